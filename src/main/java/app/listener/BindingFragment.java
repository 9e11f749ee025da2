/*
 * Gives a fragment one FrameLayout as its view and lets it swap that frame's contents for an
 * inflated data-binding layout. onCreateView returns the lazily built frame. inflateBinding
 * inflates into it, drops any earlier children and binds the first child.
 */
package app.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public class BindingFragment extends Fragment {

    public ViewGroup container;

    public <VB extends ViewDataBinding> VB inflateBinding(int layoutResId) {
        // Uses the fragment's cached inflater and asks the fragment for one only when none is
        // cached yet.
        LayoutInflater inflater = mLayoutInflater;
        if (inflater == null) {
            inflater = performGetLayoutInflater(null);
        }
        // Inflated against the frame for its layout params but not attached, so the removal below
        // clears only older views.
        View bindingView = inflater.inflate(layoutResId, getContainer(), false);
        ViewGroup container = getContainer();
        container.removeAllViews();
        if (bindingView != null) {
            container.addView(bindingView);
        }
        // If inflation gave null, the frame is empty at this point and getChildAt(0) returns null.
        return DataBindingUtil.bind(this.container.getChildAt(0));
    }

    public final ViewGroup getContainer() {
        if (container == null) {
            // Created lazily so that onCreateView and inflateBinding share one instance.
            container = new FrameLayout(getContext());
        }
        return container;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContainer();
    }

}
