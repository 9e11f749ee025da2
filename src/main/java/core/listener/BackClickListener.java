package core.listener;

import android.app.Activity;
import android.view.View;

/**
 * The Toolbar's home button: goes back as the system back key does.
 */
public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
