package app.listener;

import android.content.DialogInterface;

import app.ui.PersonCjwtPage;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final PersonCjwtPage page;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Set before calling so cancelAccount can skip asking for confirmation again.
        page.confirmedCancel = true;
        page.cancelAccount();
    }

    public ConfirmDialogClickListener(PersonCjwtPage page) {
        this.page = page;
    }
}
