/*
 * Daily sign-in button, where text is the storage key. Any stored value means sign-in already
 * happened, so only a toast appears; otherwise DailyGiftDialog opens with a SignInConfirmListener
 * for the same key.
 */
package app.listener;

import android.view.View;

import app.util.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final String text;

    @Override
    public final void onClick(View view) {
        if (AppUtils.get(text) != null) {
            AppUtils.showToast(owner.getContext(), "\u4eca\u65e5\u5df2\u7b7e\u5230");
        } else {
            DailyGiftDialog dialog = new DailyGiftDialog(owner.getContext());
            dialog.callback = new SignInConfirmListener(owner, text);
            dialog.show();
        }
    }

    public SignInClickListener(HomeFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
