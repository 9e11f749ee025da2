package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.PersonSzmxPage;

/**
 * Pull-to-refresh handler. The false passed on means the list is replaced.
 */
public final class PersonSzmxRefreshListener implements OnRefreshListener {

    public final PersonSzmxPage page;

    public PersonSzmxRefreshListener(PersonSzmxPage page) {
        this.page = page;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        page.loadMore(false);
    }

}
