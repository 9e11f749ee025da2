/*
 * Exposes a layout's two TextViews and an ImageView as final typed fields, set once by the
 * constructor from the views that ItemBindingImpl maps out of its tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public final TextView amount;

  public final ImageView avatar;

  public final TextView title;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount,
      ImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.avatar = avatar;
    this.title = title;
  }
}
