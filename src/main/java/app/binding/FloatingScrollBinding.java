/*
 * Binds a scrolling main screen whose root is a ScrollView. mapBindings walks the tree once into
 * eleven slots, and the private constructor casts ten of them into BaseMainBinding's fields while
 * keeping slot 0 as rootScroll. dirtyFlags reports a pending rebind until executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feiming.jxyl.R;

public class FloatingScrollBinding extends BaseMainBinding {

    /**
     * Ten ids take slots 1 to 10 and the root takes slot 0, giving the 11 passed to mapBindings;
     * adding a view means adding an id here and raising that count.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.floatingContainer, 1);
        VIEWS_WITH_IDS.put(R.id.box, 2);
        VIEWS_WITH_IDS.put(R.id.amount, 3);
        VIEWS_WITH_IDS.put(R.id.withdraw, 4);
        VIEWS_WITH_IDS.put(R.id.sign, 5);
        VIEWS_WITH_IDS.put(R.id.ranking, 6);
        VIEWS_WITH_IDS.put(R.id.floating, 7);
        VIEWS_WITH_IDS.put(R.id.open, 8);
        VIEWS_WITH_IDS.put(R.id.share, 9);
        VIEWS_WITH_IDS.put(R.id.task, 10);
    }
    public long dirtyFlags = -1L;

    public FloatingScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private FloatingScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order to match the base constructor; for example slot 3, the
        // amount, goes first and slot 4, withdraw, goes last.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[7], (FrameLayout) bindings[1], (Button) bindings[8], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[10], (TextView) bindings[4]);
        this.rootScroll = (ScrollView) bindings[0] ;this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final ScrollView rootScroll;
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
