/*
 * Binds a layout that shows an available amount, a note, a list and a submit button. mapBindings
 * fills a five-slot array once, and the private constructor casts the slots into the base class.
 * dirtyFlags marks the first rebind as pending until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feiming.jxyl.R;

public class AvailableAmountBinding extends BaseListBinding {

    /**
     * Ids map to slots 1 to 4; slot 0 holds the root LinearLayout, which is why mapBindings is
     * asked for 5 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.availableAmount, 1);
        VIEWS_WITH_IDS.put(R.id.availableAmountNote, 2);
        VIEWS_WITH_IDS.put(R.id.list, 3);
        VIEWS_WITH_IDS.put(R.id.submit, 4);
    }
    public long dirtyFlags = -1L;

    public AvailableAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private AvailableAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0] ;this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final LinearLayout rootLayout;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the pending flag under the
            // binding's lock.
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
