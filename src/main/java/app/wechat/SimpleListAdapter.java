/*
 * RecyclerView adapter that shows each element of an untyped list as one line of text. Rows
 * inflate the platform simple_list_item_1 layout, and binding writes the element's toString into
 * its text1 view.
 */
package app.wechat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SimpleListAdapter extends RecyclerView.Adapter {

    public List items;

    public SimpleListAdapter(List items) {
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object o = items.get(position);
        TextView tv = holder.itemView.findViewById(android.R.id.text1);
        // Elements must be non-null, since their toString supplies the row text.
        tv.setText(o.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, null);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {

        };
    }

}
