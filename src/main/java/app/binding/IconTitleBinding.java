/*
 * Binds a row made of an icon and a title inside a LinearLayout, using the platform ids
 * android.R.id.icon and android.R.id.title rather than app ids. mapBindings fills three slots
 * once, and the private constructor hands slots 1 and 2 to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feiming.jxyl.R;

public class IconTitleBinding extends BaseImageTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(android.R.id.icon, 1);
        VIEWS_WITH_IDS.put(android.R.id.title, 2);
    }
    public long dirtyFlags = -1L;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0] ;this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks one rebind as pending; requestRebind then schedules executeBindings, which has
            // nothing to bind and only resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final LinearLayout rootLayout;
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
