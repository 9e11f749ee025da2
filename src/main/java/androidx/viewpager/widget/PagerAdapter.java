/*
 * Abstract page source for a pager: subclasses give the page count, remove pages from a container,
 * and handle the start and end of an update.
 */
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /**
     * Public observable that registered data-set observers share; every adapter instance owns its
     * own.
     */
    public final DataSetObservable observable = new DataSetObservable();
    
    public abstract void destroyItem(ViewGroup container, int position, Object object);
    
    public abstract void finishUpdate(ViewGroup container);
    
    public abstract int getCount();
    
    public abstract void startUpdate(ViewGroup container);
}
