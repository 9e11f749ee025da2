/*
 * Fills the invite-list request with a fixed path and the page's paging parameters, which are
 * serialized to JSON at call time so their current values are sent.
 */
package app.listener;

import app.ui.PersonYqhyPage;
import app.util.AppUtils;
import app.wechat.HttpClient;

public final class InviteListRequest implements HttpClient.RequestConfigurer {

    public final PersonYqhyPage page;

    public InviteListRequest(PersonYqhyPage page) {
        this.page = page;
    }

    @Override
    public final void configure(HttpClient.RequestParams params) {
        params.url = "/api/invite/list";
        params.body = AppUtils.toJson(page.pageParams);
    }

}
