/*
 * Holds the WeChat SDK handle and two static maps of pending callbacks keyed by string, and shares
 * a webpage to a chat or the timeline. Results come back through dispatchJson, which removes the
 * consumer under a key before calling it, so it runs once. CallbackReleaseObserver removes both
 * entries for a key when its owner is destroyed.
 */
package app.wechat;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.feiming.jxyl.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class WeChatShare {

    /**
     * Created with the first context passed to getApi and reused afterwards.
     */
    public static IWXAPI api;

    /**
     * Filled by callers and consumed by AuthResultCallback and AuthTokenCallback through
     * dispatchJson.
     */
    public static Map<String, Consumer<org.json.JSONObject>> jsonCallbacks = new LinkedHashMap<>();
    public static Map<String, Consumer<? extends BaseResp>> respCallbacks = new LinkedHashMap<>();

    public static IWXAPI getApi(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return api;
    }

    /**
     * A key with no consumer, or one already dispatched, is ignored; a null content signals a
     * failed login.
     */
    public static void dispatchJson(String key, org.json.JSONObject content) {
        Consumer<org.json.JSONObject> callback = jsonCallbacks.remove(key);
        if (callback != null) {
            callback.accept(content);
        }
    }

    public static void shareWebpage(LifecycleOwner scope, boolean toSession, String title, String description) {
        // scope must be a Fragment or a Context such as an Activity; a Fragment not attached
        // yields a null context.
        Context context = scope instanceof Fragment ? ((Fragment) scope).getContext() : (Context) scope;
        WXWebpageObject object = new WXWebpageObject(description);
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        // The thumbnail is the raw bytes of the launcher drawable; if reading fails, the error is
        // printed and the share goes out without one.
        try (InputStream stream = context.getResources()
                .openRawResource(R.drawable.app_launcher)) {
            byte[] data = new byte[stream.available()];
            stream.read(data);
            message.thumbData = data;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that tells this request
        // apart.
        request.transaction = "" + System.currentTimeMillis();
        // toSession picks a one-to-one chat; otherwise the webpage goes to the timeline.
        request.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        request.message = message;
        getApi(context).sendReq(request);
    }

}
