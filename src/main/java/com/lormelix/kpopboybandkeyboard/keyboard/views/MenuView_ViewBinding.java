/*
 * Connects the theme button in a MenuView to the view's onClickBtnTheme handler and disconnects it
 * again. The constructor finds the button once, keeps it in a field and attaches a debouncing
 * listener. unbind then drops the listener and both references.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class MenuView_ViewBinding implements Unbinder {
  private MenuView target;

  private View themeBtnView;

  @UiThread
  public MenuView_ViewBinding(MenuView target) {
    // With one argument, the MenuView itself is the root that is searched for the button.
    this(target, target);
  }

  @UiThread
  public MenuView_ViewBinding(final MenuView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.themebtn, "method 'onClickBtnTheme'");
    themeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnTheme();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind clears target before anything else, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    themeBtnView.setOnClickListener(null);
    themeBtnView = null;
  }
}
