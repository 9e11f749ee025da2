/*
 * Opens the QR dialog for the share page's invite info, but only when the page reports that
 * sharing is possible.
 */
package app.listener;

import android.view.View;

import app.ui.SharePage;

public final class ShareClickListener implements View.OnClickListener {

    public final SharePage page;

    public ShareClickListener(SharePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        if (!page.canShare()) return;
        ShareQrDialog dialog = new ShareQrDialog(page);
        // Must be set before show, because show runs onCreate, which reads info.link.
        dialog.info = page.inviteInfo;
        dialog.show();
    }

}
