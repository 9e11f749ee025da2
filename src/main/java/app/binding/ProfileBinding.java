/*
 * Exposes a layout's ImageView, LinearLayout, four TextViews and two Buttons as final typed
 * fields; ProfileBindingImpl supplies them from an eleven-slot view array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final LinearLayout entryRows;

  public final TextView feedbackWay;

  public final TextView logout;

  public final TextView nickname;

  public final Button startQQ;

  public final TextView uid;

  public final Button withdraw;

  /**
   * Arguments run in alphabetical order of view name, not layout order, so the subclass must pass
   * its slots 6, 1, 9, 4, 10, 2, 5, 7, 3, 8 in exactly this sequence.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableAmount, ImageView avatar, LinearLayout entryRows, TextView feedbackWay,
      TextView logout, TextView nickname, Button startQQ, TextView todayAmount, TextView uid,
      Button withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.entryRows = entryRows;
    this.feedbackWay = feedbackWay;
    this.logout = logout;
    this.nickname = nickname;
    this.startQQ = startQQ;
    this.uid = uid;
    this.withdraw = withdraw;
  }
}
