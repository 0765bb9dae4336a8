/*
 * Lets the user page through compass designs and pick one. Each page is a CostomFragment given an
 * icon id from FengShuiData.roomIconIds. The page index, kept in currentPage, picks the name label
 * and is compared with the saved choice under the preference key compass_count to label the
 * button. VIP status, read from UserManager on each page change and resume, decides whether any
 * page can be chosen or only page 0. A confirmed choice saves the index, posts an IndexHolder
 * carrying that page's icon id on EventBus and closes the screen; nothing is saved until the
 * privacy policy is agreed.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvefen.fengshuicompass.adapter.CompassViewPagerAdapter;
import com.lanvefen.fengshuicompass.data.FengShuiData;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.model.IndexHolder;
import com.lanvefen.fengshuicompass.model.EmptyRecord;
import com.lanvefen.fengshuicompass.fragment.CostomFragment;
import com.lanvefen.fengshuicompass.pay.PrefsUtil;
import com.lanvefen.fengshuicompass.view.ViewPagerIndicator;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.user.UserManager;
import com.lanvefen.fengshuicompass.R;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class SelectCompassActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_luopan_func)
    TextView tvLuopanFunc;
    @BindView(R.id.vp_show_compass)
    ViewPager vpShowCompass;
    @BindView(R.id.vpi_indicator)
    ViewPagerIndicator vpiIndicator;
    @BindView(R.id.layout)
    FancyButton fbTrue;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private CompassViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * 风水罗盘
     **/
    private String[] titles = new String[]{
            "风水定向",
            "立极定向",
            "改善风水",
            "挡煞开运",
            "增进佳运"
    };
    /**
     * 罗盘名称
     **/
    private String[] names = new String[]{
            "罗盘一",
            "罗盘二",
            "罗盘三",
            "罗盘四",
            "罗盘五"
    };

    private void setupContent() {
        //创建Fragment
        buildFragments();
    }

    /**
     * One fragment is built per entry in titles. FengShuiData.roomIconIds and names must have at
     * least as many entries, since both are indexed by page.
     */
    private void buildFragments() {
        fragments = new ArrayList<>();
        // Only the length of titles is read, so it alone sets the page count, five here.
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new CostomFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its icon id under the key "icon".
            bundle.putInt("icon", FengShuiData.roomIconIds[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    private void setupViewPager() {
        vpiIndicator.setIndicatorSize(10);
        //viewpager中添加fragment
        pagerAdapter = new CompassViewPagerAdapter(getSupportFragmentManager(), fragments);
        // fragments must be built before this point, as setupContent in initView does.
        vpShowCompass.setAdapter(pagerAdapter);
        //为viewpager增加页面切换监听
        vpShowCompass.addOnPageChangeListener(this);
        //为导航栏指定关联的viewpager
        vpiIndicator.setViewPager(vpShowCompass);
    }

    private void initView() {
        // Matches the pager's first page, so a click before any swipe uses index 0.
        currentPage = 0;
        setupContent();
        setupViewPager();
        // Set directly because the page listener reports only later selections, not the page shown
        // at start.
        tvLuopanFunc.setText(names[0]);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rit_detail);
        ButterKnife.bind(this);

        initView();

    }

    /**
     * Index of the page being shown; onResume and the button click rely on it.
     */
    private int currentPage;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        tvLuopanFunc.setText(names[position]);
        if (UserManager.getInstance().isVip()) {
            // The preference is read back as an Integer defaulting to 0 and unboxed in the
            // comparison. With 2 saved, page 2 shows 使用中 and any other page shows 立即使用.
            Integer countNow = (Integer) PrefsUtil.getPref(this, "compass_count", 0);
            if (countNow == position) {
                fbTrue.setText("使用中");
                tvTitle.setText("罗盘选择");
            } else {
                fbTrue.setText("立即使用");
                tvTitle.setText("罗盘选择");
            }

        } else {
            // Without VIP, only page 0 is labelled as usable; other pages offer a purchase and
            // retitle the screen.
            if (position == 0) {
                fbTrue.setText("使用中");
                tvTitle.setText("罗盘选择");
            } else {
                fbTrue.setText("立刻购买");
                tvTitle.setText("会员专享");
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on return from other screens, such as the VIP page, so the labels follow a
        // change in status or saved choice.
        if (UserManager.getInstance().isVip()) {
            tvTitle.setText("罗盘选择");
            Integer countNow = (Integer) PrefsUtil.getPref(this, "compass_count", 0);
            if (countNow == currentPage) {
                fbTrue.setText("使用中");
                tvTitle.setText("罗盘选择");
            } else {
                fbTrue.setText("立即使用");
                tvTitle.setText("罗盘选择");
            }

        } else {
            fbTrue.setText("使用中");
            tvTitle.setText("罗盘选择");
            // A non-VIP user is moved back to page 0; if the pager was on another page,
            // onPageSelected fires and updates the name label too.
            vpShowCompass.setCurrentItem(0);
        }
    }

    @OnClick({R.id.iv_back, R.id.layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout:
                // The choice is applied only after the privacy policy has been accepted.
                if (PrivacyManager.getInstance().hasAgreePrivacyPolicy()){
                    if (UserManager.getInstance().isVip()) {
                        PrefsUtil.putPref(this, "compass_count", currentPage);
                        EventBus.getDefault().post(new IndexHolder(FengShuiData.roomIconIds[currentPage]));
                        finish();
                    } else {
                        // Non-VIP users may still choose page 0, the same way VIP users choose any
                        // page.
                        if (currentPage == 0) {
                            PrefsUtil.putPref(this, "compass_count", currentPage);
                            EventBus.getDefault().post(new IndexHolder(FengShuiData.roomIconIds[currentPage]));
                            finish();
                        } else {
                            VIPHelper.toVIPPage(SelectCompassActivity.this, "selectCompass");
                        }
                    }
                }else {
                    PrivacyManager.getInstance().showFunctionDialog(SelectCompassActivity.this, new PrivacyManager.Callback() {
                        @Override
                        public void onSure() {
                            // Agreeing starts the third-party SDKs and posts an EmptyRecord but
                            // does not apply the choice, so the user has to press the button
                            // again. Cancelling does nothing.
                            new SdkInitializer(SelectCompassActivity.this).initThirdSdk(1);
                            EventBus.getDefault().post(new EmptyRecord());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
        }
    }
}
