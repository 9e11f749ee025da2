/*
 * Sets an activity's content from a layout resource and returns the data binding for the views it
 * produced, looked up through the framework's shared binder mapper.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public class BindingActivity extends AppCompatActivity {

    public <VB extends ViewDataBinding> VB bindLayout(int layoutResId) {
        final DataBinderMapper mapper = DataBindingUtil.sMapper;
        setContentView(layoutResId);
        final ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        final int childCount = contentView.getChildCount();
        // With exactly one root view, the single-view lookup is used and childCount - 1 is 0.
        // Otherwise every child of the content frame is gathered into an array for the multi-root
        // lookup.
        if (childCount == 1) {
            return (VB) mapper.getDataBinder(null, contentView.getChildAt(childCount - 1), layoutResId);
        }
        final View[] children = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            children[i] = contentView.getChildAt(i);
        }
        return (VB) mapper.getDataBinder(null, children, layoutResId);
    }

}
