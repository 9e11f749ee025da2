/*
 * Click handler that opens WithdrawPage from the person fragment. It starts the page through the
 * fragment, using the fragment's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.ui.WithdrawPage;

public final class OpenWithdrawClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), WithdrawPage.class));
    }

    public OpenWithdrawClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }
}
