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
    public final List<a0> holders = new ArrayList<>();
    public e_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(e_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a_4.view = null;
        }
        this.adapter = adapter;
        adapter.a_4.view = this;
        rows.removeAllViews();
        holders.clear();
        adapter.a_4.b();
    }

    public e_2 getAdapter() {
        return adapter;
    }

    /**
     * Rebinds the rows from start on, making a row where none of the item's view type stands.
     */
    void bind(int start, int count) {
        for (int i = start; i < start + count && i < adapter.a() && i <= holders.size(); i++) {
            int type = adapter.c(i);
            if (i == holders.size() || holders.get(i).type != type) {
                a0 holder = adapter.e(this, type);
                holder.type = type;
                if (i < holders.size()) {
                    holders.set(i, holder);
                    rows.removeViewAt(i);
                } else {
                    holders.add(holder);
                }
                rows.addView(holder.b, i);
            }
            adapter.d(holders.get(i), i);
        }
    }

    /**
     * Tells the list that shows an adapter what changed.
     */
    public static class Observable {
        RecyclerView view;

        /**
         * All items changed: rows past the count go, the others are rebound.
         */
        public void b() {
            if (view != null) {
                int count = view.adapter.a();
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
        public void c(int start, int count) {
            if (view != null) {
                view.bind(start, count);
            }
        }
    }

    /**
     * The adapter: a() item count, c(position) view type, d(holder, position) binds, e(parent, type)
     * makes a holder.
     */
    public abstract static class e_2 {
        public final Observable a_4 = new Observable();

        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract void d(a0 holder, int position);

        public abstract a0 e(ViewGroup parent, int viewType);

        public void notifyDataSetChanged() {
            a_4.b();
        }
    }

    /**
     * The same adapter under its long names.
     */
    public abstract static class Adapter<VH extends ViewHolder> extends e_2 {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        public int a() {
            return getItemCount();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void d(a0 holder, int position) {
            onBindViewHolder((VH) holder, position);
        }

        @Override
        public a0 e(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * A row's holder: b is its view.
     */
    public abstract static class a0 {
        public final View b;
        int type;

        public a0(View view) {
            b = view;
        }
    }

    /**
     * The same holder under its long names.
     */
    public abstract static class ViewHolder extends a0 {
        public final View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
