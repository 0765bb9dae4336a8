/*
 * Main screen: it hosts a two-tab pager, a banner ad, a VIP entry and a welfare icon, and it
 * reacts to EventBus events. onCreate registers with EventBus and binds views. It builds the
 * fragments before the tab bar, because the pager adapter needs the list. It then starts the
 * update and privacy dialogs, the banner check, the VIP coupon and renewal dialogs, and a
 * third-party account check. The banner appears only when privacy is agreed, the user is not VIP,
 * and the banner was not closed today. onDestroy unregisters from EventBus and destroys the banner
 * if one was requested.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.abtest.ABTest;
import com.lanvefen.fengshuicompass.adapter.MyViewPagerAdapter;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.fragment.FortuneTellingFragment;
import com.lanvefen.fengshuicompass.fragment.HomeFragment;
import com.lanvefen.fengshuicompass.fragment.HouseAnalysisFragment;
import com.lanvefen.fengshuicompass.fragment.SettingFragment;
import com.lanvefen.fengshuicompass.model.NameModel;
import com.lanvefen.fengshuicompass.model.PlaceholderModel;
import com.lanvefen.fengshuicompass.model.TextModel;
import com.lanvefen.fengshuicompass.pay.TimeUtil;
import com.lanvefen.fengshuicompass.pay.VipPayHelper;
import com.lanvefen.fengshuicompass.view.CustomViewPager;
import com.wm.common.account.ChangeThirdAccountManager;
import com.wm.common.ad.AdManager;
import com.wm.common.ad.banner.BannerAdapter;
import com.wm.common.ad.banner.BannerLayout;
import com.wm.common.ad.util.TrackUtil;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.update.UpdateManager;
import com.wm.common.user.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 主页面
 */
