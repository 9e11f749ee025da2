package app.listener;

import c.d.a.b.d.b.f_2;
import c.d.a.b.d.e.e_2;

import app.ui.PersonSzmxPage;

/**
 * Pull-to-refresh handler. The true passed on means the list is replaced.
 */
public final class PersonSzmxRefreshListener implements e_2 {

    public final PersonSzmxPage page;

    public PersonSzmxRefreshListener(PersonSzmxPage page) {
        this.page = page;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        page.loadMore(true);
    }

}
