/*
 * Handles a server reply for PersonCjwtPage. It closes the waiting dialog, then shows the server
 * message in a plain alert on failure, or calls AppUtils.goToLogin on success.
 */
package app.listener;

import android.app.AlertDialog;

import app.response.ApiResponse;
import app.ui.PersonCjwtPage;
import app.util.AppUtils;
import app.wechat.HttpClient;

public final class PersonCjwtCallback implements HttpClient.ResponseCallback {
    public final PersonCjwtPage page;
    public final AlertDialog dialog;

    @Override
    public final void onResult(String t, Exception e) {
        // The waiting dialog is dismissed first, so it closes on both outcomes.
        dialog.dismiss();
        // No data class is passed, because only the success flag and the message are read.
        ApiResponse response = ApiResponse.parse(t, e, null, null);
        if (!response.isSuccess()) {
            String message = response.message;
            AlertDialog alert = new AlertDialog.Builder(page).create();
            alert.setMessage(message);
            alert.show();
        } else {
            AppUtils.goToLogin(page);
        }
    }

    public PersonCjwtCallback(PersonCjwtPage page, AlertDialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }
}
