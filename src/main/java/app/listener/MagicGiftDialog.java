/*
 * Full-screen reward dialog that shows one gift icon. If no gift was set before it is created, it
 * picks one of the listed icons at random. The gain button, through RewardClickListener, dismisses
 * the dialog and reports a coin amount based on the gift's position in giftIcons.
 */
package app.listener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.feiming.jxyl.R;

import java.util.Arrays;
import java.util.List;

import androidx.core.util.Consumer;

public class MagicGiftDialog extends CancelDelayDialog {

    /**
     * Order matters: RewardClickListener pays (index + 1) * 10 coins, so magic_gift_01 gives 10
     * and magic_gift_11 gives 110.
     */
    public static List<Object> giftIcons = Arrays.asList(
            R.drawable.magic_gift_01,
            R.drawable.magic_gift_02,
            R.drawable.magic_gift_03,
            R.drawable.magic_gift_04,
            R.drawable.magic_gift_05,
            R.drawable.magic_gift_06,
            R.drawable.magic_gift_07,
            R.drawable.magic_gift_08,
            R.drawable.magic_gift_09,
            R.drawable.magic_gift_10,
            R.drawable.magic_gift_11
    );

    public TextView titleView;
    /**
     * Stays as a caller set it, so a preset gift skips the random pick. In that case the title and
     * image are also not set here.
     */
    public Object gift;
    public ImageView giftView;
    public Consumer<Object> callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_gift_dialog);
        titleView = findViewById(R.id.title);
        giftView = findViewById(R.id.gift);
        View gain = findViewById(R.id.gain);
        if (gift == null) {
            // Math.random() is always below 1, so with 11 icons the index runs from 0 to 10 and
            // never reaches the size.
            int position = (int) (Math.random() * giftIcons.size());
            Object icon = giftIcons.get(position);
            if (titleView != null) {
                titleView.setText("获得道具");
            }
            gift = icon;
            if (giftView != null) {
                giftView.setImageResource((Integer) icon);
            }
        }
        // Not cancelable, so back presses and outside taps do not close it.
        setCancelable(false);
        gain.setOnClickListener(new RewardClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window over the screen with a transparent background, as the other gift
        // dialogs do.
        getWindow().getAttributes().horizontalMargin = 0F;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public MagicGiftDialog(Context context) {
        super(context);
    }

}
