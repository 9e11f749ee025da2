// Stand-in for the WeChat Open SDK: the app's handle on the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Reads the WeChat app's answer from the callback activity's intent and hands it to handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

}
