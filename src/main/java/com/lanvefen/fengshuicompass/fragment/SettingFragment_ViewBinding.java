/*
 * Wires the settings screen's layout views into a SettingFragment and detaches them again when the
 * screen goes away. The constructor looks up each view by resource id in the inflated layout and
 * stores it in a field of the fragment. Most rows also get a debounced click listener that sends
 * every tap to the fragment's one onViewClicked method. The binding keeps its own references to
 * the clickable views so that unbind can later remove those listeners and clear both the
 * fragment's fields and its own.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.widget.UserInfoView;
import com.suke.widget.SwitchButton;

/**
 * Butter Knife Unbinder for SettingFragment: construct it once the layout is inflated, then call
 * unbind exactly once when the views are torn down.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SettingFragment target;

  /**
   * Each View field below holds one clickable view so unbind can remove its listener, even for
   * views the fragment has no field for.
   */
  private View vipPremissionView;

  private View fsRecordingView;

  private View fsSchoolView;

  private View pointerCalibrationView;

  private View useTutorialView;

  private View fsUseTutorialView;

  private View houseUseTutorialView;

  private View sjUseTutorialView;

  private View getPraiseView;

  private View feedbackView;

  private View qqView;

  private View questionnaireView;

  private View logoutView;

  private View itemLoginoutView;

  private View userView;

  private View yinsiView;

  private View sharelistView;

  private View retrieveAccountView;

  private View bindPhoneView;

  private View itemAboutView;

  private View mingliView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the
    // description string only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.stv_vip_premission, "field 'stvVipPremission' and method 'onViewClicked'");
    // castView checks the found view against SuperTextView and throws with the same kind of
    // message if it is another class.
    target.stvVipPremission = Utils.castView(view, R.id.stv_vip_premission, "field 'stvVipPremission'", SuperTextView.class);
    // The reference is kept here so that unbind can later detach the listener.
    vipPremissionView = view;
    // DebouncingOnClickListener drops further clicks until the already-accepted click has finished
    // being handled, so a double tap opens its screen or dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row calls the same handler, which gets the tapped view and must tell the rows
        // apart from that.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fs_recording, "field 'stvFsRecording' and method 'onViewClicked'");
    target.stvFsRecording = Utils.castView(view, R.id.stv_fs_recording, "field 'stvFsRecording'", SuperTextView.class);
    fsRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fs_school, "field 'stvFsSchool' and method 'onViewClicked'");
    target.stvFsSchool = Utils.castView(view, R.id.stv_fs_school, "field 'stvFsSchool'", SuperTextView.class);
    fsSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_pointer_calibration, "field 'stvPointerCalibration' and method 'onViewClicked'");
    target.stvPointerCalibration = Utils.castView(view, R.id.stv_pointer_calibration, "field 'stvPointerCalibration'", SuperTextView.class);
    pointerCalibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_use_tutorial, "field 'stvUseTutorial' and method 'onViewClicked'");
    target.stvUseTutorial = Utils.castView(view, R.id.stv_use_tutorial, "field 'stvUseTutorial'", SuperTextView.class);
    useTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fs_use_tutorial, "field 'stvFsUseTutorial' and method 'onViewClicked'");
    target.stvFsUseTutorial = Utils.castView(view, R.id.stv_fs_use_tutorial, "field 'stvFsUseTutorial'", SuperTextView.class);
    fsUseTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_house_use_tutorial, "field 'stvHouseUseTutorial' and method 'onViewClicked'");
    target.stvHouseUseTutorial = Utils.castView(view, R.id.stv_house_use_tutorial, "field 'stvHouseUseTutorial'", SuperTextView.class);
    houseUseTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_sj_use_tutorial, "field 'stvSjUseTutorial' and method 'onViewClicked'");
    target.stvSjUseTutorial = Utils.castView(view, R.id.stv_sj_use_tutorial, "field 'stvSjUseTutorial'", SuperTextView.class);
    sjUseTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_get_praise, "field 'stvGetPraise' and method 'onViewClicked'");
    target.stvGetPraise = Utils.castView(view, R.id.stv_get_praise, "field 'stvGetPraise'", SuperTextView.class);
    getPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_feedback, "field 'stvFeedback' and method 'onViewClicked'");
    target.stvFeedback = Utils.castView(view, R.id.stv_feedback, "field 'stvFeedback'", SuperTextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_qq, "field 'stvQq' and method 'onViewClicked'");
    target.stvQq = Utils.castView(view, R.id.stv_qq, "field 'stvQq'", SuperTextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_questionnaire, "field 'stvQuestionnaire' and method 'onViewClicked'");
    target.stvQuestionnaire = Utils.castView(view, R.id.stv_questionnaire, "field 'stvQuestionnaire'", SuperTextView.class);
    questionnaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment field names here (logout, and itemLoginout for the stv_cancel_account id) do
    // not follow the id names, so search by field name when tracing these two rows.
    view = Utils.findRequiredView(source, R.id.stv_logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.stv_logout, "field 'logout'", SuperTextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_cancel_account, "field 'itemLoginout' and method 'onViewClicked'");
    target.itemLoginout = Utils.castView(view, R.id.stv_cancel_account, "field 'itemLoginout'", SuperTextView.class);
    itemLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_user, "field 'stv_user' and method 'onViewClicked'");
    target.stv_user = Utils.castView(view, R.id.stv_user, "field 'stv_user'", SuperTextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_yinsi, "field 'stv_yinsi' and method 'onViewClicked'");
    target.stv_yinsi = Utils.castView(view, R.id.stv_yinsi, "field 'stv_yinsi'", SuperTextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // stvTousu is bound as a field only, with no listener, so taps on it never reach
    // onViewClicked; findRequiredViewAsType does the lookup and type check in one call.
    target.stvTousu = Utils.findRequiredViewAsType(source, R.id.stv_tousu, "field 'stvTousu'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_sharelist, "field 'stv_sharelist' and method 'onViewClicked'");
    target.stv_sharelist = Utils.castView(view, R.id.stv_sharelist, "field 'stv_sharelist'", SuperTextView.class);
    sharelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch, recommend container and user info view are bound as fields only; any listeners
    // on them must be set by the fragment itself.
    target.setting_switch = Utils.findRequiredViewAsType(source, R.id.setting_switch, "field 'setting_switch'", SwitchButton.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.userInfoView = Utils.findRequiredViewAsType(source, R.id.user_info_view, "field 'userInfoView'", UserInfoView.class);
    view = Utils.findRequiredView(source, R.id.stv_retrieve_account, "field 'stv_retrieve_account' and method 'onViewClicked'");
    // This row is cast to RelativeLayout, not SuperTextView, so the stv_retrieve_account layout
    // element must be a RelativeLayout or a subclass of it.
    target.stv_retrieve_account = Utils.castView(view, R.id.stv_retrieve_account, "field 'stv_retrieve_account'", RelativeLayout.class);
    retrieveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_bind_phone, "field 'stv_bind_phone' and method 'onViewClicked'");
    target.stv_bind_phone = Utils.castView(view, R.id.stv_bind_phone, "field 'stv_bind_phone'", SuperTextView.class);
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vv_redpoint is kept as a plain View, with no type check, and gets no listener.
    target.vv_redpoint = Utils.findRequiredView(source, R.id.vv_redpoint, "field 'vv_redpoint'");
    // Views bound only for their click handler, without a target field
    view = Utils.findRequiredView(source, R.id.item_about, "method 'onViewClicked'");
    itemAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like item_about, the fragment has no field for this view, so mingliView is the only
    // reference that lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.stv_mingli, "method 'onViewClicked'");
    mingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local first so the field can be cleared at once while the local
    // is still used to clear the fragment's references.
    SettingFragment target = this.target;
    // A second unbind call finds target null and throws, rather than running into the View fields
    // that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these 24 fragment fields stops the fragment from holding on to the old view tree
    // after unbind. Any code in the fragment that runs after this sees null fields.
    target.stvVipPremission = null;
    target.stvFsRecording = null;
    target.stvFsSchool = null;
    target.stvPointerCalibration = null;
    target.stvUseTutorial = null;
    target.stvFsUseTutorial = null;
    target.stvHouseUseTutorial = null;
    target.stvSjUseTutorial = null;
    target.stvGetPraise = null;
    target.stvFeedback = null;
    target.stvQq = null;
    target.stvQuestionnaire = null;
    target.logout = null;
    target.itemLoginout = null;
    target.stv_user = null;
    target.stv_yinsi = null;
    target.stvTousu = null;
    target.stv_sharelist = null;
    target.setting_switch = null;
    target.llRecommend = null;
    target.userInfoView = null;
    target.stv_retrieve_account = null;
    target.stv_bind_phone = null;
    target.vv_redpoint = null;

    // Each of the 21 clickable views loses its listener before the reference is dropped, since
    // otherwise a detached view would still hold a listener that refers back to the fragment.
    vipPremissionView.setOnClickListener(null);
    vipPremissionView = null;
    fsRecordingView.setOnClickListener(null);
    fsRecordingView = null;
    fsSchoolView.setOnClickListener(null);
    fsSchoolView = null;
    pointerCalibrationView.setOnClickListener(null);
    pointerCalibrationView = null;
    useTutorialView.setOnClickListener(null);
    useTutorialView = null;
    fsUseTutorialView.setOnClickListener(null);
    fsUseTutorialView = null;
    houseUseTutorialView.setOnClickListener(null);
    houseUseTutorialView = null;
    sjUseTutorialView.setOnClickListener(null);
    sjUseTutorialView = null;
    getPraiseView.setOnClickListener(null);
    getPraiseView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    questionnaireView.setOnClickListener(null);
    questionnaireView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    itemLoginoutView.setOnClickListener(null);
    itemLoginoutView = null;
    userView.setOnClickListener(null);
    userView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    sharelistView.setOnClickListener(null);
    sharelistView = null;
    retrieveAccountView.setOnClickListener(null);
    retrieveAccountView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    // The two views that have no fragment field are cleared the same way, so all 21 listeners
    // added in the constructor are removed.
    itemAboutView.setOnClickListener(null);
    itemAboutView = null;
    mingliView.setOnClickListener(null);
    mingliView = null;
  }
}
