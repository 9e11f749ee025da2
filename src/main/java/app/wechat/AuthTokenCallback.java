/*
 * Handles the access_token reply. For type 2 it takes the token and openid, fetches user info with
 * a blocking call on the current thread, and dispatches that JSON. Any other type dispatches the
 * token JSON itself. A parse or network Exception leaves data null.
 */
package app.wechat;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public final class AuthTokenCallback implements HttpClient.ResponseCallback {

    public final int type;
    public final String key;

    public AuthTokenCallback(int type, String key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public final void onResult(String response, Exception error) {
        JSONObject data = null;
        try {
            JSONObject json = new JSONObject(response);
            if (type == 2) {
                String token = json.getString("access_token"), openId = json.getString("openid");
                UserInfoRequest request = new UserInfoRequest(token, openId);
                try {
                    // Calls the shared OkHttpClient directly, bypassing enqueue and its per-URL
                    // callback map.
                    OkHttpClient client = HttpClient.buildClient();
                    Request request2 = HttpClient.buildRequest(request).request;
                    response = client.newCall(request2).execute().body().string();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    response = null;
                }
                data = new JSONObject(response);
            } else {
                data = json;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached after any caught Exception too, so the waiting consumer receives null on failure
        // rather than nothing.
        WeChatShare.dispatchJson(key, data);
    }

}
