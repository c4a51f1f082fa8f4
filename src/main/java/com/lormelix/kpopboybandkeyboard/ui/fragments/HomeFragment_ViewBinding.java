/*
 * Connects the home fragment's five buttons to its click handlers and disconnects them again. The
 * constructor finds each button by id in the fragment's view, keeps it in a field and installs a
 * debouncing listener that calls the matching method on the fragment. unbind drops the fragment
 * reference and removes each listener. The buttons are stored only so that unbind can reach them
 * later.
 */
package com.lormelix.kpopboybandkeyboard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each button field is set once in the constructor and nulled in unbind.
   */
  private View buttonTheme;

  private View buttonEnableKeyboard;

  private View buttonInputMethod;

  private View buttonFonts;

  private View buttonKeypad;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_theme, "method 'OnClickTheme'");
    buttonTheme = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the theme handler takes the clicked view; the others are called without arguments.
        target.OnClickTheme(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_enablekeyboard, "method 'OnClickEnableKeyboard'");
    buttonEnableKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEnableKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_input_method, "method 'OnClickInputMethod'");
    buttonInputMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickInputMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fonts, "method 'OnClickFonts'");
    buttonFonts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFonts();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_keypad, "method 'OnClickKeypad'");
    buttonKeypad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickKeypad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the fragment, so removing them keeps the views from holding on to it.
    buttonTheme.setOnClickListener(null);
    buttonTheme = null;
    buttonEnableKeyboard.setOnClickListener(null);
    buttonEnableKeyboard = null;
    buttonInputMethod.setOnClickListener(null);
    buttonInputMethod = null;
    buttonFonts.setOnClickListener(null);
    buttonFonts = null;
    buttonKeypad.setOnClickListener(null);
    buttonKeypad = null;
  }
}
