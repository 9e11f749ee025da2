/*
 * Callback that ignores its argument and asks the home fragment to show a reward of 1000 each time
 * it is called.
 */
package app.listener;

import androidx.core.util.Consumer;

public final class RewardCallback implements Consumer {

    public final HomeFragment fragment;

    public RewardCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object arg) {
        fragment.showReward(1000);
    }

}
