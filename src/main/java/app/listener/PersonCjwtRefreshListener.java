/*
 * On pull-to-refresh, queues LoadCjwtDataTask on the list view's message queue 100 ms later, so
 * the reload runs on the UI thread after onRefresh returns.
 */
package app.listener;

import app.ui.PersonCjwtPage;

public final class PersonCjwtRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final PersonCjwtPage page;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page.binding.list.postDelayed(new LoadCjwtDataTask(page), 100L);
    }

    public PersonCjwtRefreshListener(PersonCjwtPage page) {
        this.page = page;
    }
}
