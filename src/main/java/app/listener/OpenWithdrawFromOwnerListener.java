/*
 * Opens WithdrawPage from the home fragment, in the same way OpenWithdrawClickListener does from a
 * PersonFragment.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.ui.WithdrawPage;

public final class OpenWithdrawFromOwnerListener implements View.OnClickListener {
    public final HomeFragment owner;

    @Override
    public final void onClick(View view) {
        owner.startActivity(new Intent(owner.getContext(), WithdrawPage.class));
    }

    public OpenWithdrawFromOwnerListener(HomeFragment owner) {
        this.owner = owner;
    }
}
