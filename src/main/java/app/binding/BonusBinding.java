/*
 * Exposes a layout's views as final typed fields so callers skip id lookups; BonusBindingImpl
 * builds it and passes the views in from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BonusBinding extends ViewDataBinding {
  public final TextView count;

  public final RecyclerView list;

  public final TextView noData;

  public final SmartRefreshLayout refresh;

  /**
   * Calls super first, as Java requires, then stores the views; the fields are final and set only
   * here.
   */
  public BonusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bonus,
      TextView count, RecyclerView list, TextView noData, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.list = list;
    this.noData = noData;
    this.refresh = refresh;
  }
}
