package app.listener;

import a.h.i.a_2;

/**
 * Ignores its argument and always shows a reward of 1000.
 */
public final class RewardCallback implements a_2 {

    public final HomeFragment fragment;

    public RewardCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object arg) {
        fragment.showReward(1000);
    }

}
