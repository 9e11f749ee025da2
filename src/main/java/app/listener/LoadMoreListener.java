package app.listener;

import app.ui.PersonYqhyPage;

public final class LoadMoreListener implements c.d.a.b.d.e.f_2 {

    public final PersonYqhyPage page;

    public LoadMoreListener(PersonYqhyPage page) {
        this.page = page;
    }

    @Override
    public final void a(c.d.a.b.d.b.f_2 refreshLayout) {
        // Passes false, where RefreshListener makes the same call with true.
        page.loadInvitees(false);
    }

}
