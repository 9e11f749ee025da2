/*
 * Forwards a click on a task row's button, with that row's item, to whatever item listener the
 * dialog holds at click time.
 */
package app.listener;

import android.view.View;

import androidx.core.util.Consumer;

public final class InviteItemClickListener implements View.OnClickListener {
    public final TaskCenterDialog dialog;
    public final Object item;

    @Override
    public final void onClick(View view) {
        Consumer<Object> listener = dialog.itemClickListener;
        // The listener is read at click time, so one set after the row was bound is still used;
        // with none set, the click is ignored.
        if (listener != null) {
            listener.accept(item);
        }
    }

    public InviteItemClickListener(TaskCenterDialog dialog, Object item) {
        this.dialog = dialog;
        this.item = item;
    }
}
