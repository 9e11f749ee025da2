/*
 * Invite-sharing page. On open, it binds the four share buttons and the log button to their
 * listeners, then requests invite info with InviteInfoCallback. inviteInfo stays null until
 * something assigns it. canShare reports whether sharing can go ahead. It shows a toast and
 * returns false while inviteInfo is null or has an empty link.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import app.binding.ShareBinding;
import app.domain.vo.InviteInfo;
import app.listener.BindingActivity;
import app.listener.CopyInviteLinkClickListener;
import app.listener.DefaultInviteRequestConfig;
import app.listener.InviteInfoCallback;
import app.listener.OpenYqhyPageClickListener;
import app.listener.ShareClickListener;
import app.listener.ShareMomentsClickListener;
import app.listener.ShareWxClickListener;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

/**
 * 好友邀请、分享活动
 */
public class SharePage extends BindingActivity {
    public ShareBinding binding;

    /**
     * 邀请信息
     */
    public InviteInfo inviteInfo;

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.share_page);
        // 分享到微信
        binding.shareWithWx.setOnClickListener(new ShareMomentsClickListener(this));
        // 分享到朋友圈
        binding.shareWithWm.setOnClickListener(new ShareWxClickListener(this));
        // 分享到链接
        binding.shareWithLink.setOnClickListener(new CopyInviteLinkClickListener(this));
        // 分享二维码
        binding.shareWithQr.setOnClickListener(new ShareClickListener(this));
        // 查看分享日志
        binding.log.setOnClickListener(new OpenYqhyPageClickListener(this));
        // 请求分享信息
        HttpClient.getInstance(this).enqueue(DefaultInviteRequestConfig.INSTANCE, new InviteInfoCallback(this));
    }

    public boolean canShare() {
        // TextUtils.isEmpty treats a null link the same as an empty one, so both block sharing.
        if (inviteInfo == null || TextUtils.isEmpty(inviteInfo.link)) {
            AppUtils.showToast(this, "\u6682\u65f6\u65e0\u6cd5\u5206\u4eab");
            return false;
        }
        return true;
    }


}
