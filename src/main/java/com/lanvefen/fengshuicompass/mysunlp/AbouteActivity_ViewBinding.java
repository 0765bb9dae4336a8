/*
 * Wires AbouteActivity's twelve views. For each id it finds the required view in source, casts it
 * into the activity's field, keeps the view in its own field and attaches a debouncing click
 * listener that forwards to onViewClicked. The layout must already be inflated, because a missing
 * id or a view of another type makes the constructor throw. unbind reverses this once, clearing
 * the activity's fields and every listener; a second call throws IllegalStateException.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lanvefen.fengshuicompass.R;

public class AbouteActivity_ViewBinding implements Unbinder {
  private AbouteActivity target;

  /**
   * Each view field keeps the view whose listener unbind must remove. It is needed because the
   * activity's matching field is cleared first.
   */
  private View viewStvLogin;

  private View viewStvVipPremission;

  private View viewStvQuestions;

  private View viewStvFunction;

  private View viewStvBaike;

  private View viewStvFsBasise;

  private View viewStvFsHouse;

  private View viewStv24;

  private View viewStvTransport;

  private View viewStvGetPraise;

  private View viewStvFeedback;

  private View viewBack;

  @UiThread
  public AbouteActivity_ViewBinding(final AbouteActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears only in the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.stv_login, "field 'stvLogin' and method 'onViewClicked'");
    target.stvLogin = Utils.castView(view, R.id.stv_login, "field 'stvLogin'", SuperTextView.class);
    viewStvLogin = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap on
    // any bound row before the main thread runs again is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The stv_login click reaches onViewClicked but matches no case there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_vip_premission, "field 'stvVipPremission' and method 'onViewClicked'");
    // Clicking this row opens the VIP page with the source label about.
    target.stvVipPremission = Utils.castView(view, R.id.stv_vip_premission, "field 'stvVipPremission'", SuperTextView.class);
    viewStvVipPremission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like stv_login, the questions row has no case in onViewClicked, so its click does nothing
    // further.
    view = Utils.findRequiredView(source, R.id.stv_questions, "field 'stvQuestions' and method 'onViewClicked'");
    target.stvQuestions = Utils.castView(view, R.id.stv_questions, "field 'stvQuestions'", SuperTextView.class);
    viewStvQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens FunctionActivity through the Intent created in onViewClicked.
    view = Utils.findRequiredView(source, R.id.stv_function, "field 'stvFunction' and method 'onViewClicked'");
    target.stvFunction = Utils.castView(view, R.id.stv_function, "field 'stvFunction'", SuperTextView.class);
    viewStvFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens LeanerActivity when clicked.
    view = Utils.findRequiredView(source, R.id.stv_baike, "field 'stvBaike' and method 'onViewClicked'");
    target.stvBaike = Utils.castView(view, R.id.stv_baike, "field 'stvBaike'", SuperTextView.class);
    viewStvBaike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens JICHU_Activity when clicked.
    view = Utils.findRequiredView(source, R.id.stv_fs_basise, "field 'stvFsBasise' and method 'onViewClicked'");
    target.stvFsBasise = Utils.castView(view, R.id.stv_fs_basise, "field 'stvFsBasise'", SuperTextView.class);
    viewStvFsBasise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens JUJIA_Activity when clicked.
    view = Utils.findRequiredView(source, R.id.stv_fs_house, "field 'stvFsHouse' and method 'onViewClicked'");
    target.stvFsHouse = Utils.castView(view, R.id.stv_fs_house, "field 'stvFsHouse'", SuperTextView.class);
    viewStvFsHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens DX_Activity when clicked.
    view = Utils.findRequiredView(source, R.id.stv_24, "field 'stv24' and method 'onViewClicked'");
    target.stv24 = Utils.castView(view, R.id.stv_24, "field 'stv24'", SuperTextView.class);
    viewStv24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens ZC_Activity when clicked.
    view = Utils.findRequiredView(source, R.id.stv_transport, "field 'stvTransport' and method 'onViewClicked'");
    target.stvTransport = Utils.castView(view, R.id.stv_transport, "field 'stvTransport'", SuperTextView.class);
    viewStvTransport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Its click calls openMarket, which either opens the market page or shows a toast.
    view = Utils.findRequiredView(source, R.id.stv_get_praise, "field 'stvGetPraise' and method 'onViewClicked'");
    target.stvGetPraise = Utils.castView(view, R.id.stv_get_praise, "field 'stvGetPraise'", SuperTextView.class);
    viewStvGetPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The feedback row has no case in onViewClicked, so its click has no effect.
    view = Utils.findRequiredView(source, R.id.stv_feedback, "field 'stvFeedback' and method 'onViewClicked'");
    target.stvFeedback = Utils.castView(view, R.id.stv_feedback, "field 'stvFeedback'", SuperTextView.class);
    viewStvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back is cast to RelativeLayout rather than SuperTextView, and its click calls finish.
    view = Utils.findRequiredView(source, R.id.abouta_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.abouta_back, "field 'back'", RelativeLayout.class);
    viewBack = view;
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
    AbouteActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvLogin = null;
    target.stvVipPremission = null;
    target.stvQuestions = null;
    target.stvFunction = null;
    target.stvBaike = null;
    target.stvFsBasise = null;
    target.stvFsHouse = null;
    target.stv24 = null;
    target.stvTransport = null;
    target.stvGetPraise = null;
    target.stvFeedback = null;
    target.back = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity. A view that outlives the activity then no longer keeps the activity reachable.
    viewStvLogin.setOnClickListener(null);
    viewStvLogin = null;
    viewStvVipPremission.setOnClickListener(null);
    viewStvVipPremission = null;
    viewStvQuestions.setOnClickListener(null);
    viewStvQuestions = null;
    viewStvFunction.setOnClickListener(null);
    viewStvFunction = null;
    viewStvBaike.setOnClickListener(null);
    viewStvBaike = null;
    viewStvFsBasise.setOnClickListener(null);
    viewStvFsBasise = null;
    viewStvFsHouse.setOnClickListener(null);
    viewStvFsHouse = null;
    viewStv24.setOnClickListener(null);
    viewStv24 = null;
    viewStvTransport.setOnClickListener(null);
    viewStvTransport = null;
    viewStvGetPraise.setOnClickListener(null);
    viewStvGetPraise = null;
    viewStvFeedback.setOnClickListener(null);
    viewStvFeedback = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
