/*
 * Builds a BonusBinding from an inflated view tree. The public constructor has mapBindings sort
 * the tree's views into an array by slot. The private one casts each slot into the superclass
 * fields, tags the root with this binding and requests a rebind. With no variables to bind,
 * executeBindings only clears dirtyFlags, and hasPendingBindings reports whether it is still set,
 * both under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.feiming.jxyl.R;

public class BonusBindingImpl extends BonusBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the root at 0, which gives the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.bonus, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.noData, 5);
    }
    /**
     * Starts with all bits set; the constructor replaces it with 1, a single pending pass.
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout root;

    public BonusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private BonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: count is slot 1 but the
        // second view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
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
