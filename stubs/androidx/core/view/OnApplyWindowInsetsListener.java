// Stand-in for core's OnApplyWindowInsetsListener: applies window insets on a view's behalf.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
