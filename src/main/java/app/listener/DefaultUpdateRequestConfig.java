/*
 * A shared configurer for the update check. It switches the request to GET and gives a full
 * address rather than a path relative to a base.
 */
package app.listener;

import app.wechat.HttpClient;

public final class DefaultUpdateRequestConfig implements HttpClient.RequestConfigurer {
    public static final DefaultUpdateRequestConfig INSTANCE = new DefaultUpdateRequestConfig();

    @Override
    public final void configure(HttpClient.RequestParams params) {
        params.method = "GET";
        params.url = "https://updates.example/uploads/apps/info.json";
    }
}
