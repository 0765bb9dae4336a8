/*
 * Binds the views of HouseTypeAnalysisActivity's layout into that activity's fields, and routes
 * clicks on eleven of them to its single onViewClicked method. unbind later undoes all of this.
 * The constructor finds every view under the given source root by id. It fails with an
 * IllegalStateException naming the field if a view is absent or has the wrong type. The eleven
 * clickable views are also kept in this object's own fields, because unbind nulls the activity's
 * fields first and still needs those views to detach their listeners. The binding must be built on
 * the UI thread over a view tree that already holds these ids, and it can be unbound only once.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvefen.fengshuicompass.R;
import com.lanvefen.fengshuicompass.view.PhotoImageView;
import com.ogaclejapan.arclayout.ArcLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class HouseTypeAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then uses that null to
   * reject a second call.
   */
  private HouseTypeAnalysisActivity target;

  /**
   * Each View field of this kind keeps one clickable view that unbind must still reach after the
   * activity's matching field has been nulled; there are eleven, one for each click listener set
   * in the constructor.
   */
  private View rbSelectOrientationView;

  private View fbStartAnalysisView;

  private View tvReadyView;

  private View rlOrientationDongbeiView;

  private View rlOrientationDongView;

  private View rlOrientationDongnanView;

  private View rlOrientationNanView;

  private View rlOrientationXinanView;

  private View rlOrientationXiView;

  private View rlOrientationXibeiView;

  private View rlOrientationBeiView;

  /**
   * Assigns each activity field in turn; an id missing from source, or a view of the wrong class,
   * throws at that lookup, so layout mismatches surface here rather than as null fields later.
   */
  @UiThread
  public HouseTypeAnalysisActivity_ViewBinding(HouseTypeAnalysisActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast into the activity field, saved for
    // unbind, then given a listener.
    View view;
    // For views that need no listener, findRequiredViewAsType does the lookup and the cast in one
    // step.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", PhotoImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_select_orientation, "field 'rbSelectOrientation' and method 'onViewClicked'");
    target.rbSelectOrientation = Utils.castView(view, R.id.rb_select_orientation, "field 'rbSelectOrientation'", FancyButton.class);
    rbSelectOrientationView = view;
    // Every listener forwards to the same target.onViewClicked, which has to tell the eleven
    // sources apart from the clickedView it receives; DebouncingOnClickListener drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous class captures the constructor's target parameter, not the field, so
        // nulling the field in unbind does not release it; only removing the listener does.
        target.onViewClicked(clickedView);
      }
    });
    // The quoted description only feeds error messages; the id passed in decides which view is
    // bound to the field.
    view = Utils.findRequiredView(source, R.id.list_item, "field 'fbStartAnalysis' and method 'onViewClicked'");
    target.fbStartAnalysis = Utils.castView(view, R.id.list_item, "field 'fbStartAnalysis'", FancyButton.class);
    fbStartAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ready, "field 'tvReady' and method 'onViewClicked'");
    target.tvReady = Utils.castView(view, R.id.tv_ready, "field 'tvReady'", TextView.class);
    tvReadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The eight tvTextOrientation text views, tvImageCenten and the ArcLayout are bound without
    // listeners, so clicks on them never reach onViewClicked.
    target.tvTextOrientationBei = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_bei, "field 'tvTextOrientationBei'", TextView.class);
    target.tvTextOrientationDongbei = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_dongbei, "field 'tvTextOrientationDongbei'", TextView.class);
    target.tvTextOrientationDong = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_dong, "field 'tvTextOrientationDong'", TextView.class);
    target.tvTextOrientationDongnan = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_dongnan, "field 'tvTextOrientationDongnan'", TextView.class);
    target.tvTextOrientationNan = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_nan, "field 'tvTextOrientationNan'", TextView.class);
    target.tvTextOrientationXinan = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_xinan, "field 'tvTextOrientationXinan'", TextView.class);
    target.tvTextOrientationXi = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_xi, "field 'tvTextOrientationXi'", TextView.class);
    target.tvTextOrientationXibei = Utils.findRequiredViewAsType(source, R.id.tv_text_orientation_xibei, "field 'tvTextOrientationXibei'", TextView.class);
    target.tvImageCenten = Utils.findRequiredViewAsType(source, R.id.tv_image_centen, "field 'tvImageCenten'", TextView.class);
    target.arcOrientation = Utils.findRequiredViewAsType(source, R.id.arc_orientation, "field 'arcOrientation'", ArcLayout.class);
    // Each rlOrientation layout gets the same forwarding listener; seven are bound here and
    // rlOrientationBei further down, after rlBottom, but it is wired the same way.
    view = Utils.findRequiredView(source, R.id.rl_orientation_dongbei, "field 'rlOrientationDongbei' and method 'onViewClicked'");
    target.rlOrientationDongbei = Utils.castView(view, R.id.rl_orientation_dongbei, "field 'rlOrientationDongbei'", RelativeLayout.class);
    rlOrientationDongbeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orientation_dong, "field 'rlOrientationDong' and method 'onViewClicked'");
    target.rlOrientationDong = Utils.castView(view, R.id.rl_orientation_dong, "field 'rlOrientationDong'", RelativeLayout.class);
    rlOrientationDongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.uniform, "field 'rlOrientationDongnan' and method 'onViewClicked'");
    target.rlOrientationDongnan = Utils.castView(view, R.id.uniform, "field 'rlOrientationDongnan'", RelativeLayout.class);
    rlOrientationDongnanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orientation_nan, "field 'rlOrientationNan' and method 'onViewClicked'");
    target.rlOrientationNan = Utils.castView(view, R.id.rl_orientation_nan, "field 'rlOrientationNan'", RelativeLayout.class);
    rlOrientationNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orientation_xinan, "field 'rlOrientationXinan' and method 'onViewClicked'");
    target.rlOrientationXinan = Utils.castView(view, R.id.rl_orientation_xinan, "field 'rlOrientationXinan'", RelativeLayout.class);
    rlOrientationXinanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.up, "field 'rlOrientationXi' and method 'onViewClicked'");
    target.rlOrientationXi = Utils.castView(view, R.id.up, "field 'rlOrientationXi'", RelativeLayout.class);
    rlOrientationXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_orientation_xibei, "field 'rlOrientationXibei' and method 'onViewClicked'");
    target.rlOrientationXibei = Utils.castView(view, R.id.rl_orientation_xibei, "field 'rlOrientationXibei'", RelativeLayout.class);
    rlOrientationXibeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From rlMid through rlBottom the views are only stored for the activity to read and update;
    // none of them gets a listener.
    target.rlMid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rlMid'", RelativeLayout.class);
    target.tvHine = Utils.findRequiredViewAsType(source, R.id.tv_hine, "field 'tvHine'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.src_over, "field 'll1'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.rlMid2 = Utils.findRequiredViewAsType(source, R.id.rl_mid2, "field 'rlMid2'", RelativeLayout.class);
    target.fbFsYy = Utils.findRequiredViewAsType(source, R.id.listMode, "field 'fbFsYy'", FancyButton.class);
    target.tvFsYy = Utils.findRequiredViewAsType(source, R.id.tv_fs_yy, "field 'tvFsYy'", TextView.class);
    target.fbFsOrientation = Utils.findRequiredViewAsType(source, R.id.line3, "field 'fbFsOrientation'", FancyButton.class);
    target.tvFsOrientation1 = Utils.findRequiredViewAsType(source, R.id.tv_fs_orientation_1, "field 'tvFsOrientation1'", TextView.class);
    target.tvFsOrientation2 = Utils.findRequiredViewAsType(source, R.id.tv_fs_orientation_2, "field 'tvFsOrientation2'", TextView.class);
    // Only the lookup happens here; no adapter or layout manager is set on the RecyclerView.
    target.rvOrientationList = Utils.findRequiredViewAsType(source, R.id.rv_orientation_list, "field 'rvOrientationList'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_orientation_bei, "field 'rlOrientationBei' and method 'onViewClicked'");
    target.rlOrientationBei = Utils.castView(view, R.id.rl_orientation_bei, "field 'rlOrientationBei'", RelativeLayout.class);
    rlOrientationBeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The eight ivArcLayoutItem image views are the last lookups; if one of them throws, every
    // field assigned above stays set on the activity.
    target.ivArcLayoutItem1 = Utils.findRequiredViewAsType(source, R.id.rit_detail_ad_count_group, "field 'ivArcLayoutItem1'", ImageView.class);
    target.ivArcLayoutItem2 = Utils.findRequiredViewAsType(source, R.id.rit_detail_et_aid, "field 'ivArcLayoutItem2'", ImageView.class);
    target.ivArcLayoutItem3 = Utils.findRequiredViewAsType(source, R.id.rit_detail_et_cid, "field 'ivArcLayoutItem3'", ImageView.class);
    target.ivArcLayoutItem4 = Utils.findRequiredViewAsType(source, R.id.rit_detail_express, "field 'ivArcLayoutItem4'", ImageView.class);
    target.ivArcLayoutItem5 = Utils.findRequiredViewAsType(source, R.id.rit_detail_express_group, "field 'ivArcLayoutItem5'", ImageView.class);
    target.ivArcLayoutItem6 = Utils.findRequiredViewAsType(source, R.id.rit_detail_id, "field 'ivArcLayoutItem6'", ImageView.class);
    target.ivArcLayoutItem7 = Utils.findRequiredViewAsType(source, R.id.rit_detail_image, "field 'ivArcLayoutItem7'", ImageView.class);
    target.ivArcLayoutItem8 = Utils.findRequiredViewAsType(source, R.id.rit_detail_image_group, "field 'ivArcLayoutItem8'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets the field be nulled at once, so a second unbind finds null and
    // throws instead of touching already-cleared views.
    HouseTypeAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, dropping the activity's references to the view tree; any later
    // read of these fields in the activity gets null.
    target.ivIcon = null;
    target.rbSelectOrientation = null;
    target.fbStartAnalysis = null;
    target.tvReady = null;
    target.tvTextOrientationBei = null;
    target.tvTextOrientationDongbei = null;
    target.tvTextOrientationDong = null;
    target.tvTextOrientationDongnan = null;
    target.tvTextOrientationNan = null;
    target.tvTextOrientationXinan = null;
    target.tvTextOrientationXi = null;
    target.tvTextOrientationXibei = null;
    target.tvImageCenten = null;
    target.arcOrientation = null;
    target.rlOrientationDongbei = null;
    target.rlOrientationDong = null;
    target.rlOrientationDongnan = null;
    target.rlOrientationNan = null;
    target.rlOrientationXinan = null;
    target.rlOrientationXi = null;
    target.rlOrientationXibei = null;
    target.rlMid = null;
    target.tvHine = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ll1 = null;
    target.tv3 = null;
    target.ll2 = null;
    target.tv4 = null;
    target.rlMid2 = null;
    target.fbFsYy = null;
    target.tvFsYy = null;
    target.fbFsOrientation = null;
    target.tvFsOrientation1 = null;
    target.tvFsOrientation2 = null;
    target.rvOrientationList = null;
    target.rlBottom = null;
    target.rlOrientationBei = null;
    target.ivArcLayoutItem1 = null;
    target.ivArcLayoutItem2 = null;
    target.ivArcLayoutItem3 = null;
    target.ivArcLayoutItem4 = null;
    target.ivArcLayoutItem5 = null;
    target.ivArcLayoutItem6 = null;
    target.ivArcLayoutItem7 = null;
    target.ivArcLayoutItem8 = null;

    // Removing each listener breaks the link from view back to activity held by the anonymous
    // listeners; the saved View fields are then nulled, so this object keeps no views either.
    rbSelectOrientationView.setOnClickListener(null);
    rbSelectOrientationView = null;
    fbStartAnalysisView.setOnClickListener(null);
    fbStartAnalysisView = null;
    tvReadyView.setOnClickListener(null);
    tvReadyView = null;
    rlOrientationDongbeiView.setOnClickListener(null);
    rlOrientationDongbeiView = null;
    rlOrientationDongView.setOnClickListener(null);
    rlOrientationDongView = null;
    rlOrientationDongnanView.setOnClickListener(null);
    rlOrientationDongnanView = null;
    rlOrientationNanView.setOnClickListener(null);
    rlOrientationNanView = null;
    rlOrientationXinanView.setOnClickListener(null);
    rlOrientationXinanView = null;
    rlOrientationXiView.setOnClickListener(null);
    rlOrientationXiView = null;
    rlOrientationXibeiView.setOnClickListener(null);
    rlOrientationXibeiView = null;
    rlOrientationBeiView.setOnClickListener(null);
    rlOrientationBeiView = null;
  }
}
