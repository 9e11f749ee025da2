/*
 * On each animation frame, moves the floating image along an ellipse centred in its container,
 * driven by the animator's current value.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.binding.BaseMainBinding;

public final class SpinnerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeFragment owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        BaseMainBinding binding = owner.binding;
        ImageView orbitView = binding.floatingImage;
        ViewGroup container = binding.floatingContainer;
        float halfWidth = orbitView.getWidth() / 2.0F;
        // Skipped until the image has a nonzero size, which it lacks before layout.
        if (!(halfWidth <= 0.0F)) {
            float halfHeight = orbitView.getHeight() / 2.0F;
            if (!(halfHeight <= 0.0F)) {
                float left = container.getPaddingLeft();
                float right = container.getWidth() - container.getPaddingRight();
                float top = container.getPaddingTop();
                float bottom = container.getHeight() - container.getPaddingBottom();
                // The radius keeps the whole image inside the padded area. For a 1000×800
                // container without padding and a 100×100 image: min(1000, 800)/2 − 50 = 350.
                float radius = Math.min(right - left, bottom - top) / 2.0F - Math.max(halfWidth, halfHeight);
                // Moves the view along a flattened ellipse around the container's center
                double angle = (Float) animator.getAnimatedValue() * 3.1415927F;
                float dx = (float) Math.cos(angle) * radius;
                // With those numbers and an animated value of 0.5, the angle is π/2, so dx ≈ 0 and
                // dy = 350 × 0.7 = 245.
                float dy = (float) Math.sin(angle) * radius * 0.7F;
                // Each offset is the target minus the current position, so the view lands on the
                // target: left = 500 − 0 − 50 = 450 and top = 400 − 245 − 50 = 105, truncated to
                // whole pixels.
                orbitView.offsetLeftAndRight((int) ((left + right) / 2.0F - dx - halfWidth - orbitView.getLeft()));
                orbitView.offsetTopAndBottom((int) ((top + bottom) / 2.0F - dy - halfHeight - orbitView.getTop()));
            }
        }
    }

    public SpinnerAnimatorUpdateListener(HomeFragment owner) {
        this.owner = owner;
    }
}
