package app.listener;

import app.util.AppUtils;
import androidx.core.util.Consumer;

/**
 * Stores 1 under the sign-in key, which SignInClickListener checks to block a repeat, then shows a
 * reward of 100.
 */
public final class SignInConfirmListener implements Consumer {
    public final HomeFragment owner;
    public final String text;

    @Override
    public final void accept(Object value) {
        AppUtils.put(text, 1);
        owner.showReward(100);
    }

    public SignInConfirmListener(HomeFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
