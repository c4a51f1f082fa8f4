/*
 * Binds the activity's mRecylerview field to the R.id.recylerview view and clears it again. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set. unbind may be called only once.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class UkEnglishBackgroundActivity_ViewBinding implements Unbinder {
  private UkEnglishBackgroundActivity target;

  @UiThread
  public UkEnglishBackgroundActivity_ViewBinding(UkEnglishBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UkEnglishBackgroundActivity_ViewBinding(UkEnglishBackgroundActivity target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared and the view reference
    // still nulled through the local.
    UkEnglishBackgroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
