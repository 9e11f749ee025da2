package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.PersonYjfkLogPage;

/**
 * Load-more handler that appends the next logs.
 */
public final class PersonYjfkLoadFailListener implements OnRefreshListener {

    public final PersonYjfkLogPage page;

    public PersonYjfkLoadFailListener(PersonYjfkLogPage page) {
        this.page = page;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        page.loadLogs(false);
    }

}
