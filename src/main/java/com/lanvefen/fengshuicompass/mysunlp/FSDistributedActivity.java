/*
 * Shows a door-direction fortune chart. The direction string passed in the launching intent
 * colours eight compass cells good or bad, marks one arc image and one door icon, and fills the
 * text views from the FengShuiData tables. A horizontal room picker changes the current room, and
 * taps on the cells change the current direction. Both paths rewrite the shared fields
 * orientation, houseName and positionKey, then refresh the views that read them. Setup must run in
 * order: bind views, build the maps and view lists, configure the picker (which sets houseName),
 * then read the extras and select the direction (which sets positionKey). The activity also asks
 * for the camera permission before opening the real-scene screen, and it opens a save dialog.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.adapter.IndexZhouTextAdapter;
import com.lanvefen.fengshuicompass.bean.ContinentModel;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.dialog.SaveAnalysisDialog;
import com.lanvefen.fengshuicompass.view.LocateCenterHorizontalView;
import com.ogaclejapan.arclayout.ArcLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every handler shares the screen state held in fields. The eight-element view lists all use the
 * order of the selectDirectionByName cases: index 0 is "北", 1 "东北", 2 "东", 3 "东南", 4 "南", 5 "西南",
 * 6 "西", 7 "西北".
 */
public class FSDistributedActivity extends Activity {
    /**
     * Passed to IndexZhouTextAdapter when the picker is built; nothing here changes it afterwards.
     */
    private int selectedIndex = 1;
    /**
     * Holds the current direction string. It starts as the "orientation" extra, and
     * onDirectionClicked replaces it. isSpecialDirection and showFortuneList compare against it,
     * so it must be non-null whenever updateHouseInfo runs.
     */
    private String orientation;
    /**
     * Holds the current room. setUpArcLayout sets it to roomNamesAlt[0], and after that it is a
     * roomNames entry chosen by selectDirectionByIndex. The text maps are keyed by roomNames and
     * the percent and title maps by roomNamesAlt, so a lookup returns null when the name is absent
     * from that key set.
     */
    private String houseName;
    /**
     * Holds the fortune key for the current direction. selectDirectionByName takes it from an
     * outcomeOrder array, and onDirectionClicked takes it from positionByName. It stays null until
     * one of them matches. It is the key into positionInfoMap and positionOrientationMap, and it
     * chooses the case in updateFortuneText and updateTitles.
     */
    private String positionKey;
    /**
     * Maps outcomeNames to fortuneDescriptions, paired by index; the value is shown in tv3.
     */
    private HashMap<String, String> positionInfoMap;
    /**
     * Maps outcomeNames to fuWeiDescription; the value is shown in tvFsOrientation1.
     */
    private HashMap<String, String> positionOrientationMap;
    /**
     * Index k holds the icon whose field is named for k times 45 degrees, e.g. index 3 is
     * ivDamen135.
     */
    private ArrayList<ImageView> damenIcons;
    private ArrayList<TextView> orientationTextViews;
    private ArrayList<RelativeLayout> directionLayouts;
    private ArrayList<TextView> luckTextViews;
    /**
     * Eight arc images, one per direction index; highlightArcItem gives one the selected drawable.
     */
    private ArrayList<ImageView> arcItems;
    /**
     * Entries for the room picker. They must be filled before setUpArcLayout hands the list to the
     * adapter.
     */
    private ArrayList<ContinentModel> continentModels;
    private IndexZhouTextAdapter indexAdapter;
    /**
     * Per-fortune percentage maps keyed by roomNamesAlt. updateTitles picks one of them by
     * positionKey and looks the room up in it.
     */
    private HashMap<String, String> shengQiPercent;
    private HashMap<String, String> tianYiPercent;
    private HashMap<String, String> yanNianPercent;
    private HashMap<String, String> fuWeiPercent;
    private HashMap<String, String> jueMingPercent;
    private HashMap<String, String> wuGuiPercent;
    private HashMap<String, String> liuShaPercent;
    private HashMap<String, String> huoHaiPercent;
    /**
     * Title texts keyed by roomNamesAlt. updateTitles uses jiTitleGood for four fortune keys and
     * jiTitleBad for the other four.
     */
    private HashMap<String, String> jiTitleGood;
    private HashMap<String, String> jiTitleBad;
    /**
     * Maps roomNames to roomDescriptions; the value is shown in tvFsYy.
     */
    private HashMap<String, String> yyMeaningMap;
    /**
     * Per-fortune placement texts keyed by roomNames; updateFortuneText chooses one map by the
     * fortune key.
     */
    private HashMap<String, String> jueMingText;
    private HashMap<String, String> wuGuiText;
    private HashMap<String, String> tianYiText;
    private HashMap<String, String> shengQiText;
    private HashMap<String, String> yanNianText;
    private HashMap<String, String> fuWeiText;
    private HashMap<String, String> huoHaiText;
    private HashMap<String, String> liuShaText;
    /**
     * Reverse lookup from a cell's displayed text, keyed by palaceStarsA, to the outcomeOrderA
     * entry at the same index. Only onDirectionClicked reads it.
     */
    private HashMap<String, String> positionByName;
    /**
     * Only the presence of the "isShowSave" extra matters: any non-null value hides the save
     * button.
     */
    private String saveFlag;
    /**
     * Holds the "image_file" extra. When it is non-null, the screen switches to the house image,
     * and the save dialog receives it.
     */
    private String imageFile;
    /**
     * Lists the permissions that were missing on the latest real-scene tap; it is rebuilt on each
     * tap.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    /**
     * Holds the last placement text chosen by updateFortuneText. It keeps its value between calls.
     */
    private String selectedValue;

