package app.listener;

import app.ui.PersonYqhyPage;

public final class RefreshListener implements c.d.a.b.d.e.e_2 {

    public final PersonYqhyPage page;

    public RefreshListener(PersonYqhyPage page) {
        this.page = page;
    }

    @Override
    public final void a(c.d.a.b.d.b.f_2 refreshLayout) {
        // Passes true, where LoadMoreListener makes the same call with false.
        page.loadInvitees(true);
    }

}
