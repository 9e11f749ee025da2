// Stand-in for core's OnApplyWindowInsetsListener: applies window insets on a view's behalf.
package support.core.view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
}
