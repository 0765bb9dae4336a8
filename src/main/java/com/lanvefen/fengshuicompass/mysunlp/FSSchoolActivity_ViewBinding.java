/*
 * Binds six views of an FSSchoolActivity layout to the activity's fields and sends every click on
 * them to the activity's single onViewClicked handler. The constructor looks up each view by id in
 * the given source view and casts it to the field's type. It keeps the raw view in a private field
 * and installs a debouncing click listener on it. unbind clears the activity's fields and removes
 * those listeners. unbind can succeed only once, because a second call finds target null and
 * throws.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;

public class FSSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already released.
   */
  private FSSchoolActivity target;

  /**
   * These raw view references exist only so unbind can remove each click listener after the
   * activity's own field has been set to null.
   */
  private View stvBaikeView;

  private View stvFsBasiseView;

  private View stvFsHouseView;

  private View stv24View;

  private View stvTransportView;

  private View ivBackView;

  @UiThread
  public FSSchoolActivity_ViewBinding(final FSSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from source. A layout
    // that lacks any of the six ids therefore fails at bind time, not on the first click.
    view = Utils.findRequiredView(source, R.id.stv_baike, "field 'stvBaike' and method 'onViewClicked'");
    target.stvBaike = Utils.castView(view, R.id.stv_baike, "field 'stvBaike'", SuperTextView.class);
    stvBaikeView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // onViewClicked once. The clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fs_basise, "field 'stvFsBasise' and method 'onViewClicked'");
    target.stvFsBasise = Utils.castView(view, R.id.stv_fs_basise, "field 'stvFsBasise'", SuperTextView.class);
    stvFsBasiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fs_house, "field 'stvFsHouse' and method 'onViewClicked'");
    target.stvFsHouse = Utils.castView(view, R.id.stv_fs_house, "field 'stvFsHouse'", SuperTextView.class);
    stvFsHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_24, "field 'stv24' and method 'onViewClicked'");
    target.stv24 = Utils.castView(view, R.id.stv_24, "field 'stv24'", SuperTextView.class);
    stv24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_transport, "field 'stvTransport' and method 'onViewClicked'");
    target.stvTransport = Utils.castView(view, R.id.stv_transport, "field 'stvTransport'", SuperTextView.class);
    stvTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound as an ImageView instead of a SuperTextView. castView throws if the
    // view with this id is of another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FSSchoolActivity target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvBaike = null;
    target.stvFsBasise = null;
    target.stvFsHouse = null;
    target.stv24 = null;
    target.stvTransport = null;
    target.ivBack = null;

    // Each listener is an anonymous class that captures the activity, so removing it leaves the
    // views with no reference back to the activity.
    stvBaikeView.setOnClickListener(null);
    stvBaikeView = null;
    stvFsBasiseView.setOnClickListener(null);
    stvFsBasiseView = null;
    stvFsHouseView.setOnClickListener(null);
    stvFsHouseView = null;
    stv24View.setOnClickListener(null);
    stv24View = null;
    stvTransportView.setOnClickListener(null);
    stvTransportView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
