/*
 * Home tab. On creation it inflates the layout, starts a bounce animation and an endless spin
 * animation, and wires each icon to its listener. Coins live in a static field shared by every
 * instance, and showReward animates the shown amount from the old total to the new one. onPause
 * and onResume pause and resume the bounce and spin animators.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.Toast;

import app.binding.BaseMainBinding;

import com.feiming.jxyl.R;

public class HomeFragment extends BindingFragment {

    /**
     * Static, so the total survives fragment recreation and onCreate can show it directly.
     */
    public static int coins;
    public BaseMainBinding binding;
    public ValueAnimator bounceAnimator;
    public ValueAnimator coinAnimator;
    public ValueAnimator rotateAnimator;

    @Override
    public void onPause() {
        super.onPause();
        if (bounceAnimator != null) bounceAnimator.pause();
        if (rotateAnimator != null) rotateAnimator.pause();
    }

    /**
     * Each call first cancels a running count-up, so only one animator writes amountText at a
     * time.
     */
    public void showReward(int score) {
        Toast.makeText(getContext(), "恭喜获得" + score + "金币", Toast.LENGTH_SHORT).show();
        if (coinAnimator != null) {
            coinAnimator.cancel();
        }
        // The first argument reads coins before the assignment in the second. With coins at 50 and
        // a score of 30, the text animates from 50 to 80 over 2000 ms, and coins holds 80 at once.
        coinAnimator = ValueAnimator.ofInt(coins, (coins = coins + score)).setDuration(2000);
        coinAnimator.addUpdateListener(new CoinAnimationUpdater(this));
        coinAnimator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bounceAnimator != null) bounceAnimator.resume();
        if (rotateAnimator != null) rotateAnimator.resume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        binding = inflateBinding(R.layout.home_page);
        binding.boxImage
                .animate()
                .translationYBy(20 * density)
                .setDuration(1500)
                .setUpdateListener(new AnimatorRepeatListener(this))
                .start();
        rotateAnimator = ValueAnimator.ofFloat(0, 2);
        rotateAnimator.setDuration(30000);
        rotateAnimator.addUpdateListener(new SpinnerAnimatorUpdateListener(this));
        // A null interpolator makes ValueAnimator run linearly, so the spin keeps an even speed
        // across each 30-second cycle.
        rotateAnimator.setInterpolator(null);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
        binding.floatingImage.setOnClickListener(new ShowGiftDialogClickListener(this));
        // A one-element array starting at 0, which gives the listener a value it can change
        // between clicks.
        long[] last = new long[]{0};
        binding.openButton.setOnClickListener(new CheckInTimeoutClickListener(this, last));
        binding.rankingImage.setOnClickListener(new OpenFeedbackDialogClickListener(this));
        // sign-in key changes once per day (days since the epoch)
        String brief = "sign-" + System.currentTimeMillis() / 1000 / 3600 / 24;
        // Computed once in onCreate, so a fragment kept past UTC midnight still uses the previous
        // day's key. Both listeners receive the same key.
        binding.signImage.setOnLongClickListener(new CopyTextLongClickListener(brief));
        binding.signImage.setOnClickListener(new SignInClickListener(this, brief));
        binding.shareImage.setOnClickListener(new ShareOpenListener(this));
        binding.taskImage.setOnClickListener(new ShowDialogListener(this));
        binding.withdrawText.setOnClickListener(new OpenWithdrawFromOwnerListener(this));
        // Shows the current static total without animation.
        binding.amountText.setText(String.valueOf(coins));
    }

}
