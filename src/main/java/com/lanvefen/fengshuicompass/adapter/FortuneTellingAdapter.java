/*
 * Shows fortune-telling entries, each pairing an icon resource with a title at the same index, and
 * reports a tap as that entry's position to one registered listener. The adapter is itself the
 * click handler for every row view. onBindViewHolder stores the position in the row's tag, and
 * onClick reads it back and forwards it through OnItemClickListener.
 */
package com.lanvefen.fengshuicompass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.R;

/**
 * 算卦列表 Adapter
 */
public class FortuneTellingAdapter extends RecyclerView.Adapter<FortuneTellingAdapter.FortuneViewHolder> implements View.OnClickListener {

    private Context context;
    private OnItemClickListener listener;
    private int[] iconIds;
    private String[] titles;

    /**
     * Titles and icon ids are matched by index, and the row count comes from titles alone, so
     * iconIds needs at least as many entries as titles.
     */
    public FortuneTellingAdapter(Context context, String[] titles, int[] iconIds) {
        this.context = context;
        this.titles = titles;
        this.iconIds = iconIds;
    }

    @NonNull
    @Override
    public FortuneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fortune_telling, parent, false);
        // Every inflated row shares this adapter as its click handler, so one onClick serves all
        // rows, and the tag set during binding tells them apart.
        view.setOnClickListener(this);
        return new FortuneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FortuneViewHolder holder, int position) {
        Glide.with(context).load(iconIds[position]).into(holder.icon);
        holder.title.setText(titles[position]);
        // The tag is rewritten on every bind because recycled views move between positions, and
        // onClick casts it back to Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onClick(View v) {
        // Forwards the position the row was last bound to; for example, tapping the third title
        // passes 2.
        listener.onItemClick((Integer) v.getTag());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class FortuneViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        private final TextView title;

        public FortuneViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
