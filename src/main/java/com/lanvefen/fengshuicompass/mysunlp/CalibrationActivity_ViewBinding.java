/*
 * Binds CalibrationActivity's view fields and click handling from a root view, and unbind releases
 * them. The constructor finds each required view by id and fails with the given description if it
 * is missing or of the wrong type. The back and start views get debouncing listeners that both
 * call onViewClicked, and both views are kept so unbind can remove their listeners. unbind works
 * once; a second call throws.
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

import com.lanvefen.fengshuicompass.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CalibrationActivity_ViewBinding implements Unbinder {
  private CalibrationActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View backClickView;

  private View startClickView;

  @UiThread
  public CalibrationActivity_ViewBinding(CalibrationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // Rapid repeat clicks are filtered before reaching onViewClicked, which branches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.list_item, "field 'fbStart' and method 'onViewClicked'");
    target.fbStart = Utils.castView(view, R.id.list_item, "field 'fbStart'", FancyButton.class);
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCalibration = Utils.findRequiredViewAsType(source, R.id.tv_calibration, "field 'tvCalibration'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalibrationActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.ivGif = null;
    target.fbStart = null;
    target.tvCalibration = null;
    target.rlTitle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
  }
}
