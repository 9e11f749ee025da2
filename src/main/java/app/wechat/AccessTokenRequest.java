/*
 * Configures a GET to the WeChat OAuth access_token endpoint, trading the code from a successful
 * SendAuth response for a token.
 */
package app.wechat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class AccessTokenRequest implements HttpClient.RequestConfigurer {

    public final SendAuth.Resp resp;

    public AccessTokenRequest(SendAuth.Resp resp) {
        this.resp = resp;
    }

    @Override
    public final void configure(HttpClient.RequestParams params) {
        // Delivery stays on the OkHttp thread, so the blocking follow-up call in AuthTokenCallback
        // runs off the main thread.
        params.postToMain = false;
        params.method = "GET";
        // Null headers leave the shared default headers out of this request.
        params.headers = null;
        params.url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "grant_type=authorization_code&" +
                "appid=YOUR_WECHAT_APP_ID&" +
                "secret=YOUR_WECHAT_APP_SECRET&" +
                "code=" + resp.code;
    }

}
