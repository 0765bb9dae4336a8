/*
 * Builds the personal centre screen from R.layout.fragment_setting and sends row clicks to
 * onViewClicked, which opens a screen, a web page, the support chat or a UserManager flow. The
 * user header is refreshed from UserManager on resume, after any activity result, after a dialog
 * login and after logout, so it follows login and VIP changes made elsewhere. The recommendation
 * switch is the only setting kept here, saved through SPUtil as the inverse of its state. Becoming
 * the visible tab posts a NameModel event with the tab's title on the default EventBus.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.tinode.tindroid.Tindroid;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.bean.VIPHelper;
import com.lanvefen.fengshuicompass.model.NameModel;
import com.lanvefen.fengshuicompass.mysunlp.AbouteActivity;
import com.lanvefen.fengshuicompass.mysunlp.CalibrationActivity;
import com.lanvefen.fengshuicompass.mysunlp.FSSchoolActivity;
import com.lanvefen.fengshuicompass.mysunlp.FSUseTutorialActivity;
import com.lanvefen.fengshuicompass.mysunlp.FortuneTellingActivity;
import com.lanvefen.fengshuicompass.mysunlp.LocalSaveDataActivity;
import com.lanvefen.fengshuicompass.widget.UserInfoView;
import com.suke.widget.SwitchButton;
import com.wm.common.privacy.PrivacyManager;
import com.wm.common.privacy.WebActivity;
import com.wm.common.user.UserManager;
import com.wm.common.util.IdUtil;
import com.wm.common.util.SPUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The personal centre tab: the user header, and one row for each page, service and setting.
 */
public class SettingFragment extends Fragment {
    /** In the maker's prefs; absent means personalised recommendation is on. */
    private static final String KEY_RECOMMEND_OFF = "personalRecommendOff";

    SuperTextView stvVipPremission;
    SuperTextView stvFsRecording;
    SuperTextView stvFsSchool;
    SuperTextView stvPointerCalibration;
    SuperTextView stvUseTutorial;
    SuperTextView stvFsUseTutorial;
    SuperTextView stvHouseUseTutorial;
    SuperTextView stvSjUseTutorial;
    SuperTextView stvGetPraise;
    SuperTextView stvFeedback;
    SuperTextView stvQq;
    SuperTextView stvQuestionnaire;
    SuperTextView logout;
    SuperTextView itemLoginout;
    SuperTextView stv_user;
    SuperTextView stv_yinsi;
    SuperTextView stvTousu;
    SuperTextView stv_sharelist;
    SuperTextView stv_bind_phone;
    RelativeLayout stv_retrieve_account;
    SwitchButton setting_switch;
    LinearLayout llRecommend;
    UserInfoView userInfoView;
    View vv_redpoint;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; each rebuilt
     * view gets a fresh one.
     */
    Unbinder unbinder;

