/*
 * Builds a FeedbackBinding from an inflated view tree. mapBindings fills a five-slot array with
 * the root and the views whose ids are registered below, and the private constructor casts those
 * slots into the superclass fields and tags the root with this binding. dirtyFlags tracks one
 * pending pass; executeBindings clears it and hasPendingBindings reports it, both under the
 * instance lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.feiming.jxyl.R;

public class FeedbackBindingImpl extends FeedbackBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the root at 0, so the size passed to mapBindings is 5.
        sViewsWithIds.put(R.id.log, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.contact, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout root;

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, so contact comes from slot 3 although it is the
        // first view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the keyed tag set next links the view back to this binding.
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
