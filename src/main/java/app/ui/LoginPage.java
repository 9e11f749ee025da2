/*
 * Login screen that shows the agreement dialog on open, checks for updates, and wires the submit
 * button and agreement text to their listeners. WeChat login first shows a progress dialog. It
 * then builds an auth request whose transaction and state are both the current time in
 * milliseconds. Result callbacks are registered under that key in WeChatShare's shared maps, and a
 * CallbackReleaseObserver with the same key is tied to this page's lifecycle. Only then is the
 * request sent.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import app.binding.BaseAgreementBinding;
import app.domain.bo.AccountBo;
import app.listener.AgreementDialog;
import app.listener.AgreementResultCallback;
import app.listener.BindingActivity;
import app.listener.DefaultUpdateRequestConfig;
import app.listener.LoginCancelListener;
import app.listener.LoginClickListener;
import app.listener.UpdateCheckCallback;
import app.listener.WxLoginCallback;
import app.util.AppUtils;
import app.wechat.AuthResultCallback;
import app.wechat.CallbackReleaseObserver;
import app.wechat.HttpClient;
import app.wechat.WeChatShare;

import com.feiming.jxyl.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * LoginPage登录页
 */
public class LoginPage extends BindingActivity {
    public BaseAgreementBinding binding;
    public AccountBo account;

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindLayout(R.layout.login_page);
        // 设置监听器
        binding.submitButton.setOnClickListener(new LoginClickListener(this));
        binding.agreementText.setOnClickListener(new LoginCancelListener(this));
        // 显示对话框
        showConfirmDialog(null);
        // 检查更新
        HttpClient.getInstance(this).enqueue(DefaultUpdateRequestConfig.INSTANCE, new UpdateCheckCallback(this));
    }

    /**
     * onSuccess is handed on to AgreementResultCallback; onCreate passes null.
     */
    public void showConfirmDialog(Runnable onSuccess) {
        AgreementDialog dialog = new AgreementDialog(this);
        dialog.agreementCallback = new AgreementResultCallback(this, onSuccess);
        dialog.show();
    }

    public void loginWithWechat() {
        AlertDialog dialog = AppUtils.showProgress(this, "\u767b\u5f55");
        WxLoginCallback callback = new WxLoginCallback(this, dialog);

        // 登录的特征码等于当前时间
        String state = "" + System.currentTimeMillis();
        // 构建授权请求
        SendAuth.Req req = new SendAuth.Req();
        // WeChat echoes transaction and state in its reply, so this one time-based string lets the
        // reply find the callbacks registered below.
        req.transaction = state;
        req.state = state;
        req.scope = "snsapi_userinfo";
        // 将登录回调加入注册表
        WeChatShare.jsonCallbacks.put(state, callback);

        AuthResultCallback observer = new AuthResultCallback(state, 2);
        // Both maps are filled before sendReq, so the entries already exist when the reply
        // arrives.
        WeChatShare.respCallbacks.put(req.transaction, observer);
        getLifecycle().addObserver(new CallbackReleaseObserver(req.transaction));

        // 发送授权请求
        WeChatShare.getApi(this).sendReq(req);
    }
}
