/*
 * Base dialog that, on its first start only, wires the cancel view. Unless the dialog is a
 * ShareQrDialog, it also hides that view for two seconds before a runnable shows it again.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.feiming.jxyl.R;

public class CancelDelayDialog extends Dialog {

    /**
     * Counts starts, not clicks, and the post-increment makes the setup run only when the count
     * was zero.
     */
    public int clickCount = 0;

    public CancelDelayDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (clickCount++ == 0) {
            View cancel = findViewById(R.id.cancel);
            if (cancel != null) {
                cancel.setOnClickListener(new CancelClickListener(this));
                if (!(this instanceof ShareQrDialog)) {
                    cancel.setVisibility(View.INVISIBLE);
                    // The 2000 ms delay is posted on the view's own message queue.
                    cancel.postDelayed(new VisibleRunnable(cancel), 2000);
                }
            }
        }
    }

}
