/*
 * Binds the font sample TextView of a FontViewHolder row by id and clears it on unbind, so the
 * holder stops referencing the row's view. Binding throws if the view is missing or is not a
 * TextView.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class FontAdapter$FontViewHolder_ViewBinding implements Unbinder {
  private FontAdapter.FontViewHolder target;

  @UiThread
  public FontAdapter$FontViewHolder_ViewBinding(FontAdapter.FontViewHolder target, View source) {
    this.target = target;

    target.mFontView = Utils.findRequiredViewAsType(source, R.id.font_type, "field 'mFontView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapter.FontViewHolder target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontView = null;
  }
}
