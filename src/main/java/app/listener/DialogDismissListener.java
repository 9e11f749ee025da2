/*
 * Click handler that closes a WonderGiftDialog and then calls its result listener, if one is set,
 * with null as the value.
 */
package app.listener;

import android.view.View;

import androidx.core.util.Consumer;

public final class DialogDismissListener implements View.OnClickListener {

    public final WonderGiftDialog dialog;

    public DialogDismissListener(WonderGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismiss is called before the callback runs.
        dialog.dismiss();
        final Consumer<Object> callback = dialog.resultListener;
        if (callback != null) {
            callback.accept(null);
        }
    }

}
