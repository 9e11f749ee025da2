/*
 * Builds a ShareBinding from an inflated view tree. mapBindings fills a nine-slot array with the
 * ScrollView root in slot 0 and the eight registered views after it. The private constructor casts
 * those into the superclass fields, tags the root with this binding and schedules a rebind. With
 * no variables, executeBindings only clears dirtyFlags, which hasPendingBindings tests under the
 * same lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.feiming.jxyl.R;

public class ShareBindingImpl extends ShareBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the root at 0, which gives the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.shareWithWx, 1);
        sViewsWithIds.put(R.id.shareWithWm, 2);
        sViewsWithIds.put(R.id.shareWithLink, 3);
        sViewsWithIds.put(R.id.shareWithQr, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.bonus, 6);
        sViewsWithIds.put(R.id.log, 7);
        sViewsWithIds.put(R.id.notes, 8);
    }
    public long dirtyFlags = -1L;
    // views
    public final android.widget.ScrollView rootScroll;

    public ShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private ShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, so bonus (slot 6) comes first and shareWithWx
        // (slot 1) last; six of the eight are TextViews, so a swapped index still compiles and
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // The keyed tag on the passed root view lets this binding be looked up from that view
        // later.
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
