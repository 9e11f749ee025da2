/*
 * Copies the share page's invite link to the system clipboard and confirms with a toast.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.SharePage;
import app.util.AppUtils;

public final class CopyInviteLinkClickListener implements View.OnClickListener {
    public final SharePage page;

    @Override
    public final void onClick(View view) {
        // canShare guards the read of inviteInfo below; when it returns false, nothing is copied
        // and no toast appears.
        if (page.canShare()) {
            // The clip is plain text with a null label.
            String link = page.inviteInfo.link;
            ((ClipboardManager) AppUtils.application.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText(null, link));
            AppUtils.showToast(page, "\u5df2\u590d\u5236");
        }
    }

    public CopyInviteLinkClickListener(SharePage page) {
        this.page = page;
    }
}
