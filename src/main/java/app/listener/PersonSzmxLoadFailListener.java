package app.listener;

import c.d.a.b.d.b.f_2;

import app.ui.PersonSzmxPage;

/**
 * Load-more handler. The false passed on means results are appended.
 */
public final class PersonSzmxLoadFailListener implements c.d.a.b.d.e.f_2 {

    public final PersonSzmxPage page;

    public PersonSzmxLoadFailListener(PersonSzmxPage page) {
        this.page = page;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        page.loadMore(false);
    }

}
