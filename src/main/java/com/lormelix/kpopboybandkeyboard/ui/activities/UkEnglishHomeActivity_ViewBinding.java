/*
 * Connects the three home-screen buttons to their click handlers on UkEnglishHomeActivity and can
 * detach them later. Each button is found in the source view, kept in a field and given a
 * debouncing listener that calls the matching activity method. unbind removes those listeners and
 * references.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class UkEnglishHomeActivity_ViewBinding implements Unbinder {
  private UkEnglishHomeActivity target;

  private View viewWallpaper;

  private View viewFonts;

  private View viewRateUs;

  @UiThread
  public UkEnglishHomeActivity_ViewBinding(UkEnglishHomeActivity target) {
    // With only the activity given, the window's decor view is the root where the buttons are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UkEnglishHomeActivity_ViewBinding(final UkEnglishHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_wallpaper, "method 'OnClickBtnWallaper'");
    viewWallpaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBtnWallaper();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fonts, "method 'OnClickBtnFonts'");
    viewFonts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBtnFonts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rateus, "method 'OnClickedMenu'");
    viewRateUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because OnClickedMenu switches on its id.
        target.OnClickedMenu(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewWallpaper.setOnClickListener(null);
    viewWallpaper = null;
    viewFonts.setOnClickListener(null);
    viewFonts = null;
    viewRateUs.setOnClickListener(null);
    viewRateUs = null;
  }
}
