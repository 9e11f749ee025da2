/*
 * Tabbed list page. Picking a tab records its position, empties the list and refreshes. Each load
 * builds a batch and posts it to SzmxListUpdater after a random delay. Only the first tab gets
 * entries, each labelled with the tab text and a running number; other tabs get an empty batch.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.binding.OrderBinding;
import app.listener.BindingActivity;
import app.listener.PersonSzmxRefreshListener;
import app.listener.PersonSzmxLoadMoreListener;
import app.listener.SzmxListUpdater;
import app.wechat.SimpleListAdapter;

import com.feiming.jxyl.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonSzmxPage extends BindingActivity {
    public OrderBinding binding;
    public int tabType = 0;

    /**
     * 数据列表
     */
    public List items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.person_szmx_page);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabType = tab.getPosition();
                items.clear();
                // Notifies before refreshing so the old tab's rows disappear at once.
                binding.list.getAdapter().notifyDataSetChanged();
                binding.refresh.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.list.setAdapter(new SimpleListAdapter(items));
        binding.noData.setVisibility(View.GONE);

        binding.refresh.setOnRefreshListener(new PersonSzmxRefreshListener(this));
        binding.refresh.setOnLoadMoreListener(new PersonSzmxLoadMoreListener(this));

        binding.refresh.autoRefresh();
    }

    /**
     * 加载数据
     *
     * @param next 加载更多/下拉刷新, true: 加载下一页, false: 刷新
     */
    public void loadMore(boolean next) {
        // Load-more numbering continues from the current size: with 20 items, the batch is
        // labelled 21 to 30, while a refresh starts again at 1.
        final int offset = next ? items.size() : 0;
        final ArrayList data = new ArrayList<>();

        if (tabType == 0) {
            for (int i = 0; i < 10; i++) {
                data.add(binding.tabs.getTabAt(tabType).getText() + " " + (offset + i + 1));
            }
        }
        // The delay ranges from 500 ms up to just under 1500 ms.
        binding.list.postDelayed(new SzmxListUpdater(this, next, data), (long) (500 + Math.random() * 1000));
    }


}
