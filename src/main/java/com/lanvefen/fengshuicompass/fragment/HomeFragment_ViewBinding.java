/*
 * Binder for HomeFragment: the constructor finds each annotated view, casts it, stores it in the
 * fragment's fields and routes clicks on four of those views to onViewClicked. unbind reverses all
 * of this and may run only once; HomeFragment calls it from onDestroyView through the Unbinder it
 * keeps.
 */
package com.lanvefen.fengshuicompass.fragment;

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
import com.lanvefen.fengshuicompass.view.LevelView;

import mehdi.sakout.fancybuttons.FancyButton;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-unbound marker.
   */
  private HomeFragment target;

  /**
   * The click views are kept only so unbind can clear their listeners.
   */
  private View viewDetermineDirection;

  private View viewSelectCompass;

  private View viewLock;

  private View viewHint;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing from the inflated layout or the view
    // has another type; the quoted description goes into that error message.
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvOrientationIcon = Utils.findRequiredViewAsType(source, R.id.tv_orientation_icon, "field 'tvOrientationIcon'", TextView.class);
    target.ivLuopan = Utils.findRequiredViewAsType(source, R.id.iv_luopan, "field 'ivLuopan'", ImageView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    target.compassImg = Utils.findRequiredViewAsType(source, R.id.main_arrow_img, "field 'compassImg'", RelativeLayout.class);
    // Views with click handling are found and cast in two steps, so the plain View can be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.line3, "field 'fbDetermineDirection' and method 'onViewClicked'");
    target.fbDetermineDirection = Utils.castView(view, R.id.line3, "field 'fbDetermineDirection'", FancyButton.class);
    viewDetermineDirection = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still inside
    // its debounce window, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvHv = Utils.findRequiredViewAsType(source, R.id.gv_hv, "field 'gvHv'", LevelView.class);
    target.rlBottomLayer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layer, "field 'rlBottomLayer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_compass, "field 'ivSelectCompass' and method 'onViewClicked'");
    target.ivSelectCompass = Utils.castView(view, R.id.iv_select_compass, "field 'ivSelectCompass'", ImageView.class);
    viewSelectCompass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'ivLock' and method 'onViewClicked'");
    target.ivLock = Utils.castView(view, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    viewLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'onViewClicked'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    viewHint = view;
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
    HomeFragment target = this.target;
    // A second call throws, since target and the saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from referencing the destroyed view hierarchy; any
    // later use of them in the fragment sees null.
    target.tvOrientation = null;
    target.tvOrientationIcon = null;
    target.ivLuopan = null;
    target.arrowImg = null;
    target.compassImg = null;
    target.fbDetermineDirection = null;
    target.gvHv = null;
    target.rlBottomLayer = null;
    target.ivSelectCompass = null;
    target.ivLock = null;
    target.tv_hint = null;

    // Removing the listeners stops the views from holding the binder and the fragment through
    // their click handlers.
    viewDetermineDirection.setOnClickListener(null);
    viewDetermineDirection = null;
    viewSelectCompass.setOnClickListener(null);
    viewSelectCompass = null;
    viewLock.setOnClickListener(null);
    viewLock = null;
    viewHint.setOnClickListener(null);
    viewHint = null;
  }
}
