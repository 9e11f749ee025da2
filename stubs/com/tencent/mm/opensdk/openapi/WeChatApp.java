// Stand-in for the WeChat Open SDK and the WeChat app behind it: it answers a request as WeChat
// does, by starting the app's callback activity <package>.wxapi.WXEntryActivity with the answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WeChatApp implements IWXAPI {

    /** This device's one signed-in WeChat user; null makes every sign-in decline. */
    public static String signedInUser = "wxuser1";
    /** Every share sent, oldest first. */
    public static final List<SendMessageToWX.Req> shares = new ArrayList<>();

    public final Context context;

    public WeChatApp(Context context, String appId) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.state = ((SendAuth.Req) req).state;
            if (signedInUser == null) {
                // The user declined (WeChat's "auth denied").
                auth.errCode = -4;
            } else {
                // A one-time code naming the user, which the WeChat server exchanges for a token.
                auth.code = signedInUser + "." + UUID.randomUUID().toString().replace("-", "");
            }
            resp = auth;
        } else if (req instanceof SendMessageToWX.Req) {
            shares.add((SendMessageToWX.Req) req);
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = context.getPackageName();
        context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        int type = extras == null ? 0 : extras.getInt("wx_type");
        BaseResp resp = type == SendAuth.TYPE ? new SendAuth.Resp()
                : type == SendMessageToWX.TYPE ? new SendMessageToWX.Resp() : null;
        // Not an answer from WeChat.
        if (resp == null) {
            return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }

}
