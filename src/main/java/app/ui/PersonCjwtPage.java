/*
 * Question list page whose rows are JSONObject nodes. A node with key "g" is a group header; any
 * other node shows question "q" above answer "a", and "s" decides whether the answer starts open.
 * A pull-to-refresh listener is attached, and the first load starts automatically. cancelAccount
 * works in two steps. While confirmedCancel is false, it only shows a confirmation dialog. Once
 * the flag is true, it clears it and sends the close-account request behind a progress dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseRefreshListBinding;
import app.listener.BindingActivity;
import app.listener.CloseAccountClickListener;
import app.listener.ConfirmDialogClickListener;
import app.listener.DefaultCloseAccountRequestConfig;
import app.listener.PersonCjwtCallback;
import app.listener.PersonCjwtRefreshListener;
import app.listener.ToggleSwitchClickListener;
import app.util.AppUtils;
import app.wechat.HttpClient;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonCjwtPage extends BindingActivity {
    public static final int defaultFlag = 0;

    public BaseRefreshListBinding binding;
    /**
     * 可能是分类标题,也可能是问题
     */
    public List items = new ArrayList<>();
    /**
     * Must be true for cancelAccount to send; it is cleared before each send, so every request
     * needs a fresh confirmation.
     */
    public boolean confirmedCancel = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.person_cjwt_page);
        binding.list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Type 1 is a group node and type 2 a question; onCreateViewHolder picks the
                // layout from this value.
                return ((JSONObject) items.get(position)).opt("g") != null ? 1 : 2;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Every element must be a JSONObject, or this cast fails.
                JSONObject node = (JSONObject) items.get(position);
                TextView title = holder.itemView.findViewById(R.id.text1);
                if (node.opt("g") != null) {
                    title.setText(node.optString("g"));
                } else {
                    TextView text = holder.itemView.findViewById(R.id.text2);
                    title.setText(node.optString("q"));
                    text.setText(node.optString("a"));
                    title.setSelected(node.optBoolean("s"));
                    // Answer visibility follows the title's selected state; for example, "s": true
                    // shows the answer as soon as the row is bound.
                    text.setVisibility(title.isSelected() ? View.VISIBLE : View.GONE);

                    // Listeners are set on every bind because recycled holders move between nodes.
                    title.setOnClickListener(new ToggleSwitchClickListener(title, text, node));
                    text.setOnClickListener(new CloseAccountClickListener(PersonCjwtPage.this, node));
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(viewType == 1
                        ? getLayoutInflater().inflate(R.layout.person_cjwt_group_item, null)
                        : getLayoutInflater().inflate(R.layout.person_cjwt_item, null)) {
                };
            }
        });

        // autoRefresh below starts the first load through this listener.
        binding.refreshLayout.setOnRefreshListener(new PersonCjwtRefreshListener(this));
        // 刷新数据
        binding.refreshLayout.autoRefresh();
    }

    public void cancelAccount() {
        if (!confirmedCancel) {
            new AlertDialog.Builder(this).setMessage("\u786e\u5b9a\u6ce8\u9500\u8d26\u6237\uff1f")
                    .setNegativeButton("\u70b9\u9519\u4e86", null)
                    .setPositiveButton("\u6ce8\u9500\u8d26\u6237", new ConfirmDialogClickListener(this))
                    .show();
            // Returns without sending; the request goes out only on a later call made with
            // confirmedCancel true.
            return;
        }
        confirmedCancel = false;
        AlertDialog dialog = AppUtils.showProgress(this, "\u6ce8\u9500\u8d26\u6237");
        HttpClient.getInstance(this).enqueue(DefaultCloseAccountRequestConfig.INSTANCE, new PersonCjwtCallback(this, dialog));
    }


}
