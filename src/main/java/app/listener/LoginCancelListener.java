/*
 * Cancel handler for the login page that shows its confirm dialog with null as the follow-up
 * action.
 */
package app.listener;

import android.view.View;

import app.ui.LoginPage;

public final class LoginCancelListener implements View.OnClickListener {

    public final LoginPage page;

    public LoginCancelListener(LoginPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.showConfirmDialog(null);
    }

}
