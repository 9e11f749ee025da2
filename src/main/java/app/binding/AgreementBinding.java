/*
 * Wraps an agreement screen's views in typed fields. The public constructor maps the view tree
 * once into a four-slot array, and the private one casts each slot into a base class field.
 * dirtyFlags records whether the scheduled rebind has run yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feiming.jxyl.R;

public class AgreementBinding extends BaseAgreementBinding {

    /**
     * Slot 0 is the root layout, so the mapped ids take slots 1 to 3 and the array size passed to
     * mapBindings is 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.submit, 1);
        VIEWS_WITH_IDS.put(R.id.agreed, 2);
        VIEWS_WITH_IDS.put(R.id.agreement, 3);
    }
    public long dirtyFlags = -1L;

    public AgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (TextView) bindings[3], (Button) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0] ;this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with one pending bit; requestRebind schedules executeBindings, which clears
            // it, so hasPendingBindings returns true until that run.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final FrameLayout rootLayout;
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
