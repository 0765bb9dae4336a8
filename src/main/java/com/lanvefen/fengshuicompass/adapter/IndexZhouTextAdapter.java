/*
 * Feeds a horizontal centring list of continent names with direction icons, repeating the data
 * repeatCount times so the list has more rows than the data has entries. Tapping a name posts an
 * IntMarker carrying the adapter position on the default EventBus, instead of calling a listener.
 * As the OnCenterItemListener, it restyles the row reported by onCenterItemChanged: bigger red
 * text and a larger icon when isInitiative is true, smaller grey text and icon otherwise. It also
 * hands back the most recently inflated row view as its centre view.
 */
package com.lanvefen.fengshuicompass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.bean.ContinentModel;
import com.lanvefen.fengshuicompass.model.IntMarker;
import com.lanvefen.fengshuicompass.util.DensityUtil;
import com.lanvefen.fengshuicompass.view.LocateCenterHorizontalView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexZhouTextAdapter extends RecyclerView.Adapter<IndexZhouTextAdapter.ZhouViewHolder> implements LocateCenterHorizontalView.OnCenterItemListener {
    private Context context;
    private List<ContinentModel> data;
    /**
     * Sets how many times the data repeats; getItemCount multiplies the data size by it.
     */
    private int repeatCount;
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the last row view created, and
     * getCenterView returns that view.
     */
    private View mainView;

    public IndexZhouTextAdapter(Context context, List<ContinentModel> data, int repeatCount) {
        this.context = context;
        this.data = data;
        this.repeatCount = repeatCount;
    }

    @Override
    public IndexZhouTextAdapter.ZhouViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mainView = LayoutInflater.from(context).inflate(R.layout.divider_text_item_day_mutilstyle, parent, false);
        return new IndexZhouTextAdapter.ZhouViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(final IndexZhouTextAdapter.ZhouViewHolder holder, final int position) {
        // The name index wraps with modulo. With 8 continents and repeatCount 3 there are 24 rows,
        // and position 13 shows continent 13 % 8 = 5. The icon array, by contrast, is indexed by
        // the unwrapped position.
        int midSize = data.size();
        Glide.with(this.context).load(FengShuiData.directionIconIds[position]).into(holder.icon);
        holder.text.setText(data.get(position % midSize).getContinentName());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the raw adapter position, not the wrapped data index. With 8 continents
                // and repeatCount 3, subscribers can receive values up to 23. A new anonymous
                // listener capturing the final position is attached on every bind.
                EventBus.getDefault().post(new IntMarker(position));
            }
        });
    }

    public List<ContinentModel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // With no data list, the adapter reports zero rows instead of calling size() on null.
        if (data == null) return 0;
        // For example, 8 entries with repeatCount 3 give 24 rows, and repeatCount 0 gives an empty
        // list.
        return data.size() * repeatCount;
    }

    @Override
    public View getCenterView() {
        return mainView;
    }

    @Override
    public void onCenterItemChanged(boolean isInitiative, int adapterPosition, RecyclerView.ViewHolder viewHolder, int currentPosition) {
        // isInitiative picks the centred style: 14sp text in #ffcd2929 and an icon sized by
        // DensityUtil.dip2px at 45. The other branch uses 12sp #999999 text and 40.
        if (isInitiative) {
            ZhouViewHolder holder = (ZhouViewHolder) viewHolder;
            holder.text.setTextSize(14);
            holder.text.setTextColor(Color.parseColor("#ffcd2929"));
            // Edits the icon's existing layout params object in place; the cast requires the
            // icon's layout params to be RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(context, 45);
            layoutParams.width = DensityUtil.dip2px(context, 45);
        } else {
            ZhouViewHolder holder = (ZhouViewHolder) viewHolder;
            holder.text.setTextSize(12);
            holder.text.setTextColor(Color.parseColor("#999999"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(context, 40);
            layoutParams.width = DensityUtil.dip2px(context, 40);
        }
    }

    static class ZhouViewHolder extends RecyclerView.ViewHolder {
        ZhouViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.topPanel);
            icon = itemView.findViewById(R.id.iv_icon);
        }

        TextView text;
        ImageView icon;
    }
}
