/*
 * Shows six fortune-telling entries in a two-column grid and opens the chosen one in
 * BaseWebViewActivity. onCreate sets the layout and binds views with ButterKnife. It then builds
 * the adapter from the titles array and FengShuiData.menuIconIds. Clicks come back through
 * onItemClick with the item position. That position selects a URL and a title, which are passed to
 * the web screen as the "webUrl" and "title" extras.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvefen.fengshuicompass.adapter.FortuneTellingAdapter;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.R;

public class FortuneTellingActivity extends Activity implements FortuneTellingAdapter.OnItemClickListener {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_list)
    androidx.recyclerview.widget.RecyclerView rvList;

    private FortuneTellingAdapter adapter;
    /**
     * Order matters: the item at grid position i shows titles[i] and is handled by case i in
     * onItemClick. Reordering this array means changing the switch to match.
     */
    private String[] titles = {
            "猪年运势",
            "一生财运",
            "八字精批",
            "命理大全",
            "八字合婚",
            "十字大运"
    };

    private void reloadList() {
        // Each call creates a new adapter instead of updating the existing one.
        setupAdapter();
    }

    private void setupAdapter() {
        // rvList is filled in by ButterKnife.bind, so this must not run before onCreate has bound
        // the views.
        adapter = new FortuneTellingAdapter(this, titles, FengShuiData.menuIconIds);
        rvList.setAdapter(adapter);
        // With two columns, the six entries form three rows.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fortune_telling);
        ButterKnife.bind(this);
        reloadList();
    }

    /**
     * These are fields rather than locals, so they keep the values from the last click.
     */
    private String productUrl;
    private String productTitle;

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                productUrl = "https://guess.bianxianmao.com?channelId=0&productId=1&appKey=YOUR_APP_KEY";
                productTitle = "猪年运势";
                break;
            case 1:
                productUrl = "https://guess.bianxianmao.com?channelId=0&productId=2&appKey=YOUR_APP_KEY";
                productTitle = "一生财运";
                break;
            case 2:
                productUrl = "https://guess.bianxianmao.com?channelId=0&productId=3&appKey=YOUR_APP_KEY";
                productTitle = "八字精批";
                break;
            case 3:
                productUrl = "https://guess.bianxianmao.com?channelId=0&productId=11&appKey=YOUR_APP_KEY";
                productTitle = "命理大全";
                break;
            case 4:
                productUrl = "https://guess.bianxianmao.com?channelId=0&productId=9&appKey=YOUR_APP_KEY";
                productTitle = "八字合婚";
                break;
            case 5:
                productUrl = "https://guess.bianxianmao.com?channelId=0&productId=11&appKey=YOUR_APP_KEY";
                productTitle = "十字大运";
                break;
        }
        // Opens the web page screen with the URL and title chosen above as extras.
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("webUrl", productUrl);
        intent.putExtra("title", productTitle);
        startActivity(intent);
    }
}
