/*
 * Binds a page with a Toolbar, a title text and a WebView under a LinearLayout root. mapBindings
 * fills four slots once, the title and web view go to BaseTextWebBinding, and the root and toolbar
 * are kept as fields of this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.Toolbar;

import com.feiming.jxyl.R;

public class WebToolbarBinding extends BaseTextWebBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Ids start at 2 because slot 1 is the toolbar, which has no entry in this table, and slot
        // 0 is the root.
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.web, 3);
    }
    // views
    public final Toolbar toolbar;
    public long dirtyFlags = -1L;

    public WebToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private WebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (WebView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0] ;this.rootLayout.setTag(null);
        // The toolbar's tag is cleared the same way as the root's after its cast.
        this.toolbar = (Toolbar) bindings[1] ;this.toolbar.setTag(null);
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
