// Stand-in for data binding's DataBinderMapper: makes the binding of a layout's views.
package support.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BinderMapper {

    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The layout whose root carries the tag, or 0.
     */
    public abstract int getLayoutId(String tag);

    public List<BinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
