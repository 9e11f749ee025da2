/*
 * Click handler that closes the given task-center dialog; TaskCenterDialog attaches it to its
 * content frame.
 */
package app.listener;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final TaskCenterDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener(TaskCenterDialog dialog) {
        this.dialog = dialog;
    }
}
