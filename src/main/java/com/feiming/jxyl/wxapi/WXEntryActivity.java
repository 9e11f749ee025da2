package com.feiming.jxyl.wxapi;

import androidx.core.util.Consumer;

import android.app.Activity;
import android.os.Bundle;

import app.wechat.WeChatShare;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's callback activity: hands each answer to the callback waiting under its transaction.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatShare.getApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Removed before it is invoked, so each answer reaches its callback once.
        Consumer callback = WeChatShare.respCallbacks.remove(resp.transaction);
        if (callback != null) {
            callback.accept(resp);
        }
    }

}
