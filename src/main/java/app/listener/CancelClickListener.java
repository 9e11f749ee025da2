/*
 * Cancels the dialog it holds on each click. Cancel, unlike dismiss, also runs any cancel listener
 * set on the dialog.
 */
package app.listener;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final CancelDelayDialog dialog;

    public CancelClickListener(CancelDelayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }

}
