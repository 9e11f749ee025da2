/*
 * Starts account cancellation on the page when the clicked entry's JSON marks it as the
 * close-account item.
 */
package app.listener;

import android.view.View;

import app.ui.PersonCjwtPage;

import org.json.JSONObject;

public final class CloseAccountClickListener implements View.OnClickListener {
    public final PersonCjwtPage page;
    public final JSONObject json;

    @Override
    public final void onClick(View view) {
        // optString returns an empty string when "c" is missing, so other entries do nothing.
        if ("closeAccount".equals(json.optString("c"))) {
            page.cancelAccount();
        }
    }

    public CloseAccountClickListener(PersonCjwtPage page, JSONObject json) {
        this.page = page;
        this.json = json;
    }
}
