/*
 * Configures a GET to the WeChat sns/userinfo endpoint for a given access token and openid;
 * AuthTokenCallback builds it with HttpClient.buildRequest and executes it synchronously.
 */
package app.wechat;

public final class UserInfoRequest implements HttpClient.RequestConfigurer {

    public final String accessToken;
    public final String openId;

    public UserInfoRequest(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public final void configure(HttpClient.RequestParams params) {
        params.method = "GET";
        // Null headers leave the shared default headers out.
        params.headers = null;
        params.url = "https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + accessToken +
                  "&openid=" + openId;
    }

}
