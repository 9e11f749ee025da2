/*
 * Exposes a layout's RecyclerView, TextView, SmartRefreshLayout and TabLayout as final typed
 * fields so callers skip id lookups; OrderBindingImpl supplies them from a seven-slot view array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final TextView noData;

  public final SmartRefreshLayout refresh;

  public final TabLayout tabs;

  /**
   * The two TabItem arguments sit between refresh and tabs, so callers must pass all nine
   * arguments in this order.
   */
  public OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView noData, SmartRefreshLayout refresh, TabItem tabIn,
      TabItem tabOut, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noData = noData;
    this.refresh = refresh;
    this.tabs = tabs;
  }
}