    /**
     * Shows "room in direction (key)", written by updateHouseInfo and onDirectionClicked.
     */
    @BindView(R.id.line3)
    FancyButton fbFsOrientation;

    @BindView(R.id.listMode)
    FancyButton fbFsYy;

    @BindView(R.id.right)
    ImageView ivAd;

    @BindView(R.id.iv_adclose)
    ImageView ivAdclose;

    /**
     * Arc images 1 to 8 become indices 0 to 7 of arcItems.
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

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rit_setting)
    ImageView ivDamen0;

    @BindView(R.id.rit_setting_indication)
    ImageView ivDamen135;

    @BindView(R.id.rit_setting_text)
    ImageView ivDamen180;

    @BindView(R.id.iv_damen_225)
    ImageView ivDamen225;

    @BindView(R.id.iv_damen_270)
    ImageView ivDamen270;

    @BindView(R.id.iv_damen_315)
    ImageView ivDamen315;

    @BindView(R.id.iv_damen_45)
    ImageView ivDamen45;

    @BindView(R.id.iv_damen_90)
    ImageView ivDamen90;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.iv1)
    ImageView iv1;

    /**
     * Horizontal room picker; its position callback drives selectDirectionByIndex.
     */
    @BindView(R.id.split_action_bar)
    LocateCenterHorizontalView lchvHouseOrientation;

