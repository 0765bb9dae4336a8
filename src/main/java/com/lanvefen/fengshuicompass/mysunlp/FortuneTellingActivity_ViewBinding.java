/*
 * Binds the title bar and the list of FortuneTellingActivity to its fields when constructed, and
 * clears them on unbind. A second unbind throws.
 */
package com.lanvefen.fengshuicompass.mysunlp;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvefen.fengshuicompass.R;

public class FortuneTellingActivity_ViewBinding implements Unbinder {
  private FortuneTellingActivity target;

  @UiThread
  public FortuneTellingActivity_ViewBinding(FortuneTellingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has a different type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FortuneTellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail at once.
    this.target = null;

    target.rlTitle = null;
    target.rvList = null;
  }
}
