/*
 * Opens SharePage when the home fragment's share icon is tapped. The activity is started through
 * the fragment, so its host activity launches it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.ui.SharePage;

public final class ShareOpenListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ShareOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), SharePage.class));
    }

}
