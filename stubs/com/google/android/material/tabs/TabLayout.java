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

    public final List<Tab> tabs = new ArrayList<>();
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    public Tab selected;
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
                Tab tab = new Tab();
                tab.position = tabs.size();
                tab.view = (TabItem) getChildAt(i);
                tab.text = tab.view.getText();
                tab.view.setOnClickListener(v -> select(tab));
                tabs.add(tab);
            }
        }
        if (!tabs.isEmpty()) {
            selected = tabs.get(0);
            selected.view.setSelected(true);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * The tab at index.
     */
    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        old.view.setSelected(false);
        tab.view.setSelected(true);
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabUnselected(old);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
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
     * A tab: its position, its text and the view that shows it.
     */
    public static class Tab {
        int position;
        CharSequence text;
        public TabItem view;

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }
    }

    /**
     * Hears tab changes: selected, unselected, selected again.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
