// Stand-in for data binding's ViewDataBinding: the base of the bindings, and the walk that finds their views.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Executes the pending bindings.
     */
    public abstract void executeBindings();

    /**
     * Whether bindings are pending.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Rebinds now, where the library waits for the next frame.
     */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Walks the root's tree into the slots: the root by its layout tag in slot 0, a view tagged
     * binding_N in slot N, a view whose id is mapped in its slot.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int slots, SparseIntArray idMap) {
        Object[] bindings = new Object[slots];
        map(root, bindings, idMap, true);
        return bindings;
    }

    public static void map(View view, Object[] bindings, SparseIntArray idMap, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int slot = -1;
        if (isRoot && text.startsWith("layout/")) {
            slot = 0;
        } else if (text.startsWith("binding_")) {
            slot = Integer.parseInt(text.substring("binding_".length()));
        } else if (idMap != null && view.getId() != View.NO_ID) {
            slot = idMap.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, idMap, false);
            }
        }
    }
}
