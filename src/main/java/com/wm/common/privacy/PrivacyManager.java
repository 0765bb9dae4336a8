package com.wm.common.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wm.common.CommonConfig;
import com.wm.common.R;
import com.wm.common.util.SPUtil;
import com.wm.common.util.ToastUtil;

import java.util.Map;

/**
 * The user's consent to the user agreement and privacy policy. The agreement is stored as the
 * policy version agreed to; JsonUtil stores the newest version the remote config announces.
 */
public class PrivacyManager {
    private static final PrivacyManager instance = new PrivacyManager();

    private static final String KEY_AGREED_VERSION = "agreePrivacyPolicyVersion";
    private static final String KEY_REMOTE_VERSION = "remotePrivacyPolicyVersion";
    private static final String USER_AGREEMENT_URL = "https://www.appmaker.example/moreapps/privacy_policy/compass/user_agreement.html";
    private static final String PRIVACY_POLICY_URL = "https://www.appmaker.example/moreapps/privacy_policy/compass/privacy_policy.html";

    public interface Callback {
        void onSure();

        void onCancel();
    }

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return instance;
    }

    public boolean hasAgreePrivacyPolicy() {
        return SPUtil.getInt(KEY_AGREED_VERSION, 0) > 0;
    }

    private static int remoteVersion() {
        return Math.max(1, SPUtil.getInt(KEY_REMOTE_VERSION, 1));
    }

    /** At app start: the SDKs start at once only when the policy is already agreed. */
    public void privacyPolicyCheckAndInitThirdSdk(SdkInitListener listener) {
        if (listener != null && hasAgreePrivacyPolicy()) {
            listener.initThirdSdk(0);
        }
    }

    /** Asks for consent before a feature that needs it; onSure at once when already agreed. */
    public void showFunctionDialog(Activity activity, Callback callback) {
        checkOrShow(activity, R.string.wm_privacy_tips, R.string.wm_privacy_dialog_check_content_1, callback);
    }

    /** The privacy policy dialog; onSure at once when already agreed. */
    public void showPolicyCheckDialog(Activity activity, Callback callback) {
        checkOrShow(activity, R.string.wm_privacy_dialog_title, R.string.wm_privacy_dialog_content_1, callback);
    }

    /**
     * Asks an agreed user to agree again when the remote config announces a newer policy version
     * than the one agreed to. The callback may be null.
     */
    public void showPolicyUpdateDialog(Activity activity, Callback callback) {
        if (hasAgreePrivacyPolicy() && remoteVersion() > SPUtil.getInt(KEY_AGREED_VERSION, 0)) {
            showDialog(activity, R.string.wm_privacy_dialog_update_title_new, R.string.wm_privacy_dialog_update_content_new_1, callback);
        }
    }

    private void checkOrShow(Activity activity, int titleId, int contentId, Callback callback) {
        if (hasAgreePrivacyPolicy()) {
            if (callback != null) {
                callback.onSure();
            }
            return;
        }
        showDialog(activity, titleId, contentId, callback);
    }

    /**
     * Style 2 sits at the bottom at full width, other styles in the middle. The agree button
     * waits out the configured countdown, and when the checkbox shows it must be ticked first.
     */
    private void showDialog(Activity activity, int titleId, int contentId, Callback callback) {
        CommonConfig config = CommonConfig.getInstance();
        View view = LayoutInflater.from(activity).inflate(R.layout.wm_dialog_privacy, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();

        ((TextView) view.findViewById(R.id.wm_privacy_title)).setText(titleId);
        TextView content = view.findViewById(R.id.wm_privacy_content);
        content.setText(withLinks(activity, activity.getString(contentId, config.getAppName())));
        content.setMovementMethod(LinkMovementMethod.getInstance());

        StringBuilder permissions = new StringBuilder();
        for (Map.Entry<String, String> permission : config.getPermissions().entrySet()) {
            if (permissions.length() > 0) {
                permissions.append('\n');
            }
            permissions.append(permission.getKey()).append("：").append(permission.getValue());
        }
        TextView permissionView = view.findViewById(R.id.wm_privacy_permissions);
        permissionView.setText(permissions);
        permissionView.setVisibility(permissions.length() > 0 ? View.VISIBLE : View.GONE);

        CheckBox checkBox = view.findViewById(R.id.wm_privacy_check);
        checkBox.setVisibility(config.isHideAgreeCheckBox() ? View.GONE : View.VISIBLE);

        Button agree = view.findViewById(R.id.wm_privacy_agree);
        agree.setOnClickListener(v -> {
            if (!config.isHideAgreeCheckBox() && !checkBox.isChecked()) {
                ToastUtil.show(activity.getString(R.string.wm_privacy_dialog_check_tip));
                return;
            }
            SPUtil.putInt(KEY_AGREED_VERSION, remoteVersion());
            dialog.dismiss();
            if (callback != null) {
                callback.onSure();
            }
        });
        view.findViewById(R.id.wm_privacy_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });

        Handler handler = new Handler(Looper.getMainLooper());
        countDown(activity, agree, handler, config.getAgreePrivacyCountdown());
        dialog.setOnDismissListener(d -> handler.removeCallbacksAndMessages(null));
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null && config.getPolicyDialogStyle() == 2) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void countDown(Activity activity, Button agree, Handler handler, int seconds) {
        agree.setEnabled(seconds <= 0);
        agree.setText(seconds <= 0 ? activity.getString(R.string.wm_privacy_dialog_agree)
                : activity.getString(R.string.wm_privacy_dialog_agree_countdown, seconds));
        if (seconds > 0) {
            handler.postDelayed(() -> countDown(activity, agree, handler, seconds - 1), 1000);
        }
    }

    /** Makes 《用户协议》 and 《隐私政策》 in the text open those pages. */
    private static SpannableString withLinks(Activity activity, String text) {
        SpannableString spannable = new SpannableString(text);
        link(activity, spannable, activity.getString(R.string.wm_user_protocol), USER_AGREEMENT_URL);
        link(activity, spannable, activity.getString(R.string.wm_privacy_policy), PRIVACY_POLICY_URL);
        return spannable;
    }

    private static void link(Activity activity, SpannableString spannable, String name, String url) {
        int start = spannable.toString().indexOf(name);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.toWeb(activity, url, name.substring(1, name.length() - 1), null);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
