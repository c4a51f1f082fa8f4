/*
 * Fills UkEnglishThemeActivity's RecyclerView field from the layout and clears it again on unbind.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class UkEnglishThemeActivity_ViewBinding implements Unbinder {
  private UkEnglishThemeActivity target;

  @UiThread
  public UkEnglishThemeActivity_ViewBinding(UkEnglishThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UkEnglishThemeActivity_ViewBinding(UkEnglishThemeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, so the field is never set to
    // a null or wrongly typed view.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the activity's field is nulled. A second
    // unbind throws.
    UkEnglishThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
