/*
 * Handles the daily gift dialog's gain button: dismisses the dialog first, then calls its callback
 * with null, so the signal carries no value.
 */
package app.listener;

import android.view.View;

import androidx.core.util.Consumer;

public final class DailyGiftClickListener implements View.OnClickListener {

    public final DailyGiftDialog dialog;

    public DailyGiftClickListener(DailyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Consumer<Object> callback = dialog.callback;
        if (callback != null) {
            callback.accept(null);
        }
    }

}
