/*
 * Opens WebPage from the agreement dialog's context and passes a fixed title and agreement address
 * as the "title" and "url" extras. The dialog itself stays open.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.WebPage;

public final class AgreementClickListener implements View.OnClickListener {

    public final AgreementDialog dialog;

    public AgreementClickListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getContext().startActivity(new Intent(dialog.getContext(), WebPage.class)
                .putExtra("title", "服务协议和隐私政策")
                .putExtra("url", "https://service.example/agreement"));
    }

}
