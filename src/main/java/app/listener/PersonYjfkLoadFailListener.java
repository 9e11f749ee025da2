package app.listener;

import c.d.a.b.d.b.f_2;

import app.ui.PersonYjfkLogPage;

/**
 * Load-more handler that appends the next logs.
 */
public final class PersonYjfkLoadFailListener implements c.d.a.b.d.e.f_2 {

    public final PersonYjfkLogPage page;

    public PersonYjfkLoadFailListener(PersonYjfkLogPage page) {
        this.page = page;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        page.loadLogs(false);
    }

}
