/*
 * Window-insets listener for a ViewPager that lets each child page apply the insets on its own,
 * then reports upward only what every child left unused. It first runs the default handling on the
 * pager itself and stops there if that consumes everything. Otherwise it gives the same insets to
 * every child and keeps, per side, the smallest remainder.
 */
package androidx.viewpager.widget;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.View;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    public final Rect rect;

    public PagerInsetsListener(final ViewPager pager) {
        this.pager = pager;

        rect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(v, insets);

        if (defaultInsets.isConsumed()) {
            return defaultInsets;
        }

        // The Rect field is reused and fully overwritten on each call; starting it at the pager's
        // remaining insets means a child can only lower a side, never raise it.
        final Rect rect = PagerInsetsListener.this.rect;

        rect.left = defaultInsets.getSystemWindowInsetLeft();
        rect.top = defaultInsets.getSystemWindowInsetTop();
        rect.right = defaultInsets.getSystemWindowInsetRight();
        rect.bottom = defaultInsets.getSystemWindowInsetBottom();

        // Let every child apply the insets and keep the smallest remainder per side
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Each child gets defaultInsets, not what an earlier child left, so siblings do not
            // affect each other; left remainders of 24 and 0 give a left of 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), defaultInsets);

            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }

        // If one child consumed the top fully and another kept 48, top ends at 0.
        return defaultInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);

    }
}
