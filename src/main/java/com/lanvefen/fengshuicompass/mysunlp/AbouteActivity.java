/*
 * An about screen whose rows are bound by ButterKnife and all routed to onViewClicked, which opens
 * a content screen, the VIP page or the app market, or closes the screen. onCreate must call
 * setContentView before ButterKnife.bind, because binding looks up required views in the inflated
 * layout. onResume refreshes the login label and requests the banner ad each time the screen
 * returns to view. onActivityResult closes this screen when a child reports success.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.wm.common.ad.AdManager;
import com.wm.common.ad.banner.BannerLayout;
import com.wm.common.user.UserManager;

public class AbouteActivity extends AppCompatActivity {
    @BindView(R.id.stv_login)
    SuperTextView stvLogin;
    private BannerLayout bannerLayout;
    @BindView(R.id.stv_vip_premission)
    SuperTextView stvVipPremission;
    @BindView(R.id.stv_questions)
    SuperTextView stvQuestions;
    @BindView(R.id.stv_function)
    SuperTextView stvFunction;
    @BindView(R.id.stv_baike)
    SuperTextView stvBaike;
    @BindView(R.id.stv_fs_basise)
    SuperTextView stvFsBasise;
    @BindView(R.id.stv_fs_house)
    SuperTextView stvFsHouse;
    @BindView(R.id.stv_24)
    SuperTextView stv24;
    @BindView(R.id.stv_transport)
    SuperTextView stvTransport;
    @BindView(R.id.stv_get_praise)
    SuperTextView stvGetPraise;
    @BindView(R.id.stv_feedback)
    SuperTextView stvFeedback;


    @BindView(R.id.abouta_back)
    RelativeLayout back;

    @OnClick({R.id.abouta_back, R.id.stv_login, R.id.stv_vip_premission, R.id.stv_questions, R.id.stv_function, R.id.stv_baike, R.id.stv_fs_basise, R.id.stv_fs_house, R.id.stv_24, R.id.stv_transport, R.id.stv_get_praise, R.id.stv_feedback})
    public void onViewClicked(View view) {
        // One Intent is created for every click, but only the cases that call setClass use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.abouta_back:
                finish();
                break;
            case R.id.stv_vip_premission:
                VIPHelper.toVIPPage(this, "about");
                break;
            case R.id.stv_function:
                intent.setClass(this, FunctionActivity.class);
                startActivity(intent);
                break;
            case R.id.stv_baike:
                intent.setClass(this, LeanerActivity.class);
                startActivity(intent);
                break;
            case R.id.stv_fs_basise:
                intent.setClass(this, JICHU_Activity.class);
                startActivity(intent);
                break;
            case R.id.stv_fs_house:
                intent.setClass(this, JUJIA_Activity.class);
                startActivity(intent);
                break;
            case R.id.stv_24:
                intent.setClass(this, DX_Activity.class);
                startActivity(intent);
                break;
            case R.id.stv_transport:
                intent.setClass(this, ZC_Activity.class);
                startActivity(intent);
                break;
            case R.id.stv_get_praise:
                openMarket();
                break;
            // The login, questions and feedback rows have no case here, so their clicks fall
            // through and do nothing.
            default:
                break;
        }
    }

    public void openMarket() {
        // Checks for a market handler first, so startActivity is never called with a market URI
        // that nothing can open. Without a handler, a short toast with the nomarket string is
        // shown instead.
        if (isMarketAvailable(this)) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.nomarket), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isMarketAvailable(Context context) {
        Intent intent = new Intent();
        // The probe uses a fixed package id. Only whether any activity handles a market details
        // URI matters, not which app is named.
        intent.setData(Uri.parse("market://details?id=android.browser"));
        // The intent carries data but no action, and any non-empty match list counts as available.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0;
    }

    /**
     * 获取当前软件版本名称
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        String version = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        // Returns null when the package lookup fails, which onCreate then shows as "v null".
        return version;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen returning RESULT_OK is passed on to this screen's caller and closes this
        // screen. Any other result leaves it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private TextView versionText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_chl_bwc_activity_abouta);
        ButterKnife.bind(this);
        String version = getVersionName(this);
        // The banner container and the version label are looked up directly rather than through
        // ButterKnife.
        bannerLayout = findViewById(R.id.banner_layout);
        versionText = findViewById(R.id.version_text);
        versionText.setText("v " + version);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLogin()) {
            // A logged-in user sees the text from getUserInfoV2 on the login row; otherwise the
            // row shows the not_login string.
            stvLogin.setRightString(UserManager.getInstance().getUserInfoV2(this));
        } else {
            stvLogin.setRightString(getString(R.string.not_login));
        }
        // The banner is requested on every resume, so it is shown again whenever the screen comes
        // back.
        AdManager.getInstance().showBanner(this, "banner", bannerLayout, null,"about_activity");
    }
}
