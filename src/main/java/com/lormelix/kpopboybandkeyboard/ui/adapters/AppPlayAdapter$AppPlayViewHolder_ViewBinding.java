/*
 * Wires an app row's image and title views into an AppPlayViewHolder and releases them later. The
 * constructor finds both views by id in the row and stores them in the holder's fields. unbind
 * clears those fields and may run only once per binding.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class AppPlayAdapter$AppPlayViewHolder_ViewBinding implements Unbinder {
  private AppPlayAdapter.AppPlayViewHolder target;

  @UiThread
  public AppPlayAdapter$AppPlayViewHolder_ViewBinding(AppPlayAdapter.AppPlayViewHolder target,
      View source) {
    this.target = target;

    target.mAppImage = Utils.findRequiredViewAsType(source, R.id.appImage, "field 'mAppImage'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'mAppName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPlayAdapter.AppPlayViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppImage = null;
    target.mAppName = null;
  }
}
