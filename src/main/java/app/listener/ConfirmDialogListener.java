/*
 * Accept button of AgreementDialog: dismisses the dialog, then passes true to its agreement
 * callback when one is set, mirroring the false of CancelDialogListener.
 */
package app.listener;

import android.view.View;

import androidx.core.util.Consumer;

public final class ConfirmDialogListener implements View.OnClickListener {

    public final AgreementDialog dialog;

    public ConfirmDialogListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Uses dismiss, not cancel, so a cancel listener on the dialog does not run here.
        dialog.dismiss();
        Consumer<Boolean> callback = dialog.agreementCallback;
        if (callback != null) {
            callback.accept(Boolean.TRUE);
        }
    }

}
