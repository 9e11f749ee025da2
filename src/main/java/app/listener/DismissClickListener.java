package app.listener;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final RankingDialog dialog;

    public DismissClickListener(RankingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Closes the ranking dialog on any tap routed here.
        dialog.dismiss();
    }

}
