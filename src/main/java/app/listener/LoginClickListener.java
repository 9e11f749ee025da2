/*
 * Login button handler. With the agreement box ticked it starts the WeChat login at once.
 * Otherwise it opens the confirm dialog and hands it the login call as its follow-up action.
 */
package app.listener;

import android.view.View;

import app.ui.LoginPage;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginPage page;

    public LoginClickListener(LoginPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        if (page.binding.agreedCheckBox.isChecked()) {
            page.loginWithWechat();
        } else {
            page.showConfirmDialog(() -> page.loginWithWechat());
        }
    }

}
