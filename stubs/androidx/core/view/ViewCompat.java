// Stand-in for core's ViewCompat: window insets on a view.
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    /**
     * The view's own handling, without its insets listener or its children.
     */
    public static WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(v.onApplyWindowInsets(insets.insets));
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(v.dispatchApplyWindowInsets(insets.insets));
    }
}
