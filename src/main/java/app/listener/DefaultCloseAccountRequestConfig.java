/*
 * A shared, stateless configurer that points a request at the account-close path and sets no other
 * request field.
 */
package app.listener;

import app.wechat.HttpClient;

public final class DefaultCloseAccountRequestConfig implements HttpClient.RequestConfigurer {
    public static final DefaultCloseAccountRequestConfig INSTANCE = new DefaultCloseAccountRequestConfig();

    @Override
    public final void configure(HttpClient.RequestParams params) {
        params.url = "/api/account/close";
    }
}
