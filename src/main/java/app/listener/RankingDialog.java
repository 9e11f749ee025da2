/*
 * Full-screen ranking dialog that lists ten fixed names in a RecyclerView, with amounts falling by
 * 100 from the top row. Taps on the window's content frame dismiss it through
 * DismissClickListener. onStart stretches the window and clears its background.
 */
package app.listener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemBinding;
import app.util.AppUtils;

public class RankingDialog extends CancelDelayDialog {

    public List<String> items = new ArrayList<>();

    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the content frame, so any tap that reaches it without being consumed by an inner
        // view dismisses the dialog.
        findViewById(android.R.id.content).setOnClickListener(new DismissClickListener(this));
        setContentView(R.layout.ranking_dialog);
        list = findViewById(R.id.list);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = getLayoutInflater().inflate(R.layout.ranking_item, parent, false);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(itemView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object item = items.get(position);
                // The binding is looked up again on every bind instead of being kept in the
                // holder.
                ItemBinding binding = DataBindingUtil.bind(holder.itemView);
                // Every row gets a null image source.
                AppUtils.loadImage(binding.avatar, null);
                binding.title.setText(item.toString());
                // The amount is (size - position) * 100, so with ten items row 0 shows 1000 and
                // row 9 shows 100.
                binding.amount.setText((items.size() - position) * 100 + "");
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

        });
        // Cleared first so that recreating the dialog does not double the list.
        items.clear();
        for (int i = 1; i <= 10; i++) {
            // %02d pads to two digits, giving 用户01 to 用户10.
            items.add(String.format("用户%02d", i));
        }
        // The notify comes after filling, because the adapter was set while the list was still
        // empty.
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().getAttributes().horizontalMargin = 0F;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public RankingDialog(Context context) {
        super(context);
    }

}
