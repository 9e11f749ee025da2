package app.listener;

import android.view.View;

import a.h.i.a_2;

public final class ConfirmDialogListener implements View.OnClickListener {

    public final AgreementDialog dialog;

    public ConfirmDialogListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AgreementDialog dialog = this.dialog;
        // Dismisses first, then reports acceptance. The callback is optional.
        dialog.dismiss();
        a_2<Boolean> callback = dialog.agreementCallback;
        if (callback != null) {
            callback.a(Boolean.TRUE);
        }
    }

}
