/*
 * The constructor fills SelectCompassActivity's view fields from the source view by id, with Utils
 * throwing when a required view is missing, and attaches debouncing click listeners to the use
 * button and the back icon. It keeps those two views so unbind() can detach their listeners.
 * unbind() may run only once: it clears the target, nulls every field it set and removes both
 * listeners.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvefen.fengshuicompass.view.ViewPagerIndicator;
import com.lanvefen.fengshuicompass.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds SelectCompassActivity's views and sends the back and use clicks to onViewClicked().
 */
public class SelectCompassActivity_ViewBinding implements Unbinder {
  private SelectCompassActivity target;

  private View fbTrueView;

  private View ivBackView;

  @UiThread
  public SelectCompassActivity_ViewBinding(final SelectCompassActivity target, View source) {
    this.target = target;

    View view;
    target.tvLuopanFunc = Utils.findRequiredViewAsType(source, R.id.tv_luopan_func, "field 'tvLuopanFunc'", TextView.class);
    target.vpShowCompass = Utils.findRequiredViewAsType(source, R.id.vp_show_compass, "field 'vpShowCompass'", ViewPager.class);
    target.vpiIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_indicator, "field 'vpiIndicator'", ViewPagerIndicator.class);
    // The use button is bound to the id layout; the description string is what the exception names
    // if that view is missing.
    view = Utils.findRequiredView(source, R.id.layout, "field 'fbTrue' and method 'onViewClicked'");
    target.fbTrue = Utils.castView(view, R.id.layout, "field 'fbTrue'", FancyButton.class);
    fbTrueView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompassActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLuopanFunc = null;
    target.vpShowCompass = null;
    target.vpiIndicator = null;
    target.fbTrue = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    fbTrueView.setOnClickListener(null);
    fbTrueView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
