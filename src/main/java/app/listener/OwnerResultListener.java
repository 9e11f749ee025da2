package app.listener;

import app.util.ValueConsumer;

public final class OwnerResultListener implements ValueConsumer {
    public final HomeFragment owner;

    @Override
    public final void accept(Object value) {
        // The result value is ignored; every call adds a fixed 10.
        owner.addReward(10);
    }

    public OwnerResultListener(HomeFragment owner) {
        this.owner = owner;
    }
}
