/*
 * Dialog button handler that opens the update URL in a viewer activity. For a forced update it
 * keeps the page and covers it with a progress view showing the message that cannot be cancelled.
 * Otherwise it finishes the page first.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.AppUtils;

import app.ui.UpdatePage;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {

    public final UpdatePage page;
    public final boolean forced;
    public final String message;
    public final String url;

    public UpdateDialogListener(UpdatePage page, boolean forced, String message, String url) {
        this.page = page;
        this.forced = forced;
        this.message = message;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (forced) {
            AppUtils.showProgress(page, message).setCancelable(false);
        } else {
            page.finish();
        }
        // Runs in both cases, and finish does not stop this launch.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
