/*
 * Exposes a layout's six TextViews, a Button and a LinearLayout as final typed fields so callers
 * skip id lookups; ShareBindingImpl supplies them from a nine-slot view array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBinding extends ViewDataBinding {
  public final TextView bonus;

  public final TextView count;

  public final Button log;

  public final LinearLayout notes;

  public final TextView shareWithLink;

  public final TextView shareWithQr;

  public final TextView shareWithWm;

  public final TextView shareWithWx;

  /**
   * Parameters are in alphabetical order of view name, so the four shareWith views arrive last, in
   * Link, Qr, Wm, Wx order.
   */
  public ShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bonus,
      TextView count, Button log, LinearLayout notes, TextView shareWithLink, TextView shareWithQr,
      TextView shareWithWm, TextView shareWithWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonus = bonus;
    this.count = count;
    this.log = log;
    this.notes = notes;
    this.shareWithLink = shareWithLink;
    this.shareWithQr = shareWithQr;
    this.shareWithWm = shareWithWm;
    this.shareWithWx = shareWithWx;
  }
}
