package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.feiming.jxyl.R;

/**
 * Binding for a profile layout whose root is a ScrollView. It has no variables, so the dirty flag
 * is only ever all-set, the single initial bit, or clear.
 */
public class ProfileBindingImpl extends ProfileBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view. The largest slot, 10, plus
        // one gives the array size of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.uid, 3);
        sViewsWithIds.put(R.id.feedbackWay, 4);
        sViewsWithIds.put(R.id.startQQ, 5);
        sViewsWithIds.put(R.id.availableAmount, 6);
        sViewsWithIds.put(R.id.todayAmount, 7);
        sViewsWithIds.put(R.id.withdraw, 8);
        sViewsWithIds.put(R.id.entryRows, 9);
        sViewsWithIds.put(R.id.logout, 10);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor narrows it to one bit.
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.ScrollView rootScroll;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that id above. For example, availableAmount is
        // at 6 and fills the first view parameter. Reordering either side swaps views silently or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared here, and then the binding itself is stored under
        // R.id.dataBinding on the view passed in.
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks the binding as needing one pass before requestRebind() is called, so
            // hasPendingBindings() returns true until executeBindings() runs.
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
