/*
 * Binds the fragment's album button when constructed and undoes that in unbind. The target field
 * doubles as the bound flag, non-null from construction until the first unbind.
 */
package com.lanvefen.fengshuicompass.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvefen.fengshuicompass.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Looks up the album button in source and wires it to onViewClicked. unbind reverses this.
 */
public class HouseAnalysisFragment_ViewBinding implements Unbinder {
  private HouseAnalysisFragment target;

  private View view7f0901a4;

  @UiThread
  public HouseAnalysisFragment_ViewBinding(final HouseAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.fb_album_selection, "field 'fbAlbumSelection' and method 'onViewClicked'");
    // castView checks that the view is a FancyButton before storing it in the fragment's field.
    target.fbAlbumSelection = Utils.castView(view, R.id.fb_album_selection, "field 'fbAlbumSelection'", FancyButton.class);
    // Kept so unbind can detach the listener after the fragment's field is cleared.
    view7f0901a4 = view;
    // A DebouncingOnClickListener passes clicks to doClick while dropping repeats that arrive in
    // quick succession.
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
    HouseAnalysisFragment target = this.target;
    // A second unbind fails, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbAlbumSelection = null;

    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
  }
}
