/*
 * Click handler that builds a new TaskCenterDialog on each click, attaches a RewardCallback for
 * the fragment as its item listener, and shows the dialog.
 */
package app.listener;

import android.view.View;

public final class ShowDialogListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ShowDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TaskCenterDialog dialog = new TaskCenterDialog(fragment.getContext());
        dialog.itemClickListener = new RewardCallback(fragment);
        dialog.show();
    }

}
