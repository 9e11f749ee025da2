/*
 * Runnable that applies a batch of items to the log page's list. It ends both refresh indicators,
 * replaces or extends the list, redraws through the adapter and shows noData when the list ends up
 * empty.
 */
package app.listener;

import android.view.View;

import app.ui.PersonYjfkLogPage;

import java.util.List;

public final class PersonYjfkListUpdater implements Runnable {

    public final PersonYjfkLogPage page;
    public final boolean append;
    public final List items;

    public PersonYjfkListUpdater(PersonYjfkLogPage page, boolean append, List items) {
        this.page = page;
        this.append = append;
        this.items = items;
    }

    @Override
    public final void run() {
        page.binding.refresh.finishRefresh();
        page.binding.refresh.finishLoadMore();
        // With append false the list is replaced, so three old entries plus two new ones leave two
        // entries, not five.
        if (!append) {
            page.logs.clear();
        }
        // A null batch still clears the list when replacing, which leaves the page empty.
        if (items != null) {
            page.logs.addAll(items);
        }
        page.binding.list.getAdapter().notifyDataSetChanged();
        page.binding.noData.setVisibility(page.logs.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
