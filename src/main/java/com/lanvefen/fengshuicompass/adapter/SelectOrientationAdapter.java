/*
 * Renders orientation labels as rows of a button layout, each showing its label as the left string
 * of a SuperTextView. A tap is reported as the row index to the listener given to setListener. All
 * rows share the adapter as their click handler. Binding stores each position in the row's tag,
 * and onClick casts it back to Integer.
 */
package com.lanvefen.fengshuicompass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;

/**
 * 选择方位adapter
 */
public class SelectOrientationAdapter extends RecyclerView.Adapter<SelectOrientationAdapter.OrientationViewHolder> implements View.OnClickListener {

    private Context context;
    private String[] items;
    private OnOrientationSelectListener listener;

    /**
     * items supplies both the row count and each row's label, matched by index.
     */
    public SelectOrientationAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public OrientationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_orientation_btn, parent, false);
        view.setOnClickListener(this);
        return new OrientationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrientationViewHolder holder, int position) {
        // The label goes into the SuperTextView's left text through setLeftString.
        holder.text.setLeftString(items[position]);
        // The tag is rewritten on each bind because recycled rows change position.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onClick(View v) {
        // Reports an index into items; for example, tapping the third row passes 2, so items[2] is
        // the chosen label.
        listener.onItemClick((Integer) v.getTag());
    }

    public void setListener(OnOrientationSelectListener listener) {
        this.listener = listener;
    }

    public interface OnOrientationSelectListener {
        void onItemClick(int position);
    }

    class OrientationViewHolder extends RecyclerView.ViewHolder {

        private final SuperTextView text;

        public OrientationViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.stv);
        }
    }
}
