/*
 * Each pull-up on the log page's refresh layout calls loadLogs(true) on the page given at
 * construction. The layout argument is not used.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.PersonYjfkLogPage;

/**
 * Load-more handler that appends the next logs.
 */
public final class PersonYjfkLoadMoreListener implements OnLoadMoreListener {

    public final PersonYjfkLogPage page;

    public PersonYjfkLoadMoreListener(PersonYjfkLogPage page) {
        this.page = page;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page.loadLogs(true);
    }

}
