/*
 * Binds a ConstraintLayout holding a note text and a value text. mapBindings places the root in
 * slot 0 and the two texts in slots 1 and 2, and the private constructor passes them in that order
 * to BaseTextPairBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feiming.jxyl.R;

public class NoteValueBinding extends BaseTextPairBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.note, 1);
        VIEWS_WITH_IDS.put(R.id.value, 2);
    }
    public long dirtyFlags = -1L;

    public NoteValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private NoteValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // The root must be a ConstraintLayout in the inflated layout, or this cast throws
        // ClassCastException while the binding is built.
        this.rootLayout = (ConstraintLayout) bindings[0] ;this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final ConstraintLayout rootLayout;
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the scheduled executeBindings run sets dirtyFlags back
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
