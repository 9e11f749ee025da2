// Stand-in for the material TabLayout: a row of the TabItems declared in it, one selected at a time.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public final List<g> tabs = new ArrayList<>();
    public final List<d_2> listeners = new ArrayList<>();
    public g selected;
    final Paint paint = new Paint();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Tabs share the row evenly.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    }

    /**
     * Each TabItem child becomes a tab; the first one starts selected.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TabItem) {
                g tab = new g();
                tab.d = tabs.size();
                tab.view = (TabItem) getChildAt(i);
                tab.b = tab.view.getText();
                tab.view.setOnClickListener(v -> select(tab));
                tabs.add(tab);
            }
        }
        if (!tabs.isEmpty()) {
            selected = tabs.get(0);
            selected.view.setSelected(true);
        }
    }

    public void addOnTabSelectedListener(d_2 listener) {
        listeners.add(listener);
    }

    /**
     * The tab at index.
     */
    public g g(int index) {
        return tabs.get(index);
    }

    void select(g tab) {
        g old = selected;
        if (old == tab) {
            for (d_2 listener : new ArrayList<>(listeners)) {
                listener.c(tab);
            }
            return;
        }
        selected = tab;
        old.view.setSelected(false);
        tab.view.setSelected(true);
        invalidate();
        for (d_2 listener : new ArrayList<>(listeners)) {
            listener.a(old);
        }
        for (d_2 listener : new ArrayList<>(listeners)) {
            listener.b(tab);
        }
    }

    /**
     * The selected tab is underlined in its text colour.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            paint.setColor(selected.view.getCurrentTextColor());
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selected.view.getLeft(), getHeight() - h, selected.view.getRight(), getHeight(), paint);
        }
    }

    /**
     * A tab: d its position, b its text.
     */
    public static class g {
        public int d;
        public CharSequence b;
        public TabItem view;
    }

    /**
     * Hears tab changes: b selected, a unselected, c selected again.
     */
    public interface d_2 {
        void b(g tab);

        void a(g tab);

        void c(g tab);
    }
}