    /**
     * The fragment framework needs this empty public constructor to recreate the fragment.
     */
    public SettingFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A profile tap opens the login dialog, which does nothing when a user is already logged
        // in; a VIP tap opens the VIP page with "setting" as its source, whatever the permanent
        // flag says.
        userInfoView.setListener(new UserInfoView.UserInfoListener() {
            @Override
            public void onProfileClick() {
                showLoginDialog();
            }

            @Override
            public void onVipClick(boolean permanent) {
                VIPHelper.toVIPPage(getActivity(), "setting");
            }
        }).setVipPromptEnabled(true);
        // Complaint row clicks go through the shared dispatcher, which opens the support chat for
        // them.
        stvTousu.setOnClickListener(this::onViewClicked);
        // The key stores "off", so the switch shows its negation: with nothing saved the switch
        // starts on.
        setting_switch.setChecked(!SPUtil.getBoolean(KEY_RECOMMEND_OFF));
        setting_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stores the inverse on every change, e.g. turning the switch off stores true
                // under KEY_RECOMMEND_OFF.
                SPUtil.putBoolean(KEY_RECOMMEND_OFF, !isChecked);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the user type each time the tab returns, so a login or VIP purchase made on
        // another screen shows up here.
        userInfoView.refreshUserType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets go of the view references, because the fragment can outlive its destroyed layout.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBus.getDefault().post(new NameModel("个人中心"));
        }
    }

    /**
     * Results reach here from HomeActivity too; the login or VIP state may have changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result can arrive when no header is held, so the refresh runs only when one is.
        if (userInfoView != null) {
            userInfoView.refreshUserType();
        }
    }

    private void showLoginDialog() {
        // Already logged in means no dialog, so a profile tap then has no effect.
        if (UserManager.getInstance().isLogin()) {
            return;
        }
        UserManager.getInstance().getLoginDialogV2(getActivity(), new UserManager.Callback() {
            @Override
            public void onSuccess() {
                // Only success updates the header; cancel and error leave it as it was.
                userInfoView.refreshUserType();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }
        }).show();
    }

    /**
     * Dispatches on the clicked view's id; an id with no case falls to default and is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_vip_premission:
                VIPHelper.toVIPPage(getActivity(), "setting");
                break;
            case R.id.stv_fs_recording:
                // Saved records open only once VIPHelper reports the privacy policy accepted;
                // otherwise this click does nothing here.
                if (VIPHelper.isAgreePrivacyPolicy(getActivity())) {
                    startActivity(new Intent(getActivity(), LocalSaveDataActivity.class));
                }
                break;
            case R.id.stv_fs_school:
                startActivity(new Intent(getActivity(), FSSchoolActivity.class));
                break;
            case R.id.stv_pointer_calibration:
                startActivity(new Intent(getActivity(), CalibrationActivity.class));
                break;
            case R.id.stv_use_tutorial:
                // Folds the three tutorial rows in and out.
                int visibility = stvFsUseTutorial.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                // The state is read from the first row only and applied to all three, so they
                // always fold and unfold together.
                stvFsUseTutorial.setVisibility(visibility);
                stvHouseUseTutorial.setVisibility(visibility);
                stvSjUseTutorial.setVisibility(visibility);
                break;
            case R.id.stv_fs_use_tutorial:
                // Tutorial numbers: the fs row sends 1, the house row 3 and the sj row 2, received
                // by FSUseTutorialActivity as "type".
                toTutorial(1);
                break;
            case R.id.stv_house_use_tutorial:
                toTutorial(3);
                break;
            case R.id.stv_sj_use_tutorial:
                toTutorial(2);
                break;
            case R.id.stv_get_praise:
                openMarket();
                break;
            // Four support rows share one action: the chat started with a fixed support ID and the
            // ID from IdUtil.getAnzhuoID.
            case R.id.stv_qq:
            case R.id.stv_feedback:
            case R.id.stv_questionnaire:
            case R.id.stv_tousu:
                Tindroid.getDefault().setImID("YOUR_SUPPORT_USER_ID", IdUtil.getAnzhuoID()).start(getActivity());
                break;
            case R.id.stv_logout:
                // The header is refreshed right after logout so it shows the logged-out state at
                // once.
                UserManager.getInstance().logout();
                userInfoView.refreshUserType();
                break;
            case R.id.stv_cancel_account:
                UserManager.getInstance().toUnregister(getActivity());
                break;
            case R.id.stv_retrieve_account:
                UserManager.getInstance().toFindVip(getActivity());
                break;
            case R.id.stv_bind_phone:
                UserManager.getInstance().toBindPhone(getActivity());
                break;
            case R.id.stv_user:
                // Agreement, policy and SDK list all open in WebActivity with a PrivacyManager URL
                // and a page title.
                WebActivity.toWeb(getActivity(), PrivacyManager.USER_AGREEMENT_URL, "用户协议", null);
                break;
            case R.id.stv_yinsi:
                WebActivity.toWeb(getActivity(), PrivacyManager.PRIVACY_POLICY_URL, "隐私政策", null);
                break;
            case R.id.stv_sharelist:
                WebActivity.toWeb(getActivity(), PrivacyManager.THIRD_SDK_LIST_URL, "第三方SDK列表", null);
                break;
            case R.id.item_about:
                startActivity(new Intent(getActivity(), AbouteActivity.class));
                break;
            case R.id.stv_mingli:
                startActivity(new Intent(getActivity(), FortuneTellingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The number becomes the int extra "type", which picks the tutorial shown.
     */
    private void toTutorial(int type) {
        Intent intent = new Intent(getActivity(), FSUseTutorialActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /** As AbouteActivity does it: the store page when a market app is there, else a toast. */
    private void openMarket() {
        if (AbouteActivity.isMarketAvailable(getActivity())) {
            // A market: URI with this app's package name lets whichever store app is installed
            // show this app's page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
            // NEW_TASK opens the store in its own task instead of on top of this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), getString(R.string.nomarket), Toast.LENGTH_SHORT).show();
        }
    }
}
