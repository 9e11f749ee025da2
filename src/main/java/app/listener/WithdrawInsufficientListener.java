/*
 * Click handler that reads the selected amount entry from the withdraw page and shows a toast made
 * of a fixed message followed by that entry's value.
 */
package app.listener;

import android.view.View;

import app.util.AppUtils;

import app.ui.WithdrawPage;

import org.json.JSONObject;

public final class WithdrawInsufficientListener implements View.OnClickListener {

    public final WithdrawPage page;

    public WithdrawInsufficientListener(WithdrawPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // selectedIndex must be a valid index into amounts, or get throws.
        JSONObject amount = (JSONObject) page.amounts.get(page.selectedIndex);
        AppUtils.showToast(page, "余额不足" + amount.optDouble("value"));
    }

}
