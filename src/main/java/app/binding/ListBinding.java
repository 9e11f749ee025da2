/*
 * Exposes a layout's RecyclerView, TextView and SmartRefreshLayout as final typed fields so
 * callers skip id lookups; ListBindingImpl supplies them from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final TextView noData;

  public final SmartRefreshLayout refresh;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView noData, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noData = noData;
    this.refresh = refresh;
  }
}
