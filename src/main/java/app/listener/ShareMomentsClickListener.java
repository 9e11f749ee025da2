/*
 * Shares the invite title and link as a webpage through WeChatShare, passing true as the second
 * argument; ShareWxClickListener does the same with false.
 */
package app.listener;

import android.view.View;

import app.domain.vo.InviteInfo;
import app.ui.SharePage;
import app.wechat.WeChatShare;

public final class ShareMomentsClickListener implements View.OnClickListener {
    public final SharePage page;

    @Override
    public final void onClick(View view) {
        // When canShare returns false, nothing is shared and inviteInfo is never read.
        if (page.canShare()) {
            InviteInfo info = page.inviteInfo;
            WeChatShare.shareWebpage(page, true, info.title, info.link);
        }
    }

    public ShareMomentsClickListener(SharePage page) {
        this.page = page;
    }
}
