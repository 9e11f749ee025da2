// Stand-in for the RecyclerView library: a scrolling column that makes a holder per item and binds it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows stand one under another in {@link #rows}; each row is kept with its holder and rebound
 * when the adapter says its items changed.
 */
public class RecyclerView extends ScrollView {

    public final LinearLayout rows;
    public final List<ViewHolder> holders = new ArrayList<>();
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.view = null;
        }
        this.adapter = adapter;
        adapter.mObservable.view = this;
        rows.removeAllViews();
        holders.clear();
        adapter.mObservable.notifyChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Rebinds the rows from start on, making a row where none of the item's view type stands.
     */
    void bind(int start, int count) {
        for (int i = start; i < start + count && i < adapter.getItemCount() && i <= holders.size(); i++) {
            int type = adapter.getItemViewType(i);
            if (i == holders.size() || holders.get(i).type != type) {
                ViewHolder holder = adapter.onCreateViewHolder(this, type);
                holder.type = type;
                if (i < holders.size()) {
                    holders.set(i, holder);
                    rows.removeViewAt(i);
                } else {
                    holders.add(holder);
                }
                rows.addView(holder.itemView, i);
            }
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    /**
     * Tells the list that shows an adapter what changed.
     */
    public static class AdapterDataObservable {
        RecyclerView view;

        /**
         * All items changed: rows past the count go, the others are rebound.
         */
        public void notifyChanged() {
            if (view != null) {
                int count = view.adapter.getItemCount();
                while (view.holders.size() > count) {
                    view.holders.remove(count);
                    view.rows.removeViewAt(count);
                }
                view.bind(0, count);
            }
        }

        /**
         * count items from start changed: just their rows are rebound.
         */
        public void notifyItemRangeChanged(int start, int count) {
            if (view != null) {
                view.bind(start, count);
            }
        }
    }

    /**
     * The adapter: the item count, each item's view type, a holder made per view type and bound
     * per item.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * A row's holder: itemView is its view.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int type;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
