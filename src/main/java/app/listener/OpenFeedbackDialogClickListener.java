/*
 * Click handler that opens a new RankingDialog in the owning fragment's context on every click.
 */
package app.listener;

import android.view.View;

public final class OpenFeedbackDialogClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        new RankingDialog(owner.getContext()).show();
    }

    public OpenFeedbackDialogClickListener(HomeFragment owner) {
        this.owner = owner;
    }
}
