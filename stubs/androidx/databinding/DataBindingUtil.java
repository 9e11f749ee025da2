// Stand-in for data binding's DataBindingUtil: the app's mapper, and the binding a view holds.
package androidx.databinding;

import android.view.View;

import com.feiming.jxyl.R;

public class DataBindingUtil {

    public static DataBinderMapper sMapper = new DataBinderMapperImpl();

    /**
     * The view's binding if it has one, else binds it by its layout tag.
     */
    public static <T extends ViewDataBinding> T bind(View view) {
        Object binding = view.getTag(R.id.dataBinding);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = view.getTag();
        int layoutId = sMapper.getLayoutId(tag instanceof String ? (String) tag : null);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(null, view, layoutId);
    }
}
