// Stand-in for the fragment library's FragmentPagerAdapter: each page is a fragment, made once and kept.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    // Only the current page is resumed; else every page made is.
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;
    public final int behaviour;
    public final SparseArray<Fragment> pages = new SparseArray<>();
    public Fragment primary;

    public FragmentPagerAdapter(FragmentManager fragmentManager, int behaviour) {
        this.fragmentManager = fragmentManager;
        this.behaviour = behaviour;
    }

    public abstract Fragment getItem(int position);

    /**
     * Makes the page's fragment and returns its view, placed in the container.
     */
    public View instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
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
            if (behaviour == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT && pages.valueAt(i) != primary) {
                fragmentManager.setActive(pages.valueAt(i), false);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            if (behaviour != BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT || pages.valueAt(i) == primary) {
                fragmentManager.setActive(pages.valueAt(i), true);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.setActive((Fragment) object, false);
        pages.remove(position);
    }
}
