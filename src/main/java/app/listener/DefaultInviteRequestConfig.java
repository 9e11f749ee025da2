/*
 * A shared, stateless configurer that points a request at the invite-info path and sets no other
 * field.
 */
package app.listener;

import app.wechat.HttpClient;

public final class DefaultInviteRequestConfig implements HttpClient.RequestConfigurer {
    public static final DefaultInviteRequestConfig INSTANCE = new DefaultInviteRequestConfig();

    @Override
    public final void configure(HttpClient.RequestParams params) {
        params.url = "/api/invite/info";
    }
}
