/*
 * Builds an OrderBinding from an inflated view tree. mapBindings places the root in slot 0 and six
 * registered views in slots 1 to 6. The private constructor casts them into the superclass
 * parameters, tags the root with this binding and schedules a rebind. The binding has no
 * variables, so executeBindings only resets dirtyFlags, the flag that hasPendingBindings checks
 * under the same lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.feiming.jxyl.R;

public class OrderBindingImpl extends OrderBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 6 after the root at 0, so the array passed to mapBindings has size 7.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.tabIn, 2);
        sViewsWithIds.put(R.id.tabOut, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.noData, 6);
    }
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout root;

    public OrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private OrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order list, noData, refresh, tabIn, tabOut, tabs, which
        // takes slots 5, 6, 4, 2, 3 and 1; a slot of the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
