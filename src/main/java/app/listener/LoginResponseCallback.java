/*
 * Handles the login response. It dismisses the passed dialog and parses the result into an
 * ApiResponse carrying a LoginVO. On success it stores the token and opens the main page in a
 * fresh task, and on failure it shows the response message in an alert.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;

import app.util.AppUtils;

import app.domain.vo.LoginVO;
import app.wechat.HttpClient.ResponseCallback;
import app.response.ApiResponse;
import app.ui.LoginPage;
import app.ui.MainPage;

public final class LoginResponseCallback implements ResponseCallback {

    public final LoginPage page;
    public final AlertDialog dialog;

    public LoginResponseCallback(LoginPage page, AlertDialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(String result, Exception e) {
        dialog.dismiss();
        // Both the raw result and any exception go to the parser, and its success flag decides the
        // branch.
        ApiResponse response = ApiResponse.parse(result, e, null, LoginVO.class);
        if (response.isSuccess()) {
            AppUtils.put("token", ((LoginVO) response.data).token);
            final Intent intent = new Intent(page, MainPage.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The account is passed as JSON only when the response says the profile is not fixed
            // and the page holds an account.
            if (!((LoginVO) response.data).profileFixed && page.account != null) {
                intent.putExtra("profile", AppUtils.toJson(page.account));
            }
            page.startActivity(intent);
        } else {
            AlertDialog alert = new AlertDialog.Builder(page).create();
            alert.setMessage(response.message);
            alert.show();
        }
    }

}
