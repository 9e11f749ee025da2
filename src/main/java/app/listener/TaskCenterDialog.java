/*
 * Full-screen task list dialog. onCreate builds a RecyclerView whose adapter reads the items list,
 * fills that list with ten generated entries, and wires each row's button to report its item to
 * itemClickListener. Tapping an area that takes no clicks closes the dialog, and onStart makes the
 * window fill the screen with a transparent background.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseButtonTextBinding;
import androidx.core.util.Consumer;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterDialog extends CancelDelayDialog {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // The listener sits on the window's content frame, which stays after setContentView, so a
        // tap that no child consumes reaches it and dismisses the dialog.
        findViewById(android.R.id.content).setOnClickListener(new DismissDialogClickListener(this));
        setContentView(R.layout.task_center_dialog);

        recyclerView = findViewById(R.id.list);
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object item = items.get(position);
                // The row view is bound again on every bind call, and its button listener is
                // replaced, so a reused row reports its new item.
                BaseButtonTextBinding binding = DataBindingUtil.bind(holder.itemView);
                // Rows show item.toString(), so any object can serve as an item.
                binding.secondText.setText(item.toString());
                binding.firstText.setText("\u8fdb\u5ea6\u672a\u77e5");
                binding.button.setOnClickListener(new InviteItemClickListener(TaskCenterDialog.this, item));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // Inflated against the parent without attaching; RecyclerView attaches the row
                // itself.
                final View view = getLayoutInflater().inflate(R.layout.task_center_item, parent, false);
                // An anonymous subclass is used because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(view) { };
            }
        });

        // Placeholder entries until real task data is available
        items.clear();
        for (int i = 1; i <= 10; ++i) {
            items.add("\u8bb0\u5f55" + i);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public RecyclerView recyclerView;
    /**
     * The adapter reads this list directly, so after changing it, call notifyDataSetChanged as
     * onCreate does.
     */
    public List items = new ArrayList();

    /**
     * Null unless a caller sets it; InviteItemClickListener then ignores clicks.
     */
    public Consumer<Object> itemClickListener;

    public TaskCenterDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.horizontalMargin = 0;
        // MATCH_PARENT both ways plus a transparent window background lets the layout cover the
        // screen and draw its own backdrop.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
