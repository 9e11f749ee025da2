// Stand-in for data binding's DataBindingUtil: the app's mapper, and the binding a view holds.
package a.k;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import support.databinding.BinderMapper;

import com.feiming.jxyl.R;

public class d_2 {

    public static BinderMapper a = new DataBinderMapperImpl();

    /**
     * The view's binding if it has one, else binds it by its layout tag.
     */
    public static <T extends ViewDataBinding> T a(View view) {
        Object binding = view.getTag(R.id.dataBinding);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = view.getTag();
        int layoutId = a.getLayoutId(tag instanceof String ? (String) tag : null);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) a.getDataBinder(null, view, layoutId);
    }
}
