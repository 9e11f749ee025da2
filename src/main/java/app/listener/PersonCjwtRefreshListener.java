package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.PersonCjwtPage;

public final class PersonCjwtRefreshListener implements OnRefreshListener {
    public final PersonCjwtPage page;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        PersonCjwtPage page = this.page;
        // Loading is delayed 100 ms so the refresh indicator shows before data is reloaded.
        page.binding.list.postDelayed(new LoadCjwtDataTask(page), 100L);
    }

    public PersonCjwtRefreshListener(PersonCjwtPage page) {
        this.page = page;
    }
}
