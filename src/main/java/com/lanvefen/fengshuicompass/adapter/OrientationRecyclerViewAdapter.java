/*
 * Shows a list of orientation labels and reports a tap as the tapped row's index to the listener
 * set through setListener. All rows share the adapter as their click handler. onBindViewHolder
 * stores each position in the row's tag, and onClick reads it back. The callback parameter is
 * named orientation, but it carries the index into items.
 */
package com.lanvefen.fengshuicompass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvefen.fengshuicompass.R;

/**
 * 选择方位 Adapter
 */
public class OrientationRecyclerViewAdapter extends RecyclerView.Adapter<OrientationRecyclerViewAdapter.OrientationViewHolder> implements View.OnClickListener {

    private Context context;
    private String[] items;
    private OnOrientationClickListener listener;

    /**
     * items supplies both the row count and each row's text, matched by index.
     */
    public OrientationRecyclerViewAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public OrientationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_orientation, parent, false);
        // One handler serves every row, and rows are told apart only by the tag set during
        // binding.
        view.setOnClickListener(this);
        return new OrientationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrientationViewHolder holder, int position) {
        holder.text.setText(items[position]);
        // The tag is rewritten on each bind because recycled rows change position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onClick(View v) {
        // Passes the row index as the orientation value; for example, tapping the first label
        // passes 0 and the fifth passes 4.
        listener.onItemClick((Integer) v.getTag());
    }

    //监听点击
    public void setListener(OnOrientationClickListener listener) {
        this.listener = listener;
    }

    public interface OnOrientationClickListener {
        void onItemClick(int orientation);
    }

    class OrientationViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;

        public OrientationViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_orientation);
        }
    }
}
