/*
 * Turns the first animator that reports an update into an endless reversing loop and records it on
 * the owning HomeFragment.
 */
package app.listener;

import android.animation.ValueAnimator;

public final class AnimatorRepeatListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeFragment owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The identity check runs the setup once per animator, and later frames from the same
        // animator skip it.
        if (owner.bounceAnimator != animator) {
            owner.bounceAnimator = animator;
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
    }

    public AnimatorRepeatListener(HomeFragment owner) {
        this.owner = owner;
    }
}
