/*
 * Fills the account-info request with a fixed path and, as the body, the "profile" string extra of
 * the intent that opened MainPage. A missing extra gives an empty body rather than null.
 */
package app.listener;

import app.ui.MainPage;
import app.wechat.HttpClient;

import java.util.Objects;

public final class AccountInfoRequest implements HttpClient.RequestConfigurer {

    public final MainPage page;

    public AccountInfoRequest(MainPage page) {
        this.page = page;
    }

    @Override
    public final void configure(HttpClient.RequestParams params) {
        params.url = "/api/account/info";
        params.body = Objects.toString(page.getIntent().getStringExtra("profile"), "");
    }

}
