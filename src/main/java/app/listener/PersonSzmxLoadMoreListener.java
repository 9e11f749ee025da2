/*
 * Forwards the refresh layout's pull-up gesture to the page. Each load-more event calls loadMore
 * on the page held since construction, whichever layout fired it.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.PersonSzmxPage;

/**
 * Load-more handler. The true passed on means results are appended.
 */
public final class PersonSzmxLoadMoreListener implements OnLoadMoreListener {

    public final PersonSzmxPage page;

    public PersonSzmxLoadMoreListener(PersonSzmxPage page) {
        this.page = page;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page.loadMore(true);
    }

}
