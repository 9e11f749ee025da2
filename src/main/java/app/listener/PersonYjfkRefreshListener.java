/*
 * Pull-to-refresh handler for the log page that calls loadLogs(false) each time the refresh layout
 * fires and does not use the layout argument.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.PersonYjfkLogPage;

public final class PersonYjfkRefreshListener implements OnRefreshListener {

    public final PersonYjfkLogPage page;

    public PersonYjfkRefreshListener(PersonYjfkLogPage page) {
        this.page = page;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        page.loadLogs(false);
    }

}
