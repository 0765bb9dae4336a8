/*
 * Connects an FSDistributedActivity to the views of its inflated layout, and later disconnects it.
 * The constructor looks up every required view under the given root and stores each one in the
 * matching field on the activity. It also gives fourteen of those views a debouncing click
 * listener that forwards to the activity's single onViewClicked(View) handler. Those fourteen
 * views are kept in private fields here as well, so that unbind() can remove their listeners.
 * unbind() clears the activity's view fields and then the listeners, and it can run only once per
 * binding.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.view.LocateCenterHorizontalView;
import com.ogaclejapan.arclayout.ArcLayout;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements Butter Knife's Unbinder: whoever bound the activity holds this object and calls
 * unbind() once the views should be released.
 */
public class FSDistributedActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is non-null from construction until unbind() sets it to
   * null, and that null doubles as the already-unbound marker.
   */
  private FSDistributedActivity target;

  /**
   * Each view* field holds one view that was given a click listener. It is kept only so unbind()
   * can call setOnClickListener(null) on it; the activity receives the cast copy in its own field.
   */
  private View viewOrientationBei;

  private View viewOrientationDongbei;

  private View viewOrientationDong;

  private View viewOrientationDongnan;

  private View viewOrientationNan;

  private View viewOrientationXinan;

  private View viewOrientationXi;

  private View viewOrientationXibei;

  /**
   * viewSave through viewAdclose cover the save, back, check, show-fs, ad and ad-close controls,
   * and they follow the same pattern as the eight orientation views above.
   */
  private View viewSave;

  private View viewBack;

  private View viewCheck;

  private View viewShowFs;

  private View viewAd;

  private View viewAdclose;

  /**
   * Must run on the main thread after source has been inflated. A lookup throws
   * IllegalStateException when its id is absent under source or the view is not of the requested
   * class, and the quoted text names the field and click method in that error. Lookups run top to
   * bottom, so a failure leaves the earlier fields set and the later ones untouched.
   */
  @UiThread
  public FSDistributedActivity_ViewBinding(FSDistributedActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener. The view is
    // found untyped first, so the same instance can be cast for the activity's field and also kept
    // here for unbinding.
    View view;
    target.tvTextOrientationBei = Utils.findRequiredViewAsType(source, R.id.tv_text_bei, "field 'tvTextOrientationBei'", TextView.class);
    // The description names both the field and onViewClicked because this one lookup serves both
    // bindings, so a missing id shows up as a failure of both.
    view = Utils.findRequiredView(source, R.id.rl_orientation_bei, "field 'rlOrientationBei' and method 'onViewClicked'");
    target.rlOrientationBei = Utils.castView(view, R.id.rl_orientation_bei, "field 'rlOrientationBei'", RelativeLayout.class);
    viewOrientationBei = view;
    // The anonymous listener captures the constructor parameter target, not this.target, so it
    // keeps calling the activity even after unbind() nulls the field. Removing the listener in
    // unbind() is what actually stops the callbacks and drops that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen clickable views share this one handler, so the activity must tell them
        // apart through v.getId(). The ids it sees are the ones passed to findRequiredView in this
        // constructor.
        target.onViewClicked(v);
      }
    });
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.rlBei = Utils.findRequiredViewAsType(source, R.id.rl_bei, "field 'rlBei'", RelativeLayout.class);
    target.tvTextOrientationDongbei = Utils.findRequiredViewAsType(source, R.id.tv_text_dongbei, "field 'tvTextOrientationDongbei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_orientation_dongbei, "field 'rlOrientationDongbei' and method 'onViewClicked'");
    target.rlOrientationDongbei = Utils.castView(view, R.id.rl_orientation_dongbei, "field 'rlOrientationDongbei'", RelativeLayout.class);
    viewOrientationDongbei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDongbei = Utils.findRequiredViewAsType(source, R.id.tv_dongbei, "field 'tvDongbei'", TextView.class);
    target.rlDongbei = Utils.findRequiredViewAsType(source, R.id.rl_dongbei, "field 'rlDongbei'", RelativeLayout.class);
    target.tvTextOrientationDong = Utils.findRequiredViewAsType(source, R.id.tv_text_dong, "field 'tvTextOrientationDong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_orientation_dong, "field 'rlOrientationDong' and method 'onViewClicked'");
    target.rlOrientationDong = Utils.castView(view, R.id.rl_orientation_dong, "field 'rlOrientationDong'", RelativeLayout.class);
    viewOrientationDong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDong = Utils.findRequiredViewAsType(source, R.id.tv_dong, "field 'tvDong'", TextView.class);
    target.rlDong = Utils.findRequiredViewAsType(source, R.id.rl_dong, "field 'rlDong'", RelativeLayout.class);
    target.tvTextOrientationDongnan = Utils.findRequiredViewAsType(source, R.id.tv_text_dongnan, "field 'tvTextOrientationDongnan'", TextView.class);
    // The Dongnan view is bound from R.id.uniform rather than an orientation-named id. A tap on it
    // therefore reaches onViewClicked with getId() equal to R.id.uniform, and the activity's
    // branching has to test that id.
    view = Utils.findRequiredView(source, R.id.uniform, "field 'rlOrientationDongnan' and method 'onViewClicked'");
    target.rlOrientationDongnan = Utils.castView(view, R.id.uniform, "field 'rlOrientationDongnan'", RelativeLayout.class);
    viewOrientationDongnan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDongnan = Utils.findRequiredViewAsType(source, R.id.tv_dongnan, "field 'tvDongnan'", TextView.class);
    target.rlDongnan = Utils.findRequiredViewAsType(source, R.id.rl_dongnan, "field 'rlDongnan'", RelativeLayout.class);
    target.tvTextOrientationNan = Utils.findRequiredViewAsType(source, R.id.tv_text_nan, "field 'tvTextOrientationNan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_orientation_nan, "field 'rlOrientationNan' and method 'onViewClicked'");
    target.rlOrientationNan = Utils.castView(view, R.id.rl_orientation_nan, "field 'rlOrientationNan'", RelativeLayout.class);
    viewOrientationNan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tvNan'", TextView.class);
    target.rlNan = Utils.findRequiredViewAsType(source, R.id.rl_nan, "field 'rlNan'", RelativeLayout.class);
    target.tvTextOrientationXinan = Utils.findRequiredViewAsType(source, R.id.tv_text_xinan, "field 'tvTextOrientationXinan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_orientation_xinan, "field 'rlOrientationXinan' and method 'onViewClicked'");
    target.rlOrientationXinan = Utils.castView(view, R.id.rl_orientation_xinan, "field 'rlOrientationXinan'", RelativeLayout.class);
    viewOrientationXinan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXinan = Utils.findRequiredViewAsType(source, R.id.tv_xinan, "field 'tvXinan'", TextView.class);
    target.rlXinan = Utils.findRequiredViewAsType(source, R.id.rl_xinan, "field 'rlXinan'", RelativeLayout.class);
    target.tvTextOrientationXi = Utils.findRequiredViewAsType(source, R.id.tv_text_xi, "field 'tvTextOrientationXi'", TextView.class);
    // Likewise, the Xi view arrives in onViewClicked as R.id.up.
    view = Utils.findRequiredView(source, R.id.up, "field 'rlOrientationXi' and method 'onViewClicked'");
    target.rlOrientationXi = Utils.castView(view, R.id.up, "field 'rlOrientationXi'", RelativeLayout.class);
    viewOrientationXi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXi = Utils.findRequiredViewAsType(source, R.id.tv_xi, "field 'tvXi'", TextView.class);
    target.rlXi = Utils.findRequiredViewAsType(source, R.id.rl_xi, "field 'rlXi'", RelativeLayout.class);
    target.tvTextOrientationXibei = Utils.findRequiredViewAsType(source, R.id.tv_text_xibei, "field 'tvTextOrientationXibei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_orientation_xibei, "field 'rlOrientationXibei' and method 'onViewClicked'");
    target.rlOrientationXibei = Utils.castView(view, R.id.rl_orientation_xibei, "field 'rlOrientationXibei'", RelativeLayout.class);
    viewOrientationXibei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXibei = Utils.findRequiredViewAsType(source, R.id.tv_xibei, "field 'tvXibei'", TextView.class);
    target.rlXibei = Utils.findRequiredViewAsType(source, R.id.rl_xibei, "field 'rlXibei'", RelativeLayout.class);
    // tv1 to tv4 and the fields that follow are bound without listeners, so they have no private
    // view field here, and unbind() only nulls them on the activity.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // A view at R.id.listMode that is not a FancyButton or a subclass fails here, at bind time,
    // rather than later at first use.
    target.fbFsYy = Utils.findRequiredViewAsType(source, R.id.listMode, "field 'fbFsYy'", FancyButton.class);
    target.tvFsYy = Utils.findRequiredViewAsType(source, R.id.tv_fs_yy, "field 'tvFsYy'", TextView.class);
    target.fbFsOrientation = Utils.findRequiredViewAsType(source, R.id.line3, "field 'fbFsOrientation'", FancyButton.class);
    target.tvFsOrientation1 = Utils.findRequiredViewAsType(source, R.id.tv_fs_orientation1, "field 'tvFsOrientation1'", TextView.class);
    target.tvFsOrientation2 = Utils.findRequiredViewAsType(source, R.id.tv_fs_orientation2, "field 'tvFsOrientation2'", TextView.class);
    target.arcOrientation = Utils.findRequiredViewAsType(source, R.id.arc_orientation, "field 'arcOrientation'", ArcLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.src_over, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.rlMid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rlMid'", RelativeLayout.class);
    // The order of these lookups decides which rit_detail_* view becomes ivArcLayoutItem1 through
    // ivArcLayoutItem8. Swapping two ids swaps the images the activity works with.
    target.ivArcLayoutItem1 = Utils.findRequiredViewAsType(source, R.id.rit_detail_ad_count_group, "field 'ivArcLayoutItem1'", ImageView.class);
    target.ivArcLayoutItem2 = Utils.findRequiredViewAsType(source, R.id.rit_detail_et_aid, "field 'ivArcLayoutItem2'", ImageView.class);
    target.ivArcLayoutItem3 = Utils.findRequiredViewAsType(source, R.id.rit_detail_et_cid, "field 'ivArcLayoutItem3'", ImageView.class);
    target.ivArcLayoutItem4 = Utils.findRequiredViewAsType(source, R.id.rit_detail_express, "field 'ivArcLayoutItem4'", ImageView.class);
    target.ivArcLayoutItem5 = Utils.findRequiredViewAsType(source, R.id.rit_detail_express_group, "field 'ivArcLayoutItem5'", ImageView.class);
    target.ivArcLayoutItem6 = Utils.findRequiredViewAsType(source, R.id.rit_detail_id, "field 'ivArcLayoutItem6'", ImageView.class);
    target.ivArcLayoutItem7 = Utils.findRequiredViewAsType(source, R.id.rit_detail_image, "field 'ivArcLayoutItem7'", ImageView.class);
    target.ivArcLayoutItem8 = Utils.findRequiredViewAsType(source, R.id.rit_detail_image_group, "field 'ivArcLayoutItem8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Whatever is inflated at R.id.split_action_bar must be a LocateCenterHorizontalView or a
    // subclass, otherwise the type check throws.
    target.lchvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.split_action_bar, "field 'lchvHouseOrientation'", LocateCenterHorizontalView.class);
    target.tvTitleLow = Utils.findRequiredViewAsType(source, R.id.tv_title_low, "field 'tvTitleLow'", TextView.class);
    target.tvTitleJi = Utils.findRequiredViewAsType(source, R.id.tv_title_ji, "field 'tvTitleJi'", TextView.class);
    target.tvTitlePercentage = Utils.findRequiredViewAsType(source, R.id.tv_title_percentage, "field 'tvTitlePercentage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.src_atop, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.src_in, "field 'll4'", LinearLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    // The eight ivDamen fields carry suffixes from 0 to 315 in steps of 45. ivDamen0, ivDamen135
    // and ivDamen180 come from rit_setting ids, while the other five use iv_damen_* ids.
    target.ivDamen0 = Utils.findRequiredViewAsType(source, R.id.rit_setting, "field 'ivDamen0'", ImageView.class);
    target.ivDamen45 = Utils.findRequiredViewAsType(source, R.id.iv_damen_45, "field 'ivDamen45'", ImageView.class);
    target.ivDamen90 = Utils.findRequiredViewAsType(source, R.id.iv_damen_90, "field 'ivDamen90'", ImageView.class);
    target.ivDamen135 = Utils.findRequiredViewAsType(source, R.id.rit_setting_indication, "field 'ivDamen135'", ImageView.class);
    target.ivDamen180 = Utils.findRequiredViewAsType(source, R.id.rit_setting_text, "field 'ivDamen180'", ImageView.class);
    target.ivDamen225 = Utils.findRequiredViewAsType(source, R.id.iv_damen_225, "field 'ivDamen225'", ImageView.class);
    target.ivDamen270 = Utils.findRequiredViewAsType(source, R.id.iv_damen_270, "field 'ivDamen270'", ImageView.class);
    target.ivDamen315 = Utils.findRequiredViewAsType(source, R.id.iv_damen_315, "field 'ivDamen315'", ImageView.class);
    target.rlShowHouse = Utils.findRequiredViewAsType(source, R.id.rl_show_house, "field 'rlShowHouse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_show_fs, "field 'rlShowFs' and method 'onViewClicked'");
    target.rlShowFs = Utils.castView(view, R.id.rl_show_fs, "field 'rlShowFs'", RelativeLayout.class);
    viewShowFs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ad image is bound from R.id.right, so its clicks reach onViewClicked with that id.
    view = Utils.findRequiredView(source, R.id.right, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.right, "field 'ivAd'", ImageView.class);
    viewAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_adclose, "field 'ivAdclose' and method 'onViewClicked'");
    target.ivAdclose = Utils.castView(view, R.id.iv_adclose, "field 'ivAdclose'", ImageView.class);
    viewAdclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Reaching the end of the constructor means every required view was present and
    // of the right type, so the activity's bound fields are non-null until unbind().
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSDistributedActivity target = this.target;
    // Rejects a repeated unbind, which is detected through target already being null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeat call is rejected even if a later step in this
    // call threw.
    this.target = null;

    // After this point, any activity code that reads these fields sees null, so such code must not
    // run after unbind().
    target.tvTextOrientationBei = null;
    target.rlOrientationBei = null;
    target.tvBei = null;
    target.rlBei = null;
    target.tvTextOrientationDongbei = null;
    target.rlOrientationDongbei = null;
    target.tvDongbei = null;
    target.rlDongbei = null;
    target.tvTextOrientationDong = null;
    target.rlOrientationDong = null;
    target.tvDong = null;
    target.rlDong = null;
    target.tvTextOrientationDongnan = null;
    target.rlOrientationDongnan = null;
    target.tvDongnan = null;
    target.rlDongnan = null;
    target.tvTextOrientationNan = null;
    target.rlOrientationNan = null;
    target.tvNan = null;
    target.rlNan = null;
    target.tvTextOrientationXinan = null;
    target.rlOrientationXinan = null;
    target.tvXinan = null;
    target.rlXinan = null;
    target.tvTextOrientationXi = null;
    target.rlOrientationXi = null;
    target.tvXi = null;
    target.rlXi = null;
    target.tvTextOrientationXibei = null;
    target.rlOrientationXibei = null;
    target.tvXibei = null;
    target.rlXibei = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.fbFsYy = null;
    target.tvFsYy = null;
    target.fbFsOrientation = null;
    target.tvFsOrientation1 = null;
    target.tvFsOrientation2 = null;
    target.arcOrientation = null;
    target.ll1 = null;
    target.ll2 = null;
    target.rlMid = null;
    target.ivArcLayoutItem1 = null;
    target.ivArcLayoutItem2 = null;
    target.ivArcLayoutItem3 = null;
    target.ivArcLayoutItem4 = null;
    target.ivArcLayoutItem5 = null;
    target.ivArcLayoutItem6 = null;
    target.ivArcLayoutItem7 = null;
    target.ivArcLayoutItem8 = null;
    target.tvSave = null;
    target.ivBack = null;
    target.ivIcon = null;
    target.lchvHouseOrientation = null;
    target.tvTitleLow = null;
    target.tvTitleJi = null;
    target.tvTitlePercentage = null;
    target.tvCheck = null;
    target.iv1 = null;
    target.rl1 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.rlSelect = null;
    target.ivDamen0 = null;
    target.ivDamen45 = null;
    target.ivDamen90 = null;
    target.ivDamen135 = null;
    target.ivDamen180 = null;
    target.ivDamen225 = null;
    target.ivDamen270 = null;
    target.ivDamen315 = null;
    target.rlShowHouse = null;
    target.rlShowFs = null;
    target.ivAd = null;
    target.ivAdclose = null;
    target.rlBottom = null;

    // Each setOnClickListener(null) also drops the anonymous listener, and with it the activity
    // reference that the listener captured.
    viewOrientationBei.setOnClickListener(null);
    viewOrientationBei = null;
    viewOrientationDongbei.setOnClickListener(null);
    viewOrientationDongbei = null;
    viewOrientationDong.setOnClickListener(null);
    viewOrientationDong = null;
    viewOrientationDongnan.setOnClickListener(null);
    viewOrientationDongnan = null;
    viewOrientationNan.setOnClickListener(null);
    viewOrientationNan = null;
    viewOrientationXinan.setOnClickListener(null);
    viewOrientationXinan = null;
    viewOrientationXi.setOnClickListener(null);
    viewOrientationXi = null;
    viewOrientationXibei.setOnClickListener(null);
    viewOrientationXibei = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewShowFs.setOnClickListener(null);
    viewShowFs = null;
    viewAd.setOnClickListener(null);
    viewAd = null;
    viewAdclose.setOnClickListener(null);
    // The binding now holds no views and no activity. It has no way to bind again, so binding once
    // more needs a new binding object.
    viewAdclose = null;
  }
}
