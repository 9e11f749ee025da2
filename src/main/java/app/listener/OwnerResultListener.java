/*
 * Callback that shows a reward of 10 on the home fragment, whatever value it is given.
 */
package app.listener;

import androidx.core.util.Consumer;

public final class OwnerResultListener implements Consumer {
    public final HomeFragment owner;

    @Override
    public final void accept(Object value) {
        owner.showReward(10);
    }

    public OwnerResultListener(HomeFragment owner) {
        this.owner = owner;
    }
}
