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
        HomeFragment f = this.fragment;
        // Opens SharePage with no extras.
        f.startActivity(new Intent(f.getContext(), SharePage.class));
    }

}
