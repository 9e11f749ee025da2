/*
 * Gives typed access to an avatar image, a nickname and a time text inside a LinearLayout. The
 * tree is walked once by mapBindings into four slots, which are cast into the base class fields,
 * and the root view is tagged with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feiming.jxyl.R;

public class AvatarNicknameBinding extends BaseImageTextPairBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.avatar, 1);
        VIEWS_WITH_IDS.put(R.id.nickname, 2);
        VIEWS_WITH_IDS.put(R.id.time, 3);
    }
    public long dirtyFlags = -1L;

    public AvatarNicknameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEWS_WITH_IDS));
    }

    // The views are looked up once and handed to the super constructor
    private AvatarNicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0] ;this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this instance again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer's -1 is already overwritten here, so one pending bit exists
            // until executeBindings resets the flags to 0.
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
