/*
 * onCreate binds the views and loads the plan from the intent's URL with Glide; everything after
 * that runs through onViewClicked, which branches on the tapped view's id. A direction label tap
 * is the only way orientation is set, and start forwards it with the plan's URL to
 * FSDistributedActivity. The hint panel is hidden by its button, and back finishes the screen.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.view.PhotoImageView;
import com.lanvefen.fengshuicompass.widget.ToastUtil2;
import com.lanvefen.fengshuicompass.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * House-plan analysis: shows the picked plan (extra "iamgeUrl"), which two fingers turn until it
 * lies as the eight direction labels round it say. The label tapped is the door's direction, and
 * start opens the reading for it with the plan.
 */
public class UnitTypeAnalysisActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tvDong)
    TextView tvDong;
    @BindView(R.id.tvNan)
    TextView tvNan;
    @BindView(R.id.tvXi)
    TextView tvXi;
    @BindView(R.id.tvBei)
    TextView tvBei;
    @BindView(R.id.tvDongnan)
    TextView tvDongnan;
    @BindView(R.id.tvXinan)
    TextView tvXinan;
    @BindView(R.id.tvXibei)
    TextView tvXibei;
    @BindView(R.id.tvDongbei)
    TextView tvDongbei;
    @BindView(R.id.iv_icon)
    PhotoImageView ivIcon;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.fb_i_know)
    FancyButton fbIKnow;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;

    private String imageUrl;
    /**
     * The door's direction, one of 北 … 西北 as the labels read; null until a label is tapped.
     */
    private String orientation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_type_analysis);
        ButterKnife.bind(this);
        // Read with the key "iamgeUrl" and passed on unchanged as "image_file".
        imageUrl = getIntent().getStringExtra("iamgeUrl");
        Glide.with(this).load(imageUrl).into(ivIcon);
    }

    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tvDong, R.id.tvNan, R.id.tvXi, R.id.tvBei, R.id.tvDongnan,
            R.id.tvXinan, R.id.tvXibei, R.id.tvDongbei, R.id.fb_i_know})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.fb_i_know) {
            rlHint.setVisibility(View.GONE);
        } else if (id == R.id.tv_start) {
            // Until a label has been tapped, start only shows a toast asking for the door's
            // direction.
            if (orientation == null) {
                ToastUtil2.show(this, "请点击大门所在的方位");
                return;
            }
            Intent intent = new Intent(this, FSDistributedActivity.class);
            intent.putExtra("orientation", orientation);
            intent.putExtra("image_file", imageUrl);
            startActivity(intent);
        } else {
            // One of the eight labels: its text is the direction's name.
            for (TextView label : new TextView[]{tvBei, tvDongbei, tvDong, tvDongnan, tvNan, tvXinan, tvXi, tvXibei}) {
                // Only the tapped label ends up selected and the other seven are cleared, so
                // exactly one shows as the door.
                label.setSelected(label == view);
            }
            // The value is the label's displayed text, so the layout's text decides what is sent
            // on; e.g. tapping tvNan sends whatever tvNan reads.
            orientation = ((TextView) view).getText().toString();
            // Echoes the pick in tvTwo after the door-direction caption.
            tvTwo.setText("大门方位：" + orientation);
        }
    }
}
