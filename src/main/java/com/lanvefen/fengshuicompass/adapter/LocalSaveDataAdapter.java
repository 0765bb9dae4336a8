/*
 * Lists FSAnalysis records, showing each one's name, its orientation prefixed by 大门朝, and an icon
 * chosen by isHouse(). Every row uses the adapter as its click handler, and binding tags the row
 * with its position. onClick forwards that position only when the listener field is non-null.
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
import com.lanvefen.fengshuicompass.bean.FSAnalysis;

import java.util.List;

/**
 * 存储数据列表
 */
public class LocalSaveDataAdapter extends RecyclerView.Adapter<LocalSaveDataAdapter.SaveDataViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The caller's list is held by reference, not copied, so the row count and contents follow
     * that list.
     */
    private List<FSAnalysis> houses;
    private OnItemClickListener listener;

    public LocalSaveDataAdapter(Context context, List<FSAnalysis> houses) {
        this.context = context;
        this.houses = houses;
    }

    @NonNull
    @Override
    public SaveDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_local_save_data, parent, false);
        view.setOnClickListener(this);
        return new SaveDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaveDataViewHolder holder, int position) {
        // The tag is rewritten on each bind because recycled rows change position, and onClick
        // casts it back to Integer.
        holder.itemView.setTag(position);
        holder.nameText.setText(houses.get(position).getName());
        // The text is the fixed prefix 大门朝 followed by getOrientation(); for example, an
        // orientation of 南 shows 大门朝南.
        holder.orientationText.setText("大门朝" + houses.get(position).getOrientation());
        if (houses.get(position).isHouse()) {
            // For house entries, the fs_home mipmap is set directly, and then Glide loads
            // getImage() into the same ImageView.
            holder.icon.setImageResource(R.mipmap.fs_home);
            Glide.with(context)
                    .load(houses.get(position).getImage())
                    .into(holder.icon);
        } else {
            // Non-house entries get a fixed drawable and start no Glide load.
            holder.icon.setImageResource(R.drawable.ic_saved_reading);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the list at each call, so it follows the list's current size.
        return houses.size();
    }

    @Override
    public void onClick(View v) {
        // Nothing sets a listener: the screen's RecyclerTouchListener opens the tapped entry.
        if (listener != null) {
            listener.onItemClick((Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class SaveDataViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final TextView orientationText;
        private final ImageView icon;

        public SaveDataViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            orientationText = itemView.findViewById(R.id.tv_orientation);

        }
    }
}
