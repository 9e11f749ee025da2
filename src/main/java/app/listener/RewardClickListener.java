/*
 * Gain button of MagicGiftDialog: dismisses the dialog, then reports the gift's coin value if a
 * callback is set.
 */
package app.listener;

import android.view.View;

import androidx.core.util.Consumer;

public final class RewardClickListener implements View.OnClickListener {

    public final MagicGiftDialog dialog;

    public RewardClickListener(MagicGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Consumer<Object> callback = dialog.callback;
        if (callback != null) {
            // 10 coins per position of the gift in the icon list
            callback.accept((MagicGiftDialog.giftIcons.indexOf(dialog.gift) + 1) * 10);
        }
    }

}
