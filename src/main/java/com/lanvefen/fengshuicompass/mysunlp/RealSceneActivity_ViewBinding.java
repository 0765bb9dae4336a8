/*
 * Connects RealSceneActivity's layout to its fields by id and routes clicks on the use and back
 * views to its onViewClicked; each lookup fails when the id is missing or the view has another
 * type. The constructor fills every field and keeps the two clickable views. unbind clears all of
 * them and detaches both listeners, after which the binding cannot be used again.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.SurfaceView;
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

public class RealSceneActivity_ViewBinding implements Unbinder {
  private RealSceneActivity target;

  private View tvUseView;

  private View ivBackView;

  @UiThread
  public RealSceneActivity_ViewBinding(final RealSceneActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.ivLuopan = Utils.findRequiredViewAsType(source, R.id.iv_luopan, "field 'ivLuopan'", ImageView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    target.compassImg = Utils.findRequiredViewAsType(source, R.id.compass_img, "field 'compassImg'", RelativeLayout.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvOrientationIcon = Utils.findRequiredViewAsType(source, R.id.tv_orientation_icon, "field 'tvOrientationIcon'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, then hands
    // the view to onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFwIcon = Utils.findRequiredViewAsType(source, R.id.iv_fw_icon, "field 'ivFwIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    RealSceneActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.frameLayout = null;
    target.ivLuopan = null;
    target.arrowImg = null;
    target.compassImg = null;
    target.tvOrientation = null;
    target.tvOrientationIcon = null;
    target.ivIcon = null;
    target.tvUse = null;
    target.ivFwIcon = null;
    target.ivBack = null;

    // The listeners hold the activity, so they are removed to stop the views from keeping it
    // reachable.
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
