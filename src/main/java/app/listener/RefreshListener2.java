package app.listener;

import app.ui.PersonCjwtPage;

public final class RefreshListener2 implements c.d.a.b.d.e.f_2 {
    public final PersonCjwtPage page;

    @Override
    public final void a(c.d.a.b.d.b.f_2 refreshLayout) {
        PersonCjwtPage page = this.page;
        // Loading is delayed 100 ms so the refresh indicator shows before data is reloaded.
        page.binding.list.postDelayed(new LoadCjwtDataTask(page), 100L);
    }

    public RefreshListener2(PersonCjwtPage page) {
        this.page = page;
    }
}
