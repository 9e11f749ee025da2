/*
 * Binds a LinearLayout that holds a SmartRefreshLayout and a RecyclerView. The tree is mapped once
 * into three slots, with the refresh layout in slot 1 and the list in slot 2, and the private
 * constructor passes them list first to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feiming.jxyl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends BaseRefreshListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.refresh, 1);
        VIEWS_WITH_IDS.put(R.id.list, 2);
    }
    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list before the refresh layout, so slot 2 is passed ahead
        // of slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0] ;this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Synchronizing on the binding keeps this write and hasPendingBindings' read on the same
        // lock.
        synchronized(this) {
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
