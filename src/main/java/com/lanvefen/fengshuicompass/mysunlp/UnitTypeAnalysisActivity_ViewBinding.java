/*
 * Connects the views of UnitTypeAnalysisActivity's layout to that activity's fields and sends
 * their clicks to one handler. The constructor finds fifteen views inside the given source view
 * and stores each in a field of the target. For eleven of those views it also installs a listener
 * that passes the clicked view to target.onViewClicked, so that handler must tell the views apart
 * by id. The binding keeps its own reference to each clickable view so that unbind can later
 * remove those listeners. unbind clears all of this and works only once per binding.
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

import com.lanvefen.fengshuicompass.view.PhotoImageView;
import com.lanvefen.fengshuicompass.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UnitTypeAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; a null value here is how a second unbind is detected.
     */
    private UnitTypeAnalysisActivity target;
    /**
     * These are the binding's own references to the eleven clickable views. They are kept apart
     * from the activity's fields so unbind can still remove the listeners after those fields are
     * nulled.
     */
    private View viewIvBack;
    private View viewTvStart;
    private View viewTvDong;
    private View viewTvNan;
    private View viewTvXi;
    private View viewTvBei;
    private View viewTvDongnan;
    private View viewTvXinan;
    private View viewTvXibei;
    private View viewTvDongbei;
    private View viewFbIKnow;

    /**
     * Must run on the main thread, with source already holding the activity's layout. Each lookup
     * throws if the id is missing or the view has another class, and the quoted text names the
     * field and method in that error. A layout change that drops or retypes one of these views
     * therefore fails here at bind time rather than later.
     */
    @UiThread
    public UnitTypeAnalysisActivity_ViewBinding(final UnitTypeAnalysisActivity target, View source) {
        this.target = target;
        // Lookup and cast are separate steps here, unlike the plain lookups. The untyped view is
        // also needed for the listener and for the stored reference.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once. Each of the eleven listeners
        // forwards the raw clicked view, not the typed field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view2, R.id.tv_start, "field 'tvStart'", TextView.class);
        this.viewTvStart = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTwo, ivIcon, llOne and rlHint are only looked up and cast; they get no listener and no
        // stored reference.
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tvDong, "field 'tvDong' and method 'onViewClicked'");
        target.tvDong = Utils.castView(view3, R.id.tvDong, "field 'tvDong'", TextView.class);
        this.viewTvDong = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tvNan, "field 'tvNan' and method 'onViewClicked'");
        target.tvNan = Utils.castView(view4, R.id.tvNan, "field 'tvNan'", TextView.class);
        this.viewTvNan = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tvXi, "field 'tvXi' and method 'onViewClicked'");
        target.tvXi = Utils.castView(view5, R.id.tvXi, "field 'tvXi'", TextView.class);
        this.viewTvXi = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tvBei, "field 'tvBei' and method 'onViewClicked'");
        target.tvBei = Utils.castView(view6, R.id.tvBei, "field 'tvBei'", TextView.class);
        this.viewTvBei = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tvDongnan, "field 'tvDongnan' and method 'onViewClicked'");
        target.tvDongnan = Utils.castView(view7, R.id.tvDongnan, "field 'tvDongnan'", TextView.class);
        this.viewTvDongnan = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tvXinan, "field 'tvXinan' and method 'onViewClicked'");
        target.tvXinan = Utils.castView(view8, R.id.tvXinan, "field 'tvXinan'", TextView.class);
        this.viewTvXinan = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tvXibei, "field 'tvXibei' and method 'onViewClicked'");
        target.tvXibei = Utils.castView(view9, R.id.tvXibei, "field 'tvXibei'", TextView.class);
        this.viewTvXibei = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tvDongbei, "field 'tvDongbei' and method 'onViewClicked'");
        target.tvDongbei = Utils.castView(view10, R.id.tvDongbei, "field 'tvDongbei'", TextView.class);
        this.viewTvDongbei = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", PhotoImageView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        View view11 = Utils.findRequiredView(source, R.id.fb_i_know, "field 'fbIKnow' and method 'onViewClicked'");
        // The cast requires the layout to declare the FancyButton class for fb_i_know, otherwise
        // binding throws.
        target.fbIKnow = Utils.castView(view11, R.id.fb_i_know, "field 'fbIKnow'", FancyButton.class);
        this.viewFbIKnow = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitTypeAnalysisActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the guard above trips on any later call even if a step
        // below throws.
        this.target = null;
        target.ivBack = null;
        target.tvStart = null;
        target.tvTwo = null;
        target.tvDong = null;
        target.tvNan = null;
        target.tvXi = null;
        target.tvBei = null;
        target.tvDongnan = null;
        target.tvXinan = null;
        target.tvXibei = null;
        target.tvDongbei = null;
        target.ivIcon = null;
        target.llOne = null;
        target.fbIKnow = null;
        target.rlHint = null;
        // Listeners are removed through the stored views, not through the activity fields nulled
        // just above, so this order works. Without this step each view would keep a listener that
        // refers to the activity.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTvStart.setOnClickListener(null);
        this.viewTvStart = null;
        this.viewTvDong.setOnClickListener(null);
        this.viewTvDong = null;
        this.viewTvNan.setOnClickListener(null);
        this.viewTvNan = null;
        this.viewTvXi.setOnClickListener(null);
        this.viewTvXi = null;
        this.viewTvBei.setOnClickListener(null);
        this.viewTvBei = null;
        this.viewTvDongnan.setOnClickListener(null);
        this.viewTvDongnan = null;
        this.viewTvXinan.setOnClickListener(null);
        this.viewTvXinan = null;
        this.viewTvXibei.setOnClickListener(null);
        this.viewTvXibei = null;
        this.viewTvDongbei.setOnClickListener(null);
        this.viewTvDongbei = null;
        this.viewFbIKnow.setOnClickListener(null);
        this.viewFbIKnow = null;
    }
}
