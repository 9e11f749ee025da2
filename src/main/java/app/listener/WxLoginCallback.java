/*
 * Takes the login profile JSON. When it has a union id, the code fills an account with the
 * nickname and avatar, adds the device id and queues the login request, whose response callback
 * receives the page and the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.provider.Settings;

import androidx.core.util.Consumer;

import app.domain.bo.AccountBo;
import app.domain.bo.LoginBO;
import app.ui.LoginPage;
import app.wechat.HttpClient;

import org.json.JSONObject;

public final class WxLoginCallback implements Consumer {

    public final LoginPage page;
    public final AlertDialog dialog;

    public WxLoginCallback(LoginPage page, AlertDialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object object) {
        JSONObject profile = (JSONObject) object;
        LoginBO bo = new LoginBO();
        // A null profile, or one without a union id, leaves wxCode null and only dismisses the
        // dialog.
        bo.wxCode = profile == null ? null : profile.optString("unionid", null);
        if (bo.wxCode == null) {
            dialog.dismiss();
        } else {
            (page.account = new AccountBo()).nickname = profile.optString("nickname", null);
            page.account.avatar = profile.optString("headimgurl", null);
            // With neither a nickname nor an avatar present, no partial account is kept.
            if (page.account.nickname == null && page.account.avatar == null) page.account = null;
            // The secure ANDROID_ID identifies the device in the login body.
            bo.deviceId = Settings.Secure.getString(page.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The dialog is not dismissed here; it goes to LoginResponseCallback together with the
            // page.
            HttpClient.getInstance(page).enqueue(new LoginRequestBuilder(bo), new LoginResponseCallback(page, dialog));
        }
    }

}
