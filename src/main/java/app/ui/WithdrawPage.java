/*
 * Withdrawal page listing amount options read once from a raw JSON resource. Each option object
 * shows its "note" and its "value" with a suffix. Row clicks go to WithdrawSelectListener with the
 * adapter and row position, and the submit button goes to WithdrawInsufficientListener. The inner
 * Adapter keeps a reference to the page, so listeners given only the adapter can reach it.
 */
package app.ui;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseListBinding;
import app.binding.BaseTextPairBinding;
import app.listener.BindingActivity;
import app.listener.WithdrawInsufficientListener;
import app.listener.WithdrawSelectListener;

import com.feiming.jxyl.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现界面
 */
public class WithdrawPage extends BindingActivity {
    public BaseListBinding binding;

    /**
     * 提现金额列表
     */
    public List amounts = new ArrayList<>();
    /**
     * 选中的提现金额
     */
    public int selectedIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.withdraw_page);
        binding.list.setAdapter(new Adapter() {
            @Override
            public int getItemCount() {
                return amounts.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject amount = (JSONObject) amounts.get(position);

                BaseTextPairBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.noteText.setText(amount.optString("note"));
                binding.valueText.setText(amount.optString("value") + "\u5143");
                // selectedIndex starts at 0, so the first option shows as selected.
                holder.itemView.setSelected(position == selectedIndex);
                // Here this is the adapter, not the activity; the listener reaches the page
                // through Adapter.page.
                holder.itemView.setOnClickListener(new WithdrawSelectListener(this, position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.withdraw_amount_item, parent, false)) {
                };
            }
        });
        binding.submitButton.setOnClickListener(new WithdrawInsufficientListener(this));

        amounts.clear();
        // Try-with-resources closes the stream even when parsing fails.
        try (InputStream jsonStream = getResources().openRawResource(R.raw.withdraw_amount)) {
            byte[] buffer = new byte[jsonStream.available()];
            jsonStream.read(buffer);
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String json = new String(buffer);

            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                amounts.add(array.get(i));
            }
        } catch (Throwable e) {
            // Any failure is only printed, leaving the list empty or holding the elements added
            // before the error.
            e.printStackTrace();
        }

        // The adapter was set before the data loaded, so it must be told the list changed.
        binding.list.getAdapter().notifyDataSetChanged();
    }

    /**
     * The amounts list's adapter; row listeners reach the page through it.
     */
    public abstract class Adapter extends RecyclerView.Adapter {
        public final WithdrawPage page = WithdrawPage.this;
    }

}
