// Stand-in for the WeChat Open SDK: makes the handle on the (stand-in) WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChatApp(context, appId);
    }

}
