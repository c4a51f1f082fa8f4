/*
 * Binds UkEnglishFontActivity's mRecylerview to the R.id.recylerview view found under the window's
 * decor view, and clears it on unbind. Binding fails if that id is missing or is not a
 * RecyclerView. A second unbind throws IllegalStateException.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class UkEnglishFontActivity_ViewBinding implements Unbinder {
  private UkEnglishFontActivity target;

  @UiThread
  public UkEnglishFontActivity_ViewBinding(UkEnglishFontActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UkEnglishFontActivity_ViewBinding(UkEnglishFontActivity target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UkEnglishFontActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view is released, so any later unbind call fails the check
    // above.
    this.target = null;

    target.mRecylerview = null;
  }
}
