/*
 * Shows the current user's account card: login text, user tag, membership expiry, a renew link and
 * an upgrade panel. All of these are chosen from the login and VIP state that UserManager reports.
 * refreshUserType maps that state to one of five UserType values, and refreshViews then sets
 * texts, colors, backgrounds and visibility for that type. vipPromptEnabled changes which prompts
 * appear, but it only takes effect on the next refreshUserType. Clicks on the profile views and on
 * the renew or upgrade views are forwarded to the UserInfoListener, if one is set.
 */
package com.lanvefen.fengshuicompass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.lanvefen.fengshuicompass.R;

import com.wm.common.user.UserInfoManager;
import com.wm.common.user.UserManager;
import com.wm.common.user.view.loginDialog.mvp.LastLoginPresenter;

public class UserInfoView extends LinearLayout {



    /**
     * This is null until setListener is called, and clicks are ignored while it is null.
     */
    private UserInfoListener listener;
    private TextView phoneText;
    private TextView tagText;
    private TextView titleText;
    private ImageView backgroundView;
    private ViewGroup loginContainer;
    private TextView vipTitleText;
    private TextView vipDescText;
    private TextView expiryText;
    private TextView renewText;
    private ViewGroup upgradeContainer;
    private Context context;
    /**
     * The type is set only in refreshUserType, and each value selects one branch in refreshViews.
     */
    public enum UserType {
        NotLogin,//未登录
        NotVIP,//非VIP用户
        PermanentVIP,
        OverdueVIP,//vip过期
        NotPermanentVIP//非永久VIP用户
    }
    private UserType userType =UserType.NotLogin;
    /**
     * Off by default, which hides the upgrade panel and the renew text in every state.
     */
    private boolean vipPromptEnabled = false;

    public UserInfoView(Context context) {
        this(context, null);
    }


