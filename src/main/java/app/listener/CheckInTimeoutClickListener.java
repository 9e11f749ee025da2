/*
 * Puts the timed reward dialog behind a 10 second cooldown. times is a one-element array shared
 * with ForcedTimeCallback, which writes the time of the last reward into times[0].
 */
package app.listener;

import android.view.View;

import app.util.AppUtils;

public final class CheckInTimeoutClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final long[] times;

    @Override
    public final void onClick(View view) {
        // Seconds left of the 10 second cooldown since the last reward
        long remaining = 10L - (System.currentTimeMillis() - times[0]) / 1000L;
        // Integer division truncates, so 3.5 s since the last reward gives 10 - 3 = 7. After 10 s
        // or more the result is 0 or less, and the dialog opens.
        if (remaining > 0L) {
            AppUtils.showToast(owner.getContext(),
                    String.format("\u4f11\u606f\u4e00\u4e0b\uff0c%d\u79d2\u540e\u518d\u6765", Long.valueOf(remaining)));
        } else {
            MagicGiftDialog dialog = new MagicGiftDialog(owner.getContext());
            dialog.callback = new ForcedTimeCallback(owner, times);
            dialog.show();
        }
    }

    public CheckInTimeoutClickListener(HomeFragment owner, long[] times) {
        this.owner = owner;
        this.times = times;
    }
}
