/*
 * Receives the SendAuth result of a WeChat login and routes it by scene to the JSON consumer
 * registered under key. A failed result delivers null. Scenes 1 and 2 exchange the code for a
 * token over HTTP, and any other scene delivers only the code.
 */
package app.wechat;

import androidx.core.util.Consumer;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;

public final class AuthResultCallback implements Consumer {

    public final String key;
    public final int scene;

    public AuthResultCallback(String key, int scene) {
        this.key = key;
        this.scene = scene;
    }

    @Override
    public final void accept(Object callback) {
        SendAuth.Resp resp = (SendAuth.Resp) callback;
        if (resp.errCode != 0) {
            WeChatShare.dispatchJson(key, null);
        } else if (scene == 1 || scene == 2) {
            // Uses the shared client that no lifecycle releases; the outcome reaches key later
            // through AuthTokenCallback.
            HttpClient.getInstance(null).enqueue(new AccessTokenRequest(resp), new AuthTokenCallback(scene, key));
        } else {
            try {
                WeChatShare.dispatchJson(key, new JSONObject()
                        .put("code", resp.code));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
