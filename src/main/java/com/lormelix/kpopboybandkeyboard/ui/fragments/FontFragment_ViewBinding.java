/*
 * Finds the fragment's RecyclerView by id in its inflated layout and stores it in mRecylerview.
 * unbind clears that field so the fragment no longer holds the view. The lookup fails if the
 * layout has no RecyclerView with that id.
 */
package com.lormelix.kpopboybandkeyboard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class FontFragment_ViewBinding implements Unbinder {
  private FontFragment target;

  @UiThread
  public FontFragment_ViewBinding(FontFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
