/*
 * Builds a ListBinding from an inflated view tree. mapBindings fills a four-slot array, and the
 * private constructor casts slots 1 to 3 into the superclass fields, keeps slot 0 as the
 * LinearLayout root and tags it with this binding. executeBindings has no expressions to evaluate
 * and only clears dirtyFlags, the value hasPendingBindings tests under the same lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.feiming.jxyl.R;

public class ListBindingImpl extends ListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 3 after the root at 0, which gives the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.noData, 3);
    }
    /**
     * -1 marks every bit dirty until the constructor narrows it to the single bit 1.
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout root;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Runs after dirtyFlags is set, so the scheduled pass and hasPendingBindings both see work
        // waiting.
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
