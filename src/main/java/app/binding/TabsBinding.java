/*
 * Binds a tabbed screen made of a ViewPager, a tab container and two radio buttons. mapBindings
 * fills five slots once, and the private constructor casts them into BaseTabsBinding. dirtyFlags
 * holds one pending bit until the first executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.feiming.jxyl.R;

public class TabsBinding extends BaseTabsBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.pager, 1);
        VIEWS_WITH_IDS.put(R.id.tabs, 2);
        VIEWS_WITH_IDS.put(R.id.tabHome, 3);
        VIEWS_WITH_IDS.put(R.id.tabPerson, 4);
    }
    public long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the home and person radio buttons, matched to the two RadioButton
        // parameters of the base constructor.
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (LinearLayout) bindings[0], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[2]);
        // This binding has no separate root field; the root from slot 0 is the tabs field, so its
        // tag is cleared through that field.
        this.tabs.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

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
