/*
 * Click handler that passes the person fragment's context to AppUtils.goToLogin and keeps no state
 * of its own.
 */
package app.listener;

import android.view.View;

import app.util.AppUtils;

public final class OpenServiceClickListener implements View.OnClickListener {
    public final PersonFragment fragment;

    @Override
    public final void onClick(View view) {
        AppUtils.goToLogin(fragment.getContext());
    }

    public OpenServiceClickListener(PersonFragment fragment) {
        this.fragment = fragment;
    }
}
