/*
 * In onCreate ButterKnife binds the views, then two parallel lists tie the eight arc cells and
 * their marks to the indexes of FengShuiData.directions. A direction arrives either from the
 * RecyclerView adapter's listener or from a tap on an arc cell, and both paths end in
 * selectOrientation, the only place orientation is set. The start button reads that field and
 * hands the direction and the plan's URL to FSDistributedActivity; before a pick it only shows a
 * prompt. The plan image is loaded with Glide.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvefen.fengshuicompass.R;
import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.adapter.OrientationRecyclerViewAdapter;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.view.PhotoImageView;
import com.lanvefen.fengshuicompass.widget.ToastUtil2;
import com.ogaclejapan.arclayout.ArcLayout;

import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * House-plan analysis with the eight directions on an arc round the plan (extra "iamgeUrl"). The
 * door's direction is picked from the list behind the select button or by tapping its place on
 * the arc; start opens the reading for it with the plan.
 */
public class HouseTypeAnalysisActivity extends Activity {
    @BindView(R.id.iv_icon)
    PhotoImageView ivIcon;
    @BindView(R.id.rb_select_orientation)
    FancyButton rbSelectOrientation;
    /**
     * The start button, bound to the id list_item; its clicks run the start branch of
     * onViewClicked.
     */
    @BindView(R.id.list_item)
    FancyButton fbStartAnalysis;
    @BindView(R.id.tv_ready)
    TextView tvReady;
    @BindView(R.id.tv_text_orientation_bei)
    TextView tvTextOrientationBei;
    @BindView(R.id.tv_text_orientation_dongbei)
    TextView tvTextOrientationDongbei;
    @BindView(R.id.tv_text_orientation_dong)
    TextView tvTextOrientationDong;
    @BindView(R.id.tv_text_orientation_dongnan)
    TextView tvTextOrientationDongnan;
    @BindView(R.id.tv_text_orientation_nan)
    TextView tvTextOrientationNan;
    @BindView(R.id.tv_text_orientation_xinan)
    TextView tvTextOrientationXinan;
    @BindView(R.id.tv_text_orientation_xi)
    TextView tvTextOrientationXi;
    @BindView(R.id.tv_text_orientation_xibei)
    TextView tvTextOrientationXibei;
    @BindView(R.id.tv_image_centen)
    TextView tvImageCenten;
    @BindView(R.id.arc_orientation)
    ArcLayout arcOrientation;
    @BindView(R.id.rl_orientation_dongbei)
    RelativeLayout rlOrientationDongbei;
    @BindView(R.id.rl_orientation_dong)
    RelativeLayout rlOrientationDong;
    @BindView(R.id.uniform)
    RelativeLayout rlOrientationDongnan;
    @BindView(R.id.rl_orientation_nan)
    RelativeLayout rlOrientationNan;
    @BindView(R.id.rl_orientation_xinan)
    RelativeLayout rlOrientationXinan;
    /**
     * The rlOrientationXi cell is bound to the id up.
     */
    @BindView(R.id.up)
    RelativeLayout rlOrientationXi;
    @BindView(R.id.rl_orientation_xibei)
    RelativeLayout rlOrientationXibei;
    @BindView(R.id.rl_mid)
    RelativeLayout rlMid;
    @BindView(R.id.tv_hine)
    TextView tvHine;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.src_over)
    LinearLayout ll1;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.rl_mid2)
    RelativeLayout rlMid2;
    @BindView(R.id.listMode)
    FancyButton fbFsYy;
    @BindView(R.id.tv_fs_yy)
    TextView tvFsYy;
    @BindView(R.id.line3)
    FancyButton fbFsOrientation;
    @BindView(R.id.tv_fs_orientation_1)
    TextView tvFsOrientation1;
    @BindView(R.id.tv_fs_orientation_2)
    TextView tvFsOrientation2;
    @BindView(R.id.rv_orientation_list)
    RecyclerView rvOrientationList;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_orientation_bei)
    RelativeLayout rlOrientationBei;
    /**
     * Marks 1 to 8 are in the order of FengShuiData.directions, as arcItems is built from them in
     * that order.
     */
    @BindView(R.id.rit_detail_ad_count_group)
    ImageView ivArcLayoutItem1;
    @BindView(R.id.rit_detail_et_aid)
    ImageView ivArcLayoutItem2;
    @BindView(R.id.rit_detail_et_cid)
    ImageView ivArcLayoutItem3;
    @BindView(R.id.rit_detail_express)
    ImageView ivArcLayoutItem4;
    @BindView(R.id.rit_detail_express_group)
    ImageView ivArcLayoutItem5;
    @BindView(R.id.rit_detail_id)
    ImageView ivArcLayoutItem6;
    @BindView(R.id.rit_detail_image)
    ImageView ivArcLayoutItem7;
    @BindView(R.id.rit_detail_image_group)
    ImageView ivArcLayoutItem8;

    /**
     * Forwarded unchanged as "image_file" when start opens the reading screen.
     */
    private String imageUrl;
    /**
     * The door's direction, one of FengShuiData.directions; null until one is picked.
     */
    private String orientation;
    /**
     * The arc's cells and marks, both in the order of FengShuiData.directions.
     */
    private List<RelativeLayout> orientationLayouts;
    private List<ImageView> arcItems;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_type_analysis);
        ButterKnife.bind(this);
        // The order must match FengShuiData.directions, because a cell's index here is the
        // direction index: 0 is rlOrientationBei and 7 is rlOrientationXibei.
        orientationLayouts = Arrays.asList(rlOrientationBei, rlOrientationDongbei, rlOrientationDong,
                rlOrientationDongnan, rlOrientationNan, rlOrientationXinan, rlOrientationXi, rlOrientationXibei);
        // Same order as orientationLayouts, so index i of either list belongs to the same
        // direction.
        arcItems = Arrays.asList(ivArcLayoutItem1, ivArcLayoutItem2, ivArcLayoutItem3, ivArcLayoutItem4,
                ivArcLayoutItem5, ivArcLayoutItem6, ivArcLayoutItem7, ivArcLayoutItem8);

        // The adapter shows the same directions array, so the index it passes to selectOrientation
        // means the same as an arc index.
        OrientationRecyclerViewAdapter adapter = new OrientationRecyclerViewAdapter(this, FengShuiData.directions);
        adapter.setListener(this::selectOrientation);
        rvOrientationList.setLayoutManager(new LinearLayoutManager(this));
        rvOrientationList.setAdapter(adapter);

        // The key is read as "iamgeUrl"; a missing extra leaves imageUrl null.
        imageUrl = getIntent().getStringExtra("iamgeUrl");
        Glide.with(this).load(imageUrl).into(ivIcon);
    }

    @OnClick({R.id.rb_select_orientation, R.id.list_item, R.id.tv_ready,
            R.id.rl_orientation_dongbei, R.id.rl_orientation_dong, R.id.uniform,
            R.id.rl_orientation_nan, R.id.rl_orientation_xinan, R.id.up,
            R.id.rl_orientation_xibei, R.id.rl_orientation_bei})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_select_orientation) {
            // Toggles the direction list; a pick from it closes the list again through
            // selectOrientation.
            rvOrientationList.setVisibility(rvOrientationList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.list_item) {
            // Start is refused until a direction is picked, with a toast asking for the door's
            // direction.
            if (orientation == null) {
                ToastUtil2.show(this, "请选择大门方位");
                return;
            }
            // The direction name goes under "orientation" and the plan's location under
            // "image_file".
            Intent intent = new Intent(this, FSDistributedActivity.class);
            intent.putExtra("orientation", orientation);
            intent.putExtra("image_file", imageUrl);
            startActivity(intent);
        } else if (id == R.id.tv_ready) {
            // Hides the rl_mid2 panel; nothing here shows it again.
            rlMid2.setVisibility(View.GONE);
        } else {
            // Every other id in the @OnClick list is an arc cell, and its position in
            // orientationLayouts is the direction index, e.g. rlOrientationNan gives 4.
            selectOrientation(orientationLayouts.indexOf(view));
        }
    }

    /**
     * Takes direction i as the door's: names it on the select button, marks it on the arc and
     * closes the list.
     */
    private void selectOrientation(int i) {
        // i must be 0 to 7, since both the array and arcItems are indexed with it unchecked.
        orientation = FengShuiData.directions[i];
        rbSelectOrientation.setText("大门方位：" + orientation);
        // Every mark is set, not just the new one, so the old selection loses its highlight; e.g.
        // i = 2 shows the selected drawable on ivArcLayoutItem3 only.
        for (int n = 0; n < arcItems.size(); n++) {
            arcItems.get(n).setImageResource(n == i ? R.drawable.ic_arc_item_selected : R.drawable.ic_arc_item);
        }
        // The list is hidden even when the pick came from an arc tap with the list already closed.
        rvOrientationList.setVisibility(View.GONE);
    }
}
