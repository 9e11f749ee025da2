package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.PersonSzmxPage;

/**
 * Load-more handler. The false passed on means results are appended.
 */
public final class PersonSzmxLoadFailListener implements OnRefreshListener {

    public final PersonSzmxPage page;

    public PersonSzmxLoadFailListener(PersonSzmxPage page) {
        this.page = page;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        page.loadMore(false);
    }

}
