/*
 * Row click handler that moves the withdraw page's single selection to this row's index.
 */
package app.listener;

import android.view.View;

import app.ui.WithdrawPage;

public final class WithdrawSelectListener implements View.OnClickListener {

    public final WithdrawPage.Adapter adapter;
    public final int index;

    public WithdrawSelectListener(WithdrawPage.Adapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        WithdrawPage page = adapter.page;
        final int prev = page.selectedIndex;
        // Clicking the row that is already selected does nothing. Otherwise both the old row and
        // the new row are redrawn, so moving from 0 to 2 refreshes rows 0 and 2.
        if (prev != index) {
            page.selectedIndex = index;
            adapter.notifyItemChanged(prev);
            adapter.notifyItemChanged(index);
        }
    }

}