public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.pnv_bottom_tab)
    PageNavigationView pnvBottomTab;
    @BindView(R.id.vp_viewpager)
    CustomViewPager vpViewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right)
    ImageView ivAd;
    @BindView(R.id.banner_container)
    BannerLayout bannerContainer;
    @BindView(R.id.iv_float_close)
    ImageView ivFloatClose;
    @BindView(R.id.rl_float)
    RelativeLayout rlFloat;
    @BindView(R.id.expanded_menu)
    View btnVip;

    /**
     * Kept as fields; settingFragment also receives activity results forwarded from this activity.
     */
    private HomeFragment homeFragment;
    private SettingFragment settingFragment;
    /**
     * The page order here must match the tab order in initBottomTab: index 0 is the home page and
     * index 1 is the settings page.
     */
    private List<Fragment> fragments;
    private String currentTitle;
    /**
     * Supplies the simple class name, "HomeActivity". It is the SPUtils key that stores the banner
     * close date, the last argument to showBanner, and the area name used for tracking.
     */
    private String getClassName() {
        return HomeActivity.class.getSimpleName();
    }
    /**
     * Set to true only when a banner is requested, so releaseBanner calls destroyBanner only after
     * a banner was asked for.
     */
    private boolean bannerShown = false;

    private void checkThirdAccount() {
        // Nothing more happens on success; the three flags are passed straight to the account
        // manager.
        ChangeThirdAccountManager.getInstance().check(this, new ChangeThirdAccountManager.Callback() {
            @Override
            public void onSuccess() {

            }
        }, true, true, false);
    }

    private void initBottomTab() {
        // Two items are added. setupWithViewPager links tabs to pages by index, so this order must
        // match the fragments list.
        PageNavigationView.CustomBuilder builder = pnvBottomTab.custom();
        builder.addItem(createTabItem(R.drawable.tab_compass_normal, R.drawable.tab_compass_checked, "罗盘指南"));
        builder.addItem(createTabItem(R.drawable.tab_personal_normal, R.drawable.tab_personal_checked, "个人中心"));
        NavigationController navigationController = builder.build();
        // fragments must already exist here, so initFragments has to run before this method.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpViewpager.setAdapter(myViewPagerAdapter);
        //不允许滑动
        vpViewpager.setPagingEnabled(false);
        navigationController.setupWithViewPager(vpViewpager);
    }

    private void initFragments() {
        new HouseAnalysisFragment();
        homeFragment = new HomeFragment();
        new FortuneTellingFragment();
        settingFragment = new SettingFragment();
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(settingFragment);
    }

    private void showBannerAd() {
        boolean isAgreed = PrivacyManager.getInstance().hasAgreePrivacyPolicy();
        boolean isVIP = UserManager.getInstance().isVip();
        // The banner counts as closed today when the stored date equals today's date string. For
        // example, a banner closed today stays hidden until getDateString returns a different
        // value.
        String time = SPUtils.getInstance().getString(getClassName());
        TimeUtil timeUtil = new TimeUtil();
        String currentDate = timeUtil.getDateString();
        boolean todayClosed = time.equals(currentDate);
        // All three conditions must hold. Otherwise the container is set to GONE so it takes up no
        // space.
        if (isAgreed && !isVIP && !todayClosed) {
            bannerShown = true;
            bannerContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(this, "banner", bannerContainer, new BannerAdapter.BannerListener() {
                @Override
                public void onClose() {
                    // Stores today's date so that later checks in showBannerAd and onRestart keep
                    // the banner hidden for the rest of the day.
                    SPUtils.getInstance().put(getClassName(), new TimeUtil().getDateString());
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onError(String code, String message) {
                }

                @Override
                public void onLoaded(String source) {
                }

                @Override
                public void onShow() {
                }
            }, "" + getClassName());
            // Tracking fires as soon as the banner is requested, before any load callback arrives.
            TrackUtil.trackAdAreaShow("banner", getClassName());
        }else{
            bannerContainer.setVisibility(View.GONE);
        }
    }

    private void initView() {
        initFragments();
        initBottomTab();
        // Each tap opens the VIP page with the "home" source tag.
        btnVip.setOnClickListener((View v) -> {
            VIPHelper.toVIPPage(this, "home");
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NameModel nameModel) {
        currentTitle = nameModel.getName();
        tvTitle.setText(currentTitle);
    }

    @Override
    public Resources getResources() { //重写该方法，避免系统字体大小改变导致UI界面变形
        Resources res = super.getResources();
        if (res != null) {
            // Only scales above 1.0 are clamped. For example, 1.3 becomes 1.0, while 0.85 is left
            // unchanged, so smaller fonts still shrink.
            if (res.getConfiguration().fontScale > 1.0f) {
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1.0f;  //大字体下，以标准字体显示
                // This updates the Resources object itself, so later calls read 1.0 and skip this
                // block.
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale > 1.0f) { //大字体下，改为普通字体
            // Called only for its side effect of clamping fontScale before the superclass handles
            // the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 returns a "select_result" string list, and its first entry is posted
        // as a TextModel to EventBus subscribers.
        if (requestCode == 1002 && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            EventBus.getDefault().post(new TextModel(list.get(0)));
        }
        // Every result, including 1002, is forwarded to settingFragment once it exists.
        if (settingFragment != null) settingFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered at the start of onCreate and unregistered in onDestroy, so both Event
        // handlers receive posts for the whole life of the activity.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);    //绑定黄油刀

        // Uses the same check on the "zh" language code as the splash screen.
        String countryLanguage = Locale.getDefault().getLanguage();
        if (countryLanguage.equals("zh")){
            ABTest.getAbTestConfig();
        }

        // initView relies on the views bound by ButterKnife.bind above.
        initView();

        // The policy update dialog is requested only from the update flow's onDismiss callback.
        UpdateManager.getInstance().update(this, new UpdateManager.Callback() {
            @Override
            public void onDismiss() {
                PrivacyManager.getInstance().showPolicyUpdateDialog(HomeActivity.this, null); //显示政策更新弹窗
            }
        });

        showBannerAd();

        VipPayHelper.showLifetimeCouponDialog(this);
        VipPayHelper.showRenewDialog(this);
        checkThirdAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // releaseBanner checks bannerShown, so nothing is destroyed if no banner was ever
        // requested.
        releaseBanner();
    }

    /**
     * This is public and is also reached through the PlaceholderModel event, so the banner can be
     * torn down before the activity is destroyed.
     */
    public void releaseBanner() {
        if (bannerShown) AdManager.getInstance().destroyBanner();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the showBannerAd checks when the user returns to the screen, but it can only
        // hide the banner, never show it. For example, after the banner is closed today, the
        // container becomes GONE here.
        boolean isAgreed = PrivacyManager.getInstance().hasAgreePrivacyPolicy();
        boolean isVIP = UserManager.getInstance().isVip();
        String time = SPUtils.getInstance().getString(getClassName());
        TimeUtil timeUtil = new TimeUtil();
        String currentDate = timeUtil.getDateString();
        boolean todayClosed = time.equals(currentDate);
        if (!isAgreed || isVIP || todayClosed) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the VIP entry disappears once the user has become VIP.
        btnVip.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.right, R.id.iv_float_close})
    public void onViewClicked(View view) {
        // The two ids come from the click listeners that HomeActivity_ViewBinding installs.
        switch (view.getId()) {
            case R.id.iv_float_close:
                // Hides the floating area for this activity instance only; nothing is saved.
                rlFloat.setVisibility(View.GONE);
                break;
            case R.id.right:
                String productUrl = "https://engine.lvehaisen.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID";
                String productTitle = "领取福利";
                Intent intent = new Intent(this, BaseWebViewActivity.class);
                intent.putExtra("webUrl", productUrl);
                intent.putExtra("title", productTitle);
                // type is sent as a String extra, so the receiving screen must read it with
                // getStringExtra.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    private BaseTabItem createTabItem(int normalResId, int checkedResId, String title) {
        NormalItemView normalItemView = new NormalItemView(this);
        // The tab swaps between the normal and checked drawables as it is selected.
        normalItemView.initialize(normalResId, checkedResId, title);
        normalItemView.setTextDefaultColor(Color.GRAY);
        // This getResources call goes through the font-clamping override above.
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.secondary_text_default_material_light));
        return normalItemView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaceholderModel placeholderModel) {
        // Any PlaceholderModel post destroys the banner, provided one was requested.
        releaseBanner();
    }
}
