/*
 * Binds a LinearLayout row with a title, a progress text and a gain button. mapBindings fills four
 * slots once, and the private constructor hands them to BaseButtonTextBinding in the order button,
 * first text, second text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feiming.jxyl.R;

public class TitleProgressGainBinding extends BaseButtonTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.progress, 2);
        VIEWS_WITH_IDS.put(R.id.gain, 3);
    }
    public long dirtyFlags = -1L;

    public TitleProgressGainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private TitleProgressGainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // So the gain button in slot 3 becomes button, the progress text in slot 2 becomes
        // firstText and the title in slot 1 becomes secondText.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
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
        // Nothing is bound from data, so running the bindings only clears the pending flag.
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
