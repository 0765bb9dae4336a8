/*
 * Inflates the activity's layout and drives its grid the same way. The adapter reports a tapped
 * position back to onItemClick, which turns it into a web page address and a title for
 * BaseWebViewActivity.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.adapter.FortuneTellingAdapter;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.mysunlp.BaseWebViewActivity;

/**
 * The fortune grid of FortuneTellingActivity as a fragment: the same six items, each opening its
 * page in BaseWebViewActivity.
 */
public class FortuneTellingFragment extends Fragment implements FortuneTellingAdapter.OnItemClickListener {
    /**
     * titles, productIds and FengShuiData.menuIconIds are read by the same position, so all three
     * need six entries in the same order.
     */
    private final String[] titles = {"猪年运势", "一生财运", "八字精批", "命理大全", "八字合婚", "十字大运"};
    /**
     * Two positions share product 11, so 命理大全 and 十字大运 open the same product page under different
     * titles.
     */
    private final int[] productIds = {1, 2, 3, 11, 9, 11};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fortune_telling, container, false);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        FortuneTellingAdapter adapter = new FortuneTellingAdapter(getContext(), titles, FengShuiData.menuIconIds);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
        // The address carries the product id of the tapped position; for example, position 4
        // (八字合婚) sends product 9.
        intent.putExtra("webUrl", "https://guess.bianxianmao.com?channelId=0&productId=" + productIds[position] + "&appKey=YOUR_APP_KEY");
        intent.putExtra("title", titles[position]);
        startActivity(intent);
    }
}
