/*
 * Any button of the dialog this is attached to sends the user to login. The argument saying which
 * button was pressed is ignored.
 */
package app.listener;

import android.content.DialogInterface;

import app.ui.MainPage;
import app.util.AppUtils;

public final class MainPageDialogListener implements DialogInterface.OnClickListener {

    public final MainPage page;

    public MainPageDialogListener(MainPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.goToLogin(page);
    }

}
