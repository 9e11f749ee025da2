package app.listener;

import app.util.AppUtils;
import app.util.ValueConsumer;

public final class SignInConfirmListener implements ValueConsumer {
    public final HomeFragment owner;
    public final String text;

    @Override
    public final void accept(Object value) {
        HomeFragment owner = this.owner;
        String text = this.text;
        // Marks today's key as signed so SignInClickListener refuses a second sign-in.
        AppUtils.putValue(text, 1);
        // Sign-in gives a fixed 100.
        owner.addReward(100);
    }

    public SignInConfirmListener(HomeFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
