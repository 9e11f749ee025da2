/*
 * Fills the share page from the invite-info reply. On success it keeps the InviteInfo on the page,
 * writes the invite count and bonus into their views, and adds one inflated row per note. On
 * failure its only possible effect is a toast.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.domain.vo.InviteInfo;
import app.domain.vo.Note;
import app.response.ApiResponse;
import app.ui.SharePage;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

import java.util.List;

public final class InviteInfoCallback implements HttpClient.ResponseCallback {
    public final SharePage page;

    @Override
    public final void onResult(String t, Exception e) {
        ApiResponse response = ApiResponse.parse(t, e, null, InviteInfo.class);
        if (!response.isSuccess()) {
            // A null or empty message shows no toast, so a failure can pass silently.
            if (!TextUtils.isEmpty(response.message)) {
                AppUtils.showToast(page, response.message);
            }
        } else {
            // Kept on the page so the share and copy listeners can read its title and link.
            InviteInfo info = page.inviteInfo = (InviteInfo) response.data;
            page.binding.count.setText(String.valueOf(info.count));
            page.binding.bonus.setText(String.valueOf(((InviteInfo) response.data).bonus));
            List<Note> notes = ((InviteInfo) response.data).notes;
            // A null notes list adds no rows, while count and bonus are still shown.
            if (notes != null) {
                for (Note note : notes) {
                    // Passing the container as parent with attachToRoot false gives the row its
                    // layout params; addView below attaches it.
                    View view = page.getLayoutInflater().inflate(R.layout.share_note_item, page.binding.notes, false);
                    ((TextView) view.findViewById(R.id.title)).setText(note.title);
                    ((TextView) view.findViewById(R.id.message)).setText(note.message);
                    page.binding.notes.addView(view);
                }
            }
        }
    }

    public InviteInfoCallback(SharePage page) {
        this.page = page;
    }
}
