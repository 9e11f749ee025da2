/*
 * Shows a full-screen agreement dialog that cannot be cancelled, and gives its cancel, accept and
 * agreement views a listener each, all holding this dialog. The layout is set in onCreate. The
 * window is stretched and given a transparent background in onStart, on every start.
 * agreementCallback is left for callers to set, and this class never reads it.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.feiming.jxyl.R;

public class AgreementDialog extends Dialog {

    public Consumer<Boolean> agreementCallback;

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_dialog);
        // Back presses and outside touches cannot close it, so leaving the dialog depends on the
        // listeners set on its views.
        setCancelable(false);
        findViewById(R.id.cancel).setOnClickListener(new CancelDialogListener(this));
        findViewById(R.id.accept).setOnClickListener(new ConfirmDialogListener(this));
        findViewById(R.id.agreement).setOnClickListener(new AgreementClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().getAttributes().horizontalMargin = 0;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
