/*
 * Keeps the pager in step with the tab radio group by turning the checked button's id into its
 * child index.
 */
package app.listener;

import android.widget.RadioGroup;

import app.ui.MainPage;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final MainPage page;

    public TabCheckedListener(MainPage page) {
        this.page = page;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int count = page.binding.tabGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            // Assumes the tabs are in the same order as the pages: checking the third child
            // selects page 2, and an id that matches no child leaves the page unchanged.
            if (page.binding.tabGroup.getChildAt(i).getId() == checkedId) {
                page.binding.pager.setCurrentItem(i);
                break;
            }
        }
    }

}
