// Stand-in for core's ViewCompat: window insets on a view.
package support.core.view;

import android.view.View;

public class ViewUtils {

    /**
     * The view's own handling, without its insets listener or its children.
     */
    public static WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(v.onApplyWindowInsets(insets.insets));
    }

    public static WindowInsetsWrapper dispatchApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(v.dispatchApplyWindowInsets(insets.insets));
    }
}
