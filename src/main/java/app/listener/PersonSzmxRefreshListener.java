package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.PersonSzmxPage;

/**
 * Pull-to-refresh handler. The true passed on means the list is replaced.
 */
public final class PersonSzmxRefreshListener implements OnLoadMoreListener {

    public final PersonSzmxPage page;

    public PersonSzmxRefreshListener(PersonSzmxPage page) {
        this.page = page;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page.loadMore(true);
    }

}
