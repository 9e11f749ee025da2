// Stand-in for the fragment library's FragmentPagerAdapter: each page is a fragment, made once and kept.
package a.m.b;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import support.viewpager.widget.PageAdapter;

public abstract class h0 extends PageAdapter {

    public final FragmentManager fragmentManager;
    // 1: only the current page is resumed; else every page made is.
    public final int behaviour;
    public final SparseArray<m> pages = new SparseArray<>();
    public m primary;

    public h0(FragmentManager fragmentManager, int behaviour) {
        this.fragmentManager = fragmentManager;
        this.behaviour = behaviour;
    }

    public abstract int c();

    public abstract m getItem(int position);

    @Override
    public int getCount() {
        return c();
    }

    /**
     * Makes the page's fragment and returns its view, placed in the container.
     */
    public View instantiateItem(ViewGroup container, int position) {
        m fragment = getItem(position);
        pages.put(position, fragment);
        return fragmentManager.add(fragment, container);
    }

    public void setPrimaryItem(ViewGroup container, int position) {
        primary = pages.get(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    // Pauses the pages left before it resumes the current one.
    @Override
    public void finishUpdate(ViewGroup container) {
        for (int i = 0; i < pages.size(); i++) {
            if (behaviour == 1 && pages.valueAt(i) != primary) {
                fragmentManager.setActive(pages.valueAt(i), false);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            if (behaviour != 1 || pages.valueAt(i) == primary) {
                fragmentManager.setActive(pages.valueAt(i), true);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.setActive((m) object, false);
        pages.remove(position);
    }
}
