/*
 * Opens a new WonderGiftDialog and gives it an OwnerResultListener, which shows a reward of 10 on
 * the home fragment when called.
 */
package app.listener;

import android.view.View;

public final class ShowGiftDialogClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        WonderGiftDialog dialog = new WonderGiftDialog(owner.getContext());
        dialog.resultListener = new OwnerResultListener(owner);
        dialog.show();
    }

    public ShowGiftDialogClickListener(HomeFragment owner) {
        this.owner = owner;
    }
}
