/*
 * Feedback history list shown through SimpleListAdapter. Refresh and load-more listeners are
 * attached, and the first refresh starts automatically. Each load posts a PersonYjfkListUpdater to
 * run 100 ms later.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.binding.ListBinding;
import app.listener.BindingActivity;
import app.listener.PersonYjfkListUpdater;
import app.listener.PersonYjfkRefreshListener;
import app.listener.PersonYjfkLoadMoreListener;
import app.wechat.SimpleListAdapter;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.List;

public class PersonYjfkLogPage extends BindingActivity {
    public ListBinding binding;
    /**
     * 历史反馈记录
     */
    public List logs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.person_yjfk_log_page);
        binding.list.setAdapter(new SimpleListAdapter(logs));
        binding.noData.setVisibility(View.GONE);

        binding.refresh.setOnRefreshListener(new PersonYjfkRefreshListener(this));
        binding.refresh.setOnLoadMoreListener(new PersonYjfkLoadMoreListener(this));

        binding.refresh.autoRefresh();
    }

    public void loadLogs(boolean next) {
        // A refresh passes the static PersonYjfkPage.feedbacks list itself, shared with that page,
        // while load-more passes null.
        binding.list.postDelayed(new PersonYjfkListUpdater(this, next, next ? null : PersonYjfkPage.feedbacks), 100);
    }

}
