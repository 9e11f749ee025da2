/*
 * Reloads the page's list from the bundled cjwt JSON array, ends the pull-to-refresh animation and
 * tells the adapter to redraw.
 */
package app.listener;

import app.ui.PersonCjwtPage;

import com.feiming.jxyl.R;

import java.io.InputStream;

import org.json.JSONArray;

public final class LoadCjwtDataTask implements Runnable {
    public final PersonCjwtPage page;

    @Override
    public final void run() {
        page.binding.refreshLayout.finishRefresh();
        // The list is cleared first, so a reload replaces the entries instead of adding to them.
        page.items.clear();
        try (InputStream stream = page.getResources().openRawResource(R.raw.cjwt)) {
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            // Decoded with the platform default charset.
            String s = new String(bytes);
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                page.items.add(array.get(i));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This runs after the catch, so the list shows whatever was loaded even when loading
        // failed.
        page.binding.list.getAdapter().notifyDataSetChanged();
    }

    public LoadCjwtDataTask(PersonCjwtPage page) {
        this.page = page;
    }
}
