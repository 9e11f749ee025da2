/*
 * Full-screen gift dialog that back presses and outside taps can't cancel; its only exit is the
 * gain view, whose click goes to DialogDismissListener. Callers hand it a result callback through
 * resultListener before showing it.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.util.Consumer;

import com.feiming.jxyl.R;

public class WonderGiftDialog extends CancelDelayDialog {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        setContentView(R.layout.wonder_gift_dialog);

        final View gain = findViewById(R.id.gain);
        // With cancelling disabled, closing depends only on the gain view's listener.
        setCancelable(false);
        gain.setOnClickListener(new DialogDismissListener(this));
    }

    /**
     * Set by callers before show, as ShowGiftDialogClickListener does with an OwnerResultListener.
     */
    public Consumer<Object> resultListener;

    public WonderGiftDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.horizontalMargin = 0;
        // The same full-screen, transparent-window setup as TaskCenterDialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
