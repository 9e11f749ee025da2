package app.listener;

import a.h.i.a_2;

public final class OwnerResultListener implements a_2 {
    public final HomeFragment owner;

    @Override
    public final void a(Object value) {
        // The result value is ignored; every call adds a fixed 10.
        owner.showReward(10);
    }

    public OwnerResultListener(HomeFragment owner) {
        this.owner = owner;
    }
}
