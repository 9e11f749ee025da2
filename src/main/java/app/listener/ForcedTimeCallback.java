/*
 * Reward callback for the timed dialog. It stamps the current time into the shared cooldown slot
 * that CheckInTimeoutClickListener reads, then shows the reward.
 */
package app.listener;

import androidx.core.util.Consumer;

public final class ForcedTimeCallback implements Consumer {
    public final HomeFragment owner;
    public final long[] times;

    @Override
    public final void accept(Object value) {
        times[0] = System.currentTimeMillis();
        // The value must be an Integer; any other type throws ClassCastException.
        owner.showReward((Integer) value);
    }

    public ForcedTimeCallback(HomeFragment owner, long[] times) {
        this.owner = owner;
        this.times = times;
    }
}