    @BindView(R.id.src_over)
    LinearLayout ll1;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.src_atop)
    LinearLayout ll3;

    @BindView(R.id.src_in)
    LinearLayout ll4;

    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @BindView(R.id.rl_bei)
    RelativeLayout rlBei;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.rl_dong)
    RelativeLayout rlDong;

    @BindView(R.id.rl_dongbei)
    RelativeLayout rlDongbei;

    @BindView(R.id.rl_dongnan)
    RelativeLayout rlDongnan;

    @BindView(R.id.rl_mid)
    RelativeLayout rlMid;

    @BindView(R.id.rl_nan)
    RelativeLayout rlNan;

    /**
     * The eight tappable direction cells; their clicks are routed through onViewClicked.
     */
    @BindView(R.id.rl_orientation_bei)
    RelativeLayout rlOrientationBei;

    @BindView(R.id.rl_orientation_dong)
    RelativeLayout rlOrientationDong;

    @BindView(R.id.rl_orientation_dongbei)
    RelativeLayout rlOrientationDongbei;

    /**
     * The south-east cell is bound to R.id.uniform, and onViewClicked matches that same id.
     */
    @BindView(R.id.uniform)
    RelativeLayout rlOrientationDongnan;

    @BindView(R.id.rl_orientation_nan)
    RelativeLayout rlOrientationNan;

    /**
     * The west cell is bound to R.id.up, and onViewClicked matches that same id.
     */
    @BindView(R.id.up)
    RelativeLayout rlOrientationXi;

    @BindView(R.id.rl_orientation_xibei)
    RelativeLayout rlOrientationXibei;

    @BindView(R.id.rl_orientation_xinan)
    RelativeLayout rlOrientationXinan;

    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;

    @BindView(R.id.rl_show_fs)
    RelativeLayout rlShowFs;

    @BindView(R.id.rl_show_house)
    RelativeLayout rlShowHouse;

    @BindView(R.id.rl_xi)
    RelativeLayout rlXi;

    @BindView(R.id.rl_xibei)
    RelativeLayout rlXibei;

    @BindView(R.id.rl_xinan)
    RelativeLayout rlXinan;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tv4)
    TextView tv4;

    @BindView(R.id.tv_bei)
    TextView tvBei;

    @BindView(R.id.tv_check)
    TextView tvCheck;

    @BindView(R.id.tv_dong)
    TextView tvDong;

    @BindView(R.id.tv_dongbei)
    TextView tvDongbei;

    @BindView(R.id.tv_dongnan)
    TextView tvDongnan;

    @BindView(R.id.tv_fs_orientation1)
    TextView tvFsOrientation1;

    @BindView(R.id.tv_fs_orientation2)
    TextView tvFsOrientation2;

    @BindView(R.id.tv_fs_yy)
    TextView tvFsYy;

    @BindView(R.id.tv_nan)
    TextView tvNan;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_text_bei)
    TextView tvTextOrientationBei;

    @BindView(R.id.tv_text_dong)
    TextView tvTextOrientationDong;

    @BindView(R.id.tv_text_dongbei)
    TextView tvTextOrientationDongbei;

    @BindView(R.id.tv_text_dongnan)
    TextView tvTextOrientationDongnan;

    @BindView(R.id.tv_text_nan)
    TextView tvTextOrientationNan;

    @BindView(R.id.tv_text_xi)
    TextView tvTextOrientationXi;

    @BindView(R.id.tv_text_xibei)
    TextView tvTextOrientationXibei;

    @BindView(R.id.tv_text_xinan)
    TextView tvTextOrientationXinan;

    @BindView(R.id.tv_title_ji)
    TextView tvTitleJi;

    @BindView(R.id.tv_title_low)
    TextView tvTitleLow;

    @BindView(R.id.tv_title_percentage)
    TextView tvTitlePercentage;

    @BindView(R.id.tv_xi)
    TextView tvXi;

    @BindView(R.id.tv_xibei)
    TextView tvXibei;

    @BindView(R.id.tv_xinan)
    TextView tvXinan;

    @BindView(R.id.arc_orientation)
    ArcLayout arcOrientation;

    /**
     * Must run after ButterKnife.bind, because it stores the bound views in the lists; views that
     * were not yet bound would be stored as null. orientationTextViews, luckTextViews and
     * directionLayouts are filled in the same order, so index i in each refers to the same cell.
     */
    private void initCollections() {
        damenIcons = new ArrayList<>();
        orientationTextViews = new ArrayList<>();
        arcItems = new ArrayList<>();
        continentModels = new ArrayList<>();
        luckTextViews = new ArrayList<>();
        directionLayouts = new ArrayList<>();
        positionInfoMap = new HashMap<>();
        yyMeaningMap = new HashMap<>();
        positionOrientationMap = new HashMap<>();
        shengQiText = new HashMap<>();
        positionByName = new HashMap<>();
        tianYiText = new HashMap<>();
        yanNianText = new HashMap<>();
        fuWeiText = new HashMap<>();
        jueMingText = new HashMap<>();
        wuGuiText = new HashMap<>();
        liuShaText = new HashMap<>();
        huoHaiText = new HashMap<>();
        shengQiPercent = new HashMap<>();
        tianYiPercent = new HashMap<>();
        yanNianPercent = new HashMap<>();
        fuWeiPercent = new HashMap<>();
        jueMingPercent = new HashMap<>();
        wuGuiPercent = new HashMap<>();
        liuShaPercent = new HashMap<>();
        huoHaiPercent = new HashMap<>();
        jiTitleGood = new HashMap<>();
        jiTitleBad = new HashMap<>();
        // Each fillMap call pairs keys[k] with values[k]. For example, outcomeNames[2] maps to
        // fortuneDescriptions[2].
        fillMap(positionInfoMap, FengShuiData.outcomeNames, FengShuiData.fortuneDescriptions);
        fillMap(yyMeaningMap, FengShuiData.roomNames, FengShuiData.roomDescriptions);
        fillMap(positionOrientationMap, FengShuiData.outcomeNames, FengShuiData.fuWeiDescription);
        fillMap(shengQiText, FengShuiData.roomNames, FengShuiData.shengQiPlacements);
        fillMap(tianYiText, FengShuiData.roomNames, FengShuiData.tianYiPlacements);
        fillMap(yanNianText, FengShuiData.roomNames, FengShuiData.yanNianPlacements);
        fillMap(fuWeiText, FengShuiData.roomNames, FengShuiData.fuWeiPlacements);
        fillMap(jueMingText, FengShuiData.roomNames, FengShuiData.jueMingPlacements);
        fillMap(wuGuiText, FengShuiData.roomNames, FengShuiData.wuGuiPlacements);
        fillMap(liuShaText, FengShuiData.roomNames, FengShuiData.liuShaPlacements);
        fillMap(huoHaiText, FengShuiData.roomNames, FengShuiData.huoHaiPlacements);
        // The key set is palaceStarsA only, whichever table set the cells currently show.
        fillMap(positionByName, FengShuiData.palaceStarsA, FengShuiData.outcomeOrderA);
        fillMap(shengQiPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeA);
        fillMap(tianYiPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeB);
        fillMap(yanNianPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeC);
        fillMap(fuWeiPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeD);
        fillMap(jueMingPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeE);
        fillMap(wuGuiPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeF);
        fillMap(liuShaPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeG);
        fillMap(huoHaiPercent, FengShuiData.roomNamesAlt, FengShuiData.percentChangeH);
        fillMap(jiTitleGood, FengShuiData.roomNamesAlt, FengShuiData.wealthLuckA);
        fillMap(jiTitleBad, FengShuiData.roomNamesAlt, FengShuiData.wealthLuckB);
        // Adding the icons in steps of 45 degrees makes showDamenIcon(k) show the icon for k times
        // 45.
        damenIcons.add(ivDamen0);
        damenIcons.add(ivDamen45);
        damenIcons.add(ivDamen90);
        damenIcons.add(ivDamen135);
        damenIcons.add(ivDamen180);
        damenIcons.add(ivDamen225);
        damenIcons.add(ivDamen270);
        damenIcons.add(ivDamen315);

        // Follows the direction order of the switch cases, which showFortuneList relies on when it
        // indexes names[i] and descriptions[i].
        orientationTextViews.add(tvTextOrientationBei);
        orientationTextViews.add(tvTextOrientationDongbei);
        orientationTextViews.add(tvTextOrientationDong);
        orientationTextViews.add(tvTextOrientationDongnan);
        orientationTextViews.add(tvTextOrientationNan);
        orientationTextViews.add(tvTextOrientationXinan);
        orientationTextViews.add(tvTextOrientationXi);
        orientationTextViews.add(tvTextOrientationXibei);

        luckTextViews.add(tvBei);
        luckTextViews.add(tvDongbei);
        luckTextViews.add(tvDong);
        luckTextViews.add(tvDongnan);
        luckTextViews.add(tvNan);
        luckTextViews.add(tvXinan);
        luckTextViews.add(tvXi);
        luckTextViews.add(tvXibei);

        directionLayouts.add(rlBei);
        directionLayouts.add(rlDongbei);
        directionLayouts.add(rlDong);
        directionLayouts.add(rlDongnan);
        directionLayouts.add(rlNan);
        directionLayouts.add(rlXinan);
        directionLayouts.add(rlXi);
        directionLayouts.add(rlXibei);

        arcItems.add(ivArcLayoutItem1);
        arcItems.add(ivArcLayoutItem2);
        arcItems.add(ivArcLayoutItem3);
        arcItems.add(ivArcLayoutItem4);
        arcItems.add(ivArcLayoutItem5);
        arcItems.add(ivArcLayoutItem6);
        arcItems.add(ivArcLayoutItem7);
        arcItems.add(ivArcLayoutItem8);

        // Each picker entry carries a position, a label read from string resources and an id
        // string from "1" to "8". The list order is the order the adapter displays.
        continentModels.add(new ContinentModel(0, getString(R.string.restaurant), "1"));
        continentModels.add(new ContinentModel(1, getString(R.string.study), "2"));
        continentModels.add(new ContinentModel(2, getString(R.string.balcony), "3"));
        continentModels.add(new ContinentModel(3, getString(R.string.door), "4"));
        continentModels.add(new ContinentModel(4, getString(R.string.kitchen), "5"));
        continentModels.add(new ContinentModel(5, getString(R.string.bedroom), "6"));
        continentModels.add(new ContinentModel(6, getString(R.string.toilet), "7"));
        continentModels.add(new ContinentModel(7, getString(R.string.living_room), "8"));
    }

    /**
     * setUpArcLayout runs first because it sets houseName, which selectDirectionByName writes into
     * tvTitleLow and passes to updateTitles.
     */
    private void readIntentData() {
        setUpArcLayout();
        orientation = getIntent().getStringExtra("orientation");
        saveFlag = getIntent().getStringExtra("isShowSave");
        imageFile = getIntent().getStringExtra("image_file");
        getIntent().getIntExtra("isSave", 0);
        getIntent().getByteArrayExtra("image_bytes");

        if (saveFlag != null) {
            tvSave.setVisibility(View.GONE);
        }
        // With an image file, the eight direction cells are hidden and the house view replaces the
        // compass; Glide loads the path into ivIcon.
        if (imageFile != null) {
            rlShowHouse.setVisibility(View.VISIBLE);
            rlShowFs.setVisibility(View.GONE);
            hideArcItems();
            Glide.with(this).load(imageFile).into(ivIcon);
        }
        // A null "orientation" extra throws NullPointerException, because a switch on a null
        // String does. An unrecognised string matches no case and leaves positionKey null.
        selectDirectionByName(orientation);
    }
    /**
     * Must follow selectDirectionByName so that positionKey is set. With a null key the lookup
     * returns null, unless a null key was stored in the map.
     */
    private void refreshDetailText() {
        tv3.setText(positionInfoMap.get(positionKey));
    }

    /**
     * The order matters: the views and maps must exist before the extras are applied, and the
     * detail text needs the positionKey that the extras produce.
     */
    private void setUpViews() {
        initCollections();
        readIntentData();
        refreshDetailText();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before ButterKnife.bind, because binding looks the ids up in
        // that layout.
        setContentView(R.layout.activity_fs_distributed);
        ButterKnife.bind(this); // Bind the view
        setUpViews(); // Set up views
    }

    /**
     * Passes initial position 3 to the view and selectedIndex to the adapter. Every picker
     * position change goes through the listener to selectDirectionByIndex.
     */
    private void setUpArcLayout() {
        lchvHouseOrientation.setInitPos(3);
        houseName = FengShuiData.roomNamesAlt[0];
        lchvHouseOrientation.setHasFixedSize(false);
        // A horizontal list; items are not reversed.
        lchvHouseOrientation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        indexAdapter = new IndexZhouTextAdapter(this, continentModels, selectedIndex);
        lchvHouseOrientation.setAdapter(indexAdapter);
        lchvHouseOrientation.setOnSelectedPositionChangedListener(new LocateCenterHorizontalView.OnPositionSelectedListener() {
            @Override
            public void onPositionSelected(int pos) {
                // Ignores callbacks while the adapter has no data, so a position never reaches
                // selectDirectionByIndex without entries behind it.
                if (indexAdapter.getData().size() > 0) {
                    selectDirectionByIndex(pos);
                }
            }
        });
    }

    /**
     * keys[m] is paired with values[m]. A values array shorter than keys throws
     * ArrayIndexOutOfBoundsException, and extra values are ignored. A duplicate key keeps the
     * later value.
     */
    public void fillMap(HashMap<String, String> map, String[] keys, String[] values) {
        for (int m = 0; m < keys.length; m++) {
            map.put(keys[m], values[m]);
        }
    }

    /**
     * Case k uses the k-th table set and index k inside it. For example, "东" is case 2: it shows
     * luckMarksC and palaceStarsC, highlights arc 2, shows icon 2, sets positionKey to
     * outcomeOrderC[2] and writes palaceStarsC[2] and luckMarksC[2]. The four single-character
     * directions get the "正" prefix. A string matching no case changes nothing.
     */
    public void selectDirectionByName(String direction) {
        switch (direction) {
            // This case does not set tvTitleJi itself. showFortuneList sets it for the cell whose
            // directions entry equals orientation, and updateTitles overwrites it when positionKey
            // matches one of its cases.
            case "北":
                showFortuneList(FengShuiData.luckMarksA, FengShuiData.palaceStarsA);
                highlightArcItem(0);
                showDamenIcon(0);
                tv1.setText("正" + direction + "方向：");
                positionKey = FengShuiData.outcomeOrderA[0];
                tv2.setText(FengShuiData.palaceStarsA[0] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksA[0]);
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            case "东北":
                showFortuneList(FengShuiData.luckMarksB, FengShuiData.palaceStarsB);
                highlightArcItem(1);
                showDamenIcon(1);
                tv1.setText(direction + "方向：");
                positionKey = FengShuiData.outcomeOrderB[1];
                tv2.setText(FengShuiData.palaceStarsB[1] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksB[1]);
                tvTitleJi.setText(FengShuiData.luckMarksB[1]);
                tvTitleLow.setText(houseName + "在" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            case "东":
                showFortuneList(FengShuiData.luckMarksC, FengShuiData.palaceStarsC);
                highlightArcItem(2);
                showDamenIcon(2);
                tv1.setText("正" + direction + "方向：");
                positionKey = FengShuiData.outcomeOrderC[2];
                tv2.setText(FengShuiData.palaceStarsC[2] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksC[2]);
                tvTitleJi.setText(FengShuiData.luckMarksC[2]);
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            case "东南":
                showFortuneList(FengShuiData.luckMarksD, FengShuiData.palaceStarsD);
                highlightArcItem(3);
                showDamenIcon(3);
                tv1.setText(direction + "方向：");
                positionKey = FengShuiData.outcomeOrderD[3];
                tv2.setText(FengShuiData.palaceStarsD[3] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksD[3]);
                tvTitleJi.setText(FengShuiData.luckMarksD[3]);
                tvTitleLow.setText(houseName + "在" + direction + "方");
                updateTitles(houseName, positionKey);
                showDamenIcon(3);
                break;
            case "南":
                showFortuneList(FengShuiData.luckMarksE, FengShuiData.palaceStarsE);
                highlightArcItem(4);
                showDamenIcon(4);
                tv1.setText("正" + direction + "方向：");
                positionKey = FengShuiData.outcomeOrderE[4];
                tv2.setText(FengShuiData.palaceStarsE[4] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksE[4]);
                tvTitleJi.setText(FengShuiData.luckMarksE[4]);
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            case "西南":
                showFortuneList(FengShuiData.luckMarksF, FengShuiData.palaceStarsF);
                highlightArcItem(5);
                showDamenIcon(5);
                tv1.setText(direction + "方向：");
                positionKey = FengShuiData.outcomeOrderF[5];
                tv2.setText(FengShuiData.palaceStarsF[5] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksF[5]);
                tvTitleJi.setText(FengShuiData.luckMarksF[5]);
                tvTitleLow.setText(houseName + "在" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            case "西":
                showFortuneList(FengShuiData.luckMarksG, FengShuiData.palaceStarsG);
                highlightArcItem(6);
                showDamenIcon(6);
                tv1.setText("正" + direction + "方向：");
                positionKey = FengShuiData.outcomeOrderG[6];
                tv2.setText(FengShuiData.palaceStarsG[6] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksG[6]);
                tvTitleJi.setText(FengShuiData.luckMarksG[6]);
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            case "西北":
                showFortuneList(FengShuiData.luckMarksH, FengShuiData.palaceStarsH);
                highlightArcItem(7);
                showDamenIcon(7);
                tv1.setText(direction + "方向：");
                positionKey = FengShuiData.outcomeOrderH[7];
                tv2.setText(FengShuiData.palaceStarsH[7] + "位(" + positionKey + "位)");
                tv4.setText(FengShuiData.luckMarksH[7]);
                tvTitleJi.setText(FengShuiData.luckMarksH[7]);
                tvTitleLow.setText(houseName + "在" + direction + "方");
                updateTitles(houseName, positionKey);
                break;
            default:
                break;
        }
    }

    // The cardinal directions read "正<dir>", so only the diagonal ones are special.
    public boolean isSpecialDirection(String direction) {
        // Compares against the bei, dong, nan and xi string resources rather than the literals in
        // the switches. Any other string returns true, including one that matches no direction,
        // and a null direction throws NullPointerException.
        return !(direction.equals(getString(R.string.bei)) ||
                direction.equals(getString(R.string.dong)) ||
                direction.equals(getString(R.string.nan)) ||
                direction.equals(getString(R.string.xi)));
    }

    /**
     * Only CAMERA is checked. If it is granted, the real-scene screen opens at once. Otherwise the
     * missing permissions are requested with code 100, which onRequestPermissionsResult matches.
     */
    private void openRealScene() {
        // Each tap asks afresh, for what is still missing now.
        pendingPermissions.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissions.add(Manifest.permission.CAMERA);
        }
        if (pendingPermissions.size() == 0) {
            startActivity(new Intent(this, RealSceneActivity.class));
            return;
        }
        // Copies the list into an array of exactly its size, as requestPermissions expects.
        String[] permissions = new String[pendingPermissions.size()];
        pendingPermissions.toArray(permissions);
        ActivityCompat.requestPermissions(this, permissions, 100);
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Decides from the current permission state rather than from grantResults. It opens the
        // screen when the camera is granted; otherwise it shows a long toast asking the user to
        // enable the permission in the app's permission settings. Other request codes are ignored.
        if (requestCode == 100) {
            if (hasCameraPermission()) {
                startActivity(new Intent(this, RealSceneActivity.class));
            } else {
                Toast.makeText(this, "应用缺少相机权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loops over the eight cells, so both arrays need at least eight entries. An entry of names
     * equal to "吉" gets the good background and any other value the bad one. For the cell whose
     * FengShuiData.directions entry equals orientation, it also writes that mark into tv4 and
     * tvTitleJi; TextUtils.equals gives no match for a null orientation.
     */
    public void showFortuneList(String[] names, String[] descriptions) {
        for (int i = 0; i < orientationTextViews.size(); i++) {
            if (names[i].equals("吉")) {
                directionLayouts.get(i).setBackground(getResources().getDrawable(R.drawable.bg_fs_cell_good));
            } else {
                directionLayouts.get(i).setBackground(getResources().getDrawable(R.drawable.bg_fs_cell_bad));
            }
            if (TextUtils.equals(FengShuiData.directions[i], orientation)) {
                tv4.setText(names[i]);
                tvTitleJi.setText(names[i]);
            }
            // The first array supplies the luck marks and the second the cell descriptions; the
            // cell description is what onDirectionClicked later looks up in positionByName.
            luckTextViews.get(i).setText(names[i]);
            orientationTextViews.get(i).setText(descriptions[i]);
        }
    }

    /**
     * Takes a fortune key, chooses that fortune's placement map and looks houseName up in it. A
     * null key returns without touching the view. An unmatched key leaves selectedValue from the
     * previous call, so tvFsOrientation2 shows that value again, or null before any match.
     */
    public void updateFortuneText(String value) {
        if (value == null) {
            return;
        }
        switch (value) {
            case "五鬼":
                selectedValue = wuGuiText.get(houseName);
                break;
            case "天医":
                selectedValue = tianYiText.get(houseName);
                break;
            case "生气":
                selectedValue = shengQiText.get(houseName);
                break;
            case "延年":
                selectedValue = yanNianText.get(houseName);
                break;
            case "绝命":
                selectedValue = jueMingText.get(houseName);
                break;
            case "祸害":
                selectedValue = huoHaiText.get(houseName);
                break;
            case "六煞":
                selectedValue = liuShaText.get(houseName);
                break;
            case "伏位":
                selectedValue = fuWeiText.get(houseName);
                break;
            default:
                break;
        }
        tvFsOrientation2.setText(selectedValue);
    }

    /**
     * "五鬼", "绝命", "祸害" and "六煞" take their title from jiTitleBad, and the other four keys take it
     * from jiTitleGood. The percentage comes from the fortune's own map. Both lookups use
     * roomNamesAlt keys, so a roomName outside that set gives null. A null or unmatched fortune
     * leaves both views as they were.
     */
    public void updateTitles(String roomName, String fortune) {
        if (fortune == null) {
            return;
        }
        switch (fortune) {
            case "五鬼":
                tvTitleJi.setText(jiTitleBad.get(roomName));
                tvTitlePercentage.setText(wuGuiPercent.get(roomName));
                break;
            case "天医":
                tvTitleJi.setText(jiTitleGood.get(roomName));
                tvTitlePercentage.setText(tianYiPercent.get(roomName));
                break;
            case "生气":
                tvTitleJi.setText(jiTitleGood.get(roomName));
                tvTitlePercentage.setText(shengQiPercent.get(roomName));
                break;
            case "延年":
                tvTitleJi.setText(jiTitleGood.get(roomName));
                tvTitlePercentage.setText(yanNianPercent.get(roomName));
                break;
            case "绝命":
                tvTitleJi.setText(jiTitleBad.get(roomName));
                tvTitlePercentage.setText(jueMingPercent.get(roomName));
                break;
            case "祸害":
                tvTitleJi.setText(jiTitleBad.get(roomName));
                tvTitlePercentage.setText(huoHaiPercent.get(roomName));
                break;
            case "六煞":
                tvTitleJi.setText(jiTitleBad.get(roomName));
                tvTitlePercentage.setText(liuShaPercent.get(roomName));
                break;
            case "伏位":
                tvTitleJi.setText(jiTitleGood.get(roomName));
                tvTitlePercentage.setText(fuWeiPercent.get(roomName));
                break;
            default:
                break;
        }
    }

    /**
     * Hides the eight direction cells in directionLayouts, not the arc images. It runs when a
     * house image replaces the compass.
     */
    public void hideArcItems() {
        for (int i = 0; i < directionLayouts.size(); i++) {
            directionLayouts.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the selected drawable on the one image whose index equals position and the plain
     * drawable on the rest. A position outside 0 to 7 leaves all eight plain.
     */
    public void highlightArcItem(int position) {
        for (int i = 0; i < arcItems.size(); i++) {
            if (position == i) {
                arcItems.get(i).setImageDrawable(getResources().getDrawable(R.drawable.ic_arc_item_selected));
            } else {
                arcItems.get(i).setImageDrawable(getResources().getDrawable(R.drawable.ic_arc_item));
            }
        }
    }

    /**
     * Only makes the icon at position visible. Icons made visible by earlier calls keep their
     * visibility, and a position outside 0 to 7 changes nothing.
     */
    public void showDamenIcon(int position) {
        for (int i = 0; i < damenIcons.size(); i++) {
            if (position == i) {
                damenIcons.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called from the picker with a roomNames entry. The parameter shadows the field, so the field
     * is written through this. For example, room X with orientation "东" and key K gives
     * "X在正东方(K位)". The placement text and the titles are then recomputed for the new room under
     * the unchanged positionKey.
     */
    public void updateHouseInfo(String houseName) {
        this.houseName = houseName;
        fbFsYy.setText(this.houseName + "的风水意义");
        tvFsYy.setText(yyMeaningMap.get(this.houseName));
        if (isSpecialDirection(orientation)) {
            fbFsOrientation.setText(this.houseName + "在" + orientation + "方(" + positionKey + "位)");
            tvTitleLow.setText(this.houseName + "在" + orientation + "方");
        } else {
            fbFsOrientation.setText(this.houseName + "在正" + orientation + "方(" + positionKey + "位)");
            tvTitleLow.setText(this.houseName + "在正" + orientation + "方");
        }
        tvFsOrientation1.setText(this.positionOrientationMap.get(positionKey));
        updateFortuneText(positionKey);
        updateTitles(houseName, positionKey);
    }

    // Maps the selected list position to its room name.
    public void selectDirectionByIndex(int index) {
        // A fixed permutation from picker position to roomNames index: for example, position 0
        // gives roomNames[4] and position 3 gives roomNames[0]. Positions outside 0 to 7 are
        // ignored.
        switch (index) {
            case 0:
                updateHouseInfo(FengShuiData.roomNames[4]);
                break;
            case 1:
                updateHouseInfo(FengShuiData.roomNames[2]);
                break;
            case 2:
                updateHouseInfo(FengShuiData.roomNames[1]);
                break;
            case 3:
                updateHouseInfo(FengShuiData.roomNames[0]);
                break;
            case 4:
                updateHouseInfo(FengShuiData.roomNames[5]);
                break;
            case 5:
                updateHouseInfo(FengShuiData.roomNames[3]);
                break;
            case 6:
                updateHouseInfo(FengShuiData.roomNames[7]);
                break;
            case 7:
                updateHouseInfo(FengShuiData.roomNames[6]);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the tapped cell current. The key comes from the cell's description text, and the luck
     * mark from its luck view.
     */
    public void onDirectionClicked(String direction, TextView text, TextView description, int position) {
        // If the text is not a positionByName key, positionKey becomes null. The map lookups then
        // return null, and updateFortuneText and updateTitles return early.
        positionKey = positionByName.get(text.getText());
        // Stored before the null check so that later picker changes in updateHouseInfo describe
        // the tapped direction.
        orientation = direction;
        if (direction == null) {
            return;
        }
        switch (direction) {
            case "北":
                tv1.setText("正" + direction + "方向：");
                fbFsOrientation.setText(houseName + "在正" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                break;
            case "东北":
                tv1.setText(direction + "方向：");
                fbFsOrientation.setText(houseName + "在" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在" + direction + "方");
                break;
            case "东":
                tv1.setText("正" + direction + "方向：");
                fbFsOrientation.setText(houseName + "在正" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                break;
            case "东南":
                tv1.setText(direction + "方向：");
                fbFsOrientation.setText(houseName + "在" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在" + direction + "方");
                break;
            case "南":
                tv1.setText("正" + direction + "方向：");
                fbFsOrientation.setText(houseName + "在正" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                break;
            case "西南":
                tv1.setText(direction + "方向：");
                fbFsOrientation.setText(houseName + "在" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在" + direction + "方");
                break;
            case "西":
                tv1.setText("正" + direction + "方向：");
                fbFsOrientation.setText(houseName + "在正" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在正" + direction + "方");
                break;
            case "西北":
                tv1.setText(direction + "方向：");
                fbFsOrientation.setText(houseName + "在" + direction + "方(" + positionKey + "位)");
                tvTitleLow.setText(houseName + "在" + direction + "方");
                break;
            default:
                break;
        }
        // Writes the detail fields from the new positionKey. tvTitleJi first gets the cell's mark,
        // and updateTitles replaces it when the key matches one of its cases.
        tv2.setText(text.getText() + "位（" + positionKey + "位)");
        tv3.setText(positionInfoMap.get(positionKey));
        tv4.setText(description.getText());
        tvTitleJi.setText(description.getText());
        tvFsOrientation1.setText(this.positionOrientationMap.get(positionKey));
        updateFortuneText(positionKey);
        updateTitles(houseName, positionKey);
    }

    @OnClick({
            R.id.iv_adclose, R.id.rl_show_fs, R.id.right, R.id.tv_check, R.id.iv_back, R.id.tv_save,
            R.id.rl_orientation_bei, R.id.rl_orientation_dongbei, R.id.rl_orientation_dong, R.id.uniform,
            R.id.rl_orientation_nan, R.id.rl_orientation_xinan, R.id.up, R.id.rl_orientation_xibei
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the web view screen, passing the URL, a title and a type of "2" as extras.
            case R.id.right:
                Intent intent = new Intent(this, BaseWebViewActivity.class);
                intent.putExtra("webUrl", "https://engine.lvehaisen.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID");
                intent.putExtra("title", "试试手气");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            // Hides the bottom bar that contains the ad image and its close button.
            case R.id.iv_adclose:
                rlBottom.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Reads the extra again rather than the orientation field, so taps on the direction
            // cells do not change the direction passed to the dialog.
            case R.id.tv_save:
                // The dialog is told the door direction the screen was opened with, whether an
                // image file was passed in, and the file path or null.
                new SaveAnalysisDialog(this, getIntent().getStringExtra("orientation"), imageFile != null, imageFile).show();
                break;
            case R.id.rl_orientation_nan:
                highlightArcItem(4);
                onDirectionClicked(getString(R.string.nan), tvTextOrientationNan, tvNan, 4);
                break;
            case R.id.rl_orientation_dongbei:
                highlightArcItem(1);
                onDirectionClicked(getString(R.string.dongbei), tvTextOrientationDongbei, tvDongbei, 1);
                break;
            case R.id.rl_orientation_bei:
                highlightArcItem(0);
                onDirectionClicked(getString(R.string.bei), tvTextOrientationBei, tvBei, 0);
                break;
            case R.id.rl_orientation_xibei:
                highlightArcItem(7);
                onDirectionClicked(getString(R.string.xibei), tvTextOrientationXibei, tvXibei, 7);
                break;
            case R.id.rl_orientation_xinan:
                highlightArcItem(5);
                onDirectionClicked(getString(R.string.xinan), tvTextOrientationXinan, tvXinan, 5);
                break;
            case R.id.up:
                highlightArcItem(6);
                onDirectionClicked(getString(R.string.xi), tvTextOrientationXi, tvXi, 6);
                break;
            case R.id.uniform:
                highlightArcItem(3);
                onDirectionClicked(getString(R.string.dongnan), tvTextOrientationDongnan, tvDongnan, 3);
                break;
            case R.id.rl_orientation_dong:
                highlightArcItem(2);
                onDirectionClicked(getString(R.string.dong), tvTextOrientationDong, tvDong, 2);
                break;
            // The check text and the show area both start the same camera permission flow.
            case R.id.tv_check:
                openRealScene();
                break;
            case R.id.rl_show_fs:
                openRealScene();
                break;
        }
    }
}
