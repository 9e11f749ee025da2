/*
 * Full-screen daily gift dialog whose gain button is wired, through DailyGiftClickListener, to
 * dismiss it and notify callback.
 */
package app.listener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.feiming.jxyl.R;

import androidx.core.util.Consumer;

public class DailyGiftDialog extends CancelDelayDialog {

    public DailyGiftDialog(Context context) {
        super(context);
    }

    /**
     * The caller sets this before the button is tapped. It receives null and may be left null.
     */
    public Consumer<Object> callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_gift_dialog);
        View gain = findViewById(R.id.gain);
        // Not cancelable, so back presses and outside taps leave it open.
        setCancelable(false);
        gain.setOnClickListener(new DailyGiftClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the window exists, to stretch the window over the screen with a
        // transparent background so only the layout draws.
        getWindow().getAttributes().horizontalMargin = 0F;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

}
