/*
 * Click handler that starts one fixed Intent, prepared by its creator, through the person fragment
 * on every click.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

public final class StartIntentClickListener implements View.OnClickListener {
    public final PersonFragment fragment;
    public final Intent intent;

    @Override
    public final void onClick(View view) {
        fragment.startActivity(intent);
    }

    public StartIntentClickListener(PersonFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
