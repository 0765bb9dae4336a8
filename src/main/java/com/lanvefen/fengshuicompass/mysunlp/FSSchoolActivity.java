/*
 * Shows a menu of reading topics and opens each one as a web page. onCreate inflates the layout
 * and binds its views with Butter Knife. Every tap goes to onViewClicked, which either closes the
 * screen or passes a title and address to openWebPage for BaseWebViewActivity.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;

public class FSSchoolActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.stv_fs_house)
    SuperTextView stvFsHouse;


    @BindView(R.id.stv_fs_basise)
    SuperTextView stvFsBasise;
    @BindView(R.id.stv_24)
    SuperTextView stv24;
    @BindView(R.id.stv_transport)
    SuperTextView stvTransport;
    @BindView(R.id.stv_baike)
    SuperTextView stvBaike;

    /**
     * Starts BaseWebViewActivity with three string extras: webUrl, title and a fixed type of "0".
     * Renaming a key here breaks the receiver unless it reads the same key.
     */
    private void openWebPage(String title, String webUrl) {
        Intent intent = new Intent(FSSchoolActivity.this, BaseWebViewActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("title", title);
        intent.putExtra("type", "0");
        startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fs_school);
        // Must come after setContentView, because binding looks up the @BindView ids in the
        // inflated content and fails if no layout has been set.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.stv_baike, R.id.stv_fs_basise, R.id.stv_fs_house, R.id.stv_24, R.id.stv_transport})
    public void onViewClicked(View view) {
        // Ids missing from the switch do nothing. The cases other than iv_back differ only in the
        // title and address they pass to openWebPage.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.stv_baike:
                openWebPage("罗盘知识", "https://baike.baidu.com/item/风水罗盘");
                break;
            case R.id.stv_fs_basise:
                openWebPage("入门小知识", "https://baike.baidu.com/item/%E9%A3%8E%E6%B0%B4%E5%AD%A6/3399200");
                break;
            case R.id.stv_fs_house:
                openWebPage("居家风水", "http://kb.kkyuyin.com/item/c24eed2c6232645a36d94f805d6e0614.html?from=smsc&uc_param_str=dnntnwvepffrgibijbpr");
                break;
            case R.id.stv_24:
                openWebPage("二十四山", "https://baike.baidu.com/item/%E4%BA%8C%E5%8D%81%E5%9B%9B%E5%B1%B1%E6%B3%95/616846?fr=aladdin");
                break;
            case R.id.stv_transport:
                openWebPage("地理介绍", "https://baike.baidu.com/item/风水宝地/10473375");
                break;
        }
    }
}
