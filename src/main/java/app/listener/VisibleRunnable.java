/*
 * Makes one view visible when run, so the change can be posted or scheduled as a Runnable.
 */
package app.listener;

import android.view.View;

public final class VisibleRunnable implements Runnable {

    public final View view;

    public VisibleRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
    }

}
