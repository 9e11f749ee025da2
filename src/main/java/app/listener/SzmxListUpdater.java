/*
 * Runnable that puts a batch of items into PersonSzmxPage's list. It stops both refresh
 * animations, clears the list unless appending, adds any items and redraws. Then it switches
 * between the list and the noData view.
 */
package app.listener;

import android.view.View;

import app.ui.PersonSzmxPage;

import java.util.List;

public final class SzmxListUpdater implements Runnable {

    public final PersonSzmxPage page;
    public final boolean append;
    public final List items;

    public SzmxListUpdater(PersonSzmxPage page, boolean append, List items) {
        this.page = page;
        this.append = append;
        this.items = items;
    }

    @Override
    public final void run() {
        // Both calls on refresh run before the list changes, whatever the outcome.
        page.binding.refresh.finishRefresh();
        page.binding.refresh.finishLoadMore();
        if (!append) {
            page.items.clear();
        }
        if (items != null) {
            page.items.addAll(items);
        }
        page.binding.list.getAdapter().notifyDataSetChanged();
        // The list and noData are always set opposite to each other, so an empty item list hides
        // the list and shows noData.
        page.binding.list.setVisibility(page.items.isEmpty() ? View.GONE : View.VISIBLE);
        page.binding.noData.setVisibility(page.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
