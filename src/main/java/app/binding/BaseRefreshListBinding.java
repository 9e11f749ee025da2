/*
 * Abstract binding holding a RecyclerView and the SmartRefreshLayout around it as final fields,
 * assigned once in the constructor after ViewDataBinding receives the component, root and local
 * field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

	public final RecyclerView list;

	public final SmartRefreshLayout refreshLayout;

	public BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  RecyclerView list,
							  SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.list = list;
		this.refreshLayout = refreshLayout;
	}

}
