package app.listener;

import c.d.a.b.d.b.f_2;
import c.d.a.b.d.e.e_2;

import app.ui.PersonYjfkLogPage;

/**
 * Pull-to-refresh handler that replaces the logs.
 */
public final class PersonYjfkRefreshListener implements e_2 {

    public final PersonYjfkLogPage page;

    public PersonYjfkRefreshListener(PersonYjfkLogPage page) {
        this.page = page;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        page.loadLogs(true);
    }

}
