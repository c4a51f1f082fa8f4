/*
 * Looks up the keyboard preview ImageView of a KeypadViewHolder row by id and stores it in the
 * holder's mKeyboard field. unbind nulls that field and the stored target. Construction fails if
 * the row has no ImageView with that id.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class KeypadAdapter$KeypadViewHolder_ViewBinding implements Unbinder {
  private KeypadAdapter.KeypadViewHolder target;

  @UiThread
  public KeypadAdapter$KeypadViewHolder_ViewBinding(KeypadAdapter.KeypadViewHolder target,
      View source) {
    this.target = target;

    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeypadAdapter.KeypadViewHolder target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyboard = null;
  }
}
