/*
 * Connects the single background ImageView of a BackgroundViewHolder row by id and disconnects it
 * on unbind. The lookup fails at construction if the row layout lacks an ImageView with that id,
 * and unbind may run only once.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class BackgroundAdapter$BackgroundViewHolder_ViewBinding implements Unbinder {
  private BackgroundAdapter.BackgroundViewHolder target;

  @UiThread
  public BackgroundAdapter$BackgroundViewHolder_ViewBinding(
      BackgroundAdapter.BackgroundViewHolder target, View source) {
    this.target = target;

    target.mIvBackgroundImage = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBackgroundImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundAdapter.BackgroundViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackgroundImage = null;
  }
}
