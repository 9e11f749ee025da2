/*
 * Expands or collapses one entry. It flips the title's selected state, shows the detail view only
 * when selected, and records the state as "s" in the entry's JSON.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public final class ToggleSwitchClickListener implements View.OnClickListener {
    public final TextView titleView;
    public final TextView detailView;
    public final JSONObject json;

    @Override
    public final void onClick(View view) {
        boolean selected = !titleView.isSelected();
        titleView.setSelected(selected);
        detailView.setVisibility(selected ? View.VISIBLE : View.GONE);
        try {
            // Writing "s" keeps the entry's JSON in step with the view; a JSONException is
            // ignored, and the view stays toggled.
            json.put("s", selected);
        } catch (Throwable e) {
        }
    }

    public ToggleSwitchClickListener(TextView titleView, TextView detailView, JSONObject json) {
        this.titleView = titleView;
        this.detailView = detailView;
        this.json = json;
    }
}
