/*
 * Applies an invite-list response to PersonYqhyPage. Depending on append, it either replaces the
 * list, as after a refresh, or adds to the end of it.
 */
package app.listener;

import android.view.View;

import app.domain.vo.InviteeVo;
import app.domain.vo.PageVo;
import app.response.ApiResponse;
import app.ui.PersonYqhyPage;
import app.util.AppUtils;
import app.wechat.HttpClient;

public final class InviteListResponseCallback implements HttpClient.ResponseCallback {

    public final PersonYqhyPage page;
    public final boolean append;

    public InviteListResponseCallback(PersonYqhyPage page, boolean append) {
        this.page = page;
        this.append = append;
    }

    @Override
    public final void onResult(String text, Exception e) {
        // Both indicators stop before parsing, so they also stop when the request fails.
        page.binding.refresh.finishRefresh();
        page.binding.refresh.finishLoadMore();
        // The type token lets the parser build a PageVo of InviteeVo as data.
        ApiResponse response = ApiResponse.parse(text, e, null, new InviteePageType(page).getType());
        if (!response.isSuccess()) {
            // On failure the current list stays as it was and only the message is shown.
            AppUtils.showToast(page, response.message);
        } else {
            if (!append) {
                page.invitees.clear();
            }
            page.invitees.addAll(((PageVo<InviteeVo>) response.data).list);
            page.binding.list.getAdapter().notifyDataSetChanged();
            // The empty state shows when no invitees remain after the update.
            page.binding.noData.setVisibility(page.invitees.isEmpty() ? View.VISIBLE : View.GONE);
            // Shows the server's total, not the number of rows loaded so far.
            page.binding.count.setText("" + ((PageVo<InviteeVo>) response.data).total);
        }
    }

}
