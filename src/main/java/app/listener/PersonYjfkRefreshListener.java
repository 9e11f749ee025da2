package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.PersonYjfkLogPage;

/**
 * Pull-to-refresh handler that replaces the logs.
 */
public final class PersonYjfkRefreshListener implements OnLoadMoreListener {

    public final PersonYjfkLogPage page;

    public PersonYjfkRefreshListener(PersonYjfkLogPage page) {
        this.page = page;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page.loadLogs(true);
    }

}
