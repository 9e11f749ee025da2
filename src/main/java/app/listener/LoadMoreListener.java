/*
 * Forwards the refresh layout's load-more gesture to PersonYqhyPage.loadInvitees. It pairs with
 * RefreshListener, which the same layout calls for pull-to-refresh.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.PersonYqhyPage;

public final class LoadMoreListener implements OnLoadMoreListener {

    public final PersonYqhyPage page;

    public LoadMoreListener(PersonYqhyPage page) {
        this.page = page;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Passes true, where RefreshListener makes the same call with false.
        page.loadInvitees(true);
    }

}
