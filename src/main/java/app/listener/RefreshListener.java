/*
 * Forwards pull-to-refresh from the smart refresh layout to PersonYqhyPage.loadInvitees.
 * LoadMoreListener handles the load-more gesture the same way.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.PersonYqhyPage;

public final class RefreshListener implements OnRefreshListener {

    public final PersonYqhyPage page;

    public RefreshListener(PersonYqhyPage page) {
        this.page = page;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Passes false, where LoadMoreListener makes the same call with true.
        page.loadInvitees(false);
    }

}
