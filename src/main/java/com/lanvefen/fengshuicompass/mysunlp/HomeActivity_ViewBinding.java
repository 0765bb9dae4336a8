/*
 * Binds eight HomeActivity fields to views in source and wires the ad icon and the float close
 * button to the activity's onViewClicked. Each view is found by id and cast to the field's
 * declared type, so a missing id or a wrong type throws at bind time. unbind clears every field
 * and removes the two click listeners. unbind can run only once.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvefen.fengshuicompass.view.CustomViewPager;
import com.wm.common.ad.banner.BannerLayout;
import com.lanvefen.fengshuicompass.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Held so unbind can remove the listener after the activity's ivAd field has been set to null.
   */
  private View ivAdView;

  private View ivFloatCloseView;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.pnvBottomTab = Utils.findRequiredViewAsType(source, R.id.pnv_bottom_tab, "field 'pnvBottomTab'", PageNavigationView.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", CustomViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // R.id.right is bound to the field ivAd, and the same id appears in the activity's @OnClick
    // list.
    view = Utils.findRequiredView(source, R.id.right, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.right, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    // Debouncing collapses quick repeated taps, so a double tap does not start the welfare page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_float_close, "field 'ivFloatClose' and method 'onViewClicked'");
    target.ivFloatClose = Utils.castView(view, R.id.iv_float_close, "field 'ivFloatClose'", ImageView.class);
    ivFloatCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFloat = Utils.findRequiredViewAsType(source, R.id.rl_float, "field 'rlFloat'", RelativeLayout.class);
    // Bound as a plain View, so no cast is applied and the layout element may be of any view type.
    target.btnVip = Utils.findRequiredView(source, R.id.expanded_menu, "field 'btnVip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Thrown on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pnvBottomTab = null;
    target.vpViewpager = null;
    target.tvTitle = null;
    target.ivAd = null;
    target.bannerContainer = null;
    target.ivFloatClose = null;
    target.rlFloat = null;
    target.btnVip = null;

    // Only these two views received listeners, so only they need them removed.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    ivFloatCloseView.setOnClickListener(null);
    ivFloatCloseView = null;
  }
}
