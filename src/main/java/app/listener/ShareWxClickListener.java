/*
 * Shares the invite title and link through WeChatShare.shareWebpage with false as the second
 * argument, the counterpart of ShareMomentsClickListener.
 */
package app.listener;

import android.view.View;

import app.domain.vo.InviteInfo;
import app.ui.SharePage;
import app.wechat.WeChatShare;

public final class ShareWxClickListener implements View.OnClickListener {
    public final SharePage page;

    @Override
    public final void onClick(View view) {
        // Nothing is shared, and inviteInfo isn't read, when canShare returns false.
        if (page.canShare()) {
            InviteInfo info = page.inviteInfo;
            WeChatShare.shareWebpage(page, false, info.title, info.link);
        }
    }

    public ShareWxClickListener(SharePage page) {
        this.page = page;
    }
}
