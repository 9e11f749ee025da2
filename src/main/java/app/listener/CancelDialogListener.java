/*
 * Decline button of AgreementDialog: cancels the dialog, then reports false to its agreement
 * callback if one is set.
 */
package app.listener;

import android.view.View;

import androidx.core.util.Consumer;

public final class CancelDialogListener implements View.OnClickListener {

    public final AgreementDialog dialog;

    public CancelDialogListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Uses cancel rather than dismiss, so a cancel listener also fires. ConfirmDialogListener
        // dismisses instead.
        dialog.cancel();
        Consumer<Boolean> callback = dialog.agreementCallback;
        if (callback != null) {
            callback.accept(Boolean.FALSE);
        }
    }

}
