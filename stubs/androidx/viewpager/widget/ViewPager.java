// Stand-in for the viewpager library's ViewPager: shows one page of a fragment pager adapter at a time.
package androidx.viewpager.widget;

import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /**
     * Told the position of each page that becomes the current one.
     */
    public static class SimpleOnPageChangeListener {
        public void onPageSelected(int position) {
        }
    }

    public final List<SimpleOnPageChangeListener> listeners = new ArrayList<>();
    // The views of the pages made so far, by position.
    public final SparseArray<View> pages = new SparseArray<>();
    // core's listener, not the platform's of the same name.
    public final androidx.core.view.OnApplyWindowInsetsListener insetsListener = new PagerInsetsListener(this);
    public FragmentPagerAdapter adapter;
    public int current;
    // What the insets listener returned on the last pass.
    public WindowInsets appliedInsets;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener dispatches to the pages itself; answering consumed keeps the platform
        // from dispatching to them a second time.
        setOnApplyWindowInsetsListener((v, insets) -> {
            appliedInsets = insetsListener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets;
            return WindowInsets.CONSUMED;
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        super.dispatchApplyWindowInsets(insets);
        return appliedInsets;
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        populate();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == current) {
            return;
        }
        current = item;
        populate();
        for (SimpleOnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(SimpleOnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Makes the current page when first shown, shows it alone and lets the adapter resume it.
     */
    public void populate() {
        if (current >= adapter.getCount()) {
            return;
        }
        adapter.startUpdate(this);
        if (pages.indexOfKey(current) < 0) {
            pages.put(current, adapter.instantiateItem(this, current));
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i);
            if (page != null) {
                page.setVisibility(pages.keyAt(i) == current ? VISIBLE : GONE);
            }
        }
        adapter.setPrimaryItem(this, current);
        adapter.finishUpdate(this);
    }
}
