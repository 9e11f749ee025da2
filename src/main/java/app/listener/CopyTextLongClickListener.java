/*
 * Long-press handler that removes the stored value whose key is the given text.
 */
package app.listener;

import android.view.View;

import app.util.AppUtils;

public final class CopyTextLongClickListener implements View.OnLongClickListener {
    public final String text;

    @Override
    public final boolean onLongClick(View view) {
        // Clears the value stored under this key
        AppUtils.put(text, null);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public CopyTextLongClickListener(String text) {
        this.text = text;
    }
}
