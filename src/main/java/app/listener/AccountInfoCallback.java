/*
 * Handles the reply to an account lookup made from the main page. It closes the waiting dialog,
 * then either keeps the returned account or shows a blocking alert whose only button goes to
 * MainPageDialogListener.
 */
package app.listener;

import android.app.AlertDialog;

import app.domain.vo.AccountPo;
import app.response.ApiResponse;
import app.ui.MainPage;
import app.util.AppUtils;
import app.wechat.HttpClient;

public final class AccountInfoCallback implements HttpClient.ResponseCallback {
    public final MainPage page;
    public final AlertDialog dialog;

    @Override
    public final void onResult(String t, Exception e) {
        dialog.dismiss();
        ApiResponse response = ApiResponse.parse(t, e, null, AccountPo.class);
        if (!response.isSuccess()) {
            // The alert can't be cancelled, so the user can only leave it through the positive
            // button.
            new AlertDialog.Builder(page).setCancelable(false).setMessage(response.message)
                    .setPositiveButton("\u91cd\u65b0\u767b\u5f55", new MainPageDialogListener(page)).show();
        } else {
            // Sets the in-memory account and saves its JSON under "account" in one statement, so
            // both copies match.
            AppUtils.put("account", AppUtils.toJson(AppUtils.account = (AccountPo) response.data));
        }
    }

    public AccountInfoCallback(MainPage page, AlertDialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }
}
