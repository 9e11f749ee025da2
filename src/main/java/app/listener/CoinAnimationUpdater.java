/*
 * Writes each frame's animated value into HomeFragment's amount text, so the coin count runs up.
 * For example, a 50 to 80 animation shows each integer in between.
 */
package app.listener;

import android.animation.ValueAnimator;

public final class CoinAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final HomeFragment fragment;

    public CoinAnimationUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        fragment.binding.amountText.setText(String.valueOf(animation.getAnimatedValue()));
    }

}