    /**
     * Builds the account label from the last login way. Ways 6, 5 and 4 show that way's label and
     * the user ID. Way 3 also adds the nickname. Ways 0 to 2 show the phone label and phone
     * number. Any other way gives an empty string, and a logged-out user gets the login/register
     * text.
     */
    public static String getLoginLabel(Activity context){
        StringBuilder builder=new StringBuilder();
        if (UserManager.getInstance().isLogin()){
            //根据上次的登录方式来显示账号
            int lastLoginWay = LastLoginPresenter.getLastLoginway();
            switch (lastLoginWay) {
                case 6:
                    builder.append(context.getString(com.wm.msa.R.string.wm_login_dialog_qq))
                            .append("[ID:").append(UserInfoManager.getUserId()).append("]");
                    break;
                case 3:
                    builder.append(context.getString(com.wm.msa.R.string.wm_login_dialog_wx))
                            .append(":").append(UserInfoManager.getNickName()).append("[ID:")
                            .append(UserInfoManager.getUserId()).append("]");
                    break;
                case 5:
                    builder.append(context.getString(com.wm.msa.R.string.wm_login_dialog_weibo))
                            .append("[ID:").append(UserInfoManager.getUserId()).append("]");
                    break;
                case 4:
                    builder.append(context.getString(com.wm.msa.R.string.wm_login_dialog_ali))
                            .append("[ID:").append(UserInfoManager.getUserId()).append("]");
                    break;
                case 0:
                case 1:
                case 2:
                    builder.append(context.getString(com.wm.msa.R.string.wm_login_dialog_phone))
                            .append(":").append(UserInfoManager.getPhone());
                    break;
                default:
                    break;
            }
        }else {
            builder.append("登录 / 注册");
        }
        return builder.toString();
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout must be inflated before initViews, because every findViewById there depends
        // on it.
        inflate(context, R.layout.view_user_info, this);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        backgroundView = findViewById(R.id.iv_user_bg);
        phoneText = findViewById(R.id.tag_transition_group);
        loginContainer = findViewById(R.id.login_container);
        tagText = findViewById(R.id.tv_user_tag);
        titleText = findViewById(R.id.tv_user_title);
        expiryText = findViewById(R.id.tv_user_expire);
        renewText = findViewById(R.id.tv_user_renew);
        upgradeContainer = findViewById(R.id.layout_upgrade);
        vipTitleText = findViewById(R.id.tv_upgrade_title);
        vipDescText = findViewById(R.id.tv_user_vip_desc);
        // This runs before any listener can be set, so the first render has no callbacks attached.
        refreshUserType();
        // The phone text, title and background all report onProfileClick, while the renew text and
        // the upgrade panel both report onVipClick(false).
        phoneText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProfileClick();
                }
            }
        });
        titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProfileClick();
                }
            }
        });
        backgroundView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProfileClick();
                }
            }
        });
        renewText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onVipClick(false);
                }
            }
        });
        upgradeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onVipClick(false);
                }
            }
        });
    }

    /**
     * Checks run in the order login, then VIP, then permanent or overdue. A logged-in non-VIP
     * whose VIP has lapsed becomes OverdueVIP; otherwise the user is NotVIP.
     */
    public void refreshUserType() {
        if (UserManager.getInstance().isLogin()){
            if (UserManager.getInstance().isVip()){
                if (UserManager.getInstance().isPermanentVip()){
                    userType = UserType.PermanentVIP;
                }else {
                    userType = UserType.NotPermanentVIP;
                }
            }else {
                if (UserManager.getInstance().isVipOverdue()){
                    userType = UserType.OverdueVIP;
                }else{
                    userType = UserType.NotVIP;
                }
            }
        }else{
            userType = UserType.NotLogin;
        }
        // Views are rebuilt after every type evaluation, so this one call updates the whole card
        // when the account state changes.
        refreshViews();
    }

    private void refreshViews() {
        String phoneMesage = UserInfoManager.getPhone();
        // When the user is logged in without a phone number, the label comes from getLoginLabel.
        // That needs the view's context to be an Activity, or the cast fails.
        phoneText.setText(userType==UserType.NotLogin?"登录／注册":(TextUtils.isEmpty(phoneMesage)?getLoginLabel((Activity) context):phoneMesage));
        // The login container is shown for every logged-in type.
        loginContainer.setVisibility(userType != UserType.NotLogin ? VISIBLE : GONE);

        if (userType==UserType.NotLogin){//未登录
            backgroundView.setBackgroundResource(R.drawable.bg_user_info_not_login);
            // The upgrade panel appears only when prompts are enabled and is hidden otherwise.
            if(vipPromptEnabled) {
                upgradeContainer.setVisibility(VISIBLE);
                vipTitleText.setText("购买VIP");
                vipDescText.setText("开通尊享会员，解锁全部专属权益");
            } else {
                upgradeContainer.setVisibility(GONE);
            }
            setExpiryInfo(false,false,"","","");
        } else if (userType==UserType.NotVIP){//普通用户
            backgroundView.setBackgroundResource(R.drawable.bg_user_info_normal);
            if(vipPromptEnabled) {
                upgradeContainer.setVisibility(VISIBLE);
                vipTitleText.setText("购买VIP");
                vipDescText.setText("开通尊享会员，解锁全部专属权益");
            } else {
                upgradeContainer.setVisibility(GONE);
            }
            setTagInfo("普通用户", "#ffffff", R.drawable.bg_user_tag_normal);
            setExpiryInfo(false,false,"","","");
        } else if (userType==UserType.PermanentVIP){// 永久会员
            backgroundView.setBackgroundResource(R.drawable.bg_user_info_vip);
            upgradeContainer.setVisibility(GONE);
            setTagInfo("VIP用户", "#ffffff", R.drawable.bg_user_tag_vip);
            // The renew text shows only when prompts are enabled, and the expiry color switches on
            // the same flag.
            setExpiryInfo(true, vipPromptEnabled, "永久会员", vipPromptEnabled?"#FFE5B7":"#79522A", "查看我的权益");
        } else if (userType==UserType.NotPermanentVIP){// 非永久用户有效
            backgroundView.setBackgroundResource(R.drawable.bg_user_info_vip);
            upgradeContainer.setVisibility(GONE);
            setTagInfo("VIP用户", "#ffffff", R.drawable.bg_user_tag_vip);
            // The expiry text is the expire time from the common UserInfoManager followed by the
            // will-expire suffix.
            setExpiryInfo(true, vipPromptEnabled,com.wm.common.user.info.UserInfoManager.getInstance().getTimeExpire() + "将过期", "#999999", "续费升级");
        } else if (userType==UserType.OverdueVIP){//非会员过期普通用户
            backgroundView.setBackgroundResource(R.drawable.bg_user_info_normal);
            if(vipPromptEnabled) {
                upgradeContainer.setVisibility(VISIBLE);
                vipTitleText.setText("升级VIP");
                vipDescText.setText("重新续订会员，解锁全部尊享功能");
            } else {
                upgradeContainer.setVisibility(GONE);
            }
            setTagInfo("普通用户", "#ffffff", R.drawable.bg_user_tag_normal);
            // Uses the same renew label as an active non-permanent VIP, but the suffix says the
            // time has passed.
            setExpiryInfo(true, vipPromptEnabled,com.wm.common.user.info.UserInfoManager.getInstance().getTimeExpire() + "已过期", "#999999", "续费升级");
        }

    }

    /**
     * These colors are fixed. A later refreshViews sets the expiry text color again for the VIP
     * and overdue types, which overrides the one set here.
     */
    public void applyTextColors() {
        phoneText.setTextColor(Color.parseColor("#412509"));
        expiryText.setTextColor(Color.parseColor("#79522A"));
        renewText.setTextColor(Color.parseColor("#79522A"));
    }

    /**
     * show controls the expiry text and showRenew controls the renew text, independently. The
     * color is parsed only when the expiry text is shown, so callers that hide it pass
     * placeholders.
     */
    public void setExpiryInfo(boolean show, boolean showRenew, String expiryText, String expiryTextColor, String renewText) {
        if(this.expiryText != null) {
            if(show) {
                this.expiryText.setVisibility(VISIBLE);
                this.expiryText.setText(expiryText);
                this.expiryText.setTextColor(Color.parseColor(expiryTextColor));
            } else {
                this.expiryText.setVisibility(GONE);
            }
        }
        if(this.renewText != null) {
            if(showRenew) {
                this.renewText.setVisibility(VISIBLE);
                this.renewText.setText(renewText);
            } else {
                this.renewText.setVisibility(GONE);
            }
        }
    }

    /**
     * Always makes the tag visible. The color string must be in a format Color.parseColor accepts,
     * such as #ffffff.
     */
    private void setTagInfo(String tagText, String tagTextColor, int tagDrawable) {
        if(this.tagText != null) {
            this.tagText.setVisibility(VISIBLE);
            this.tagText.setText(tagText);
            this.tagText.setTextColor(Color.parseColor(tagTextColor));
            this.tagText.setBackgroundResource(tagDrawable);
        }
    }

    /**
     * Returns this so the call can be chained with setVipPromptEnabled.
     */
    public UserInfoView setListener(UserInfoListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UserInfoListener {
        void onProfileClick();
        /**
         * Every click in this view passes false.
         */
        void onVipClick(boolean permanent);
    }

    /**
     * Only stores the flag and redraws; texts and visibility change on the next refreshUserType.
     * Disabling the flag also applies the fixed text colors at once.
     */
    public UserInfoView setVipPromptEnabled(boolean enabled) {
        vipPromptEnabled = enabled;
        if(enabled == false) {
            applyTextColors();
        }
        invalidate();
        return this;
    }
}
