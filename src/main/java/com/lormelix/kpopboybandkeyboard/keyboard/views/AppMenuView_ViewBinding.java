/*
 * Connects AppMenuView to its layout. It fills the two TextView fields and wires each button to
 * its handler through a debouncing listener. Each button view is kept in a field so that unbind
 * can detach its listener. A binding can be unbound once: the target is cleared first, and a
 * second unbind throws.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.kpopboybandkeyboard.R;

public class AppMenuView_ViewBinding implements Unbinder {
    private AppMenuView target;

    private View viewCircleTheme;

    private View viewRateUs;

    private View viewFonts;

    private View viewApp;

    private View viewBackground;

    private View viewVibrate;

    private View viewSound;

    private View viewMore;

    private View viewKeyboard;

    @UiThread
    public AppMenuView_ViewBinding(AppMenuView target) {
        // The menu view is its own root, so the views are looked up inside the target itself.
        this(target, target);
    }

    @UiThread
    public AppMenuView_ViewBinding(final AppMenuView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
        // layout without these ids fails here rather than later.
        target.mTextviewSound = Utils.findRequiredViewAsType(source, R.id.tv_sound, "field 'mTextviewSound'", TextView.class);
        target.mTextviewVibrate = Utils.findRequiredViewAsType(source, R.id.tv_vibrate, "field 'mTextviewVibrate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_circle_theme, "method 'OnClickBtnCircleTheme'");
        // The field is kept because the shared local variable is reused for the next button.
        viewCircleTheme = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls the
        // handler once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBtnCircleTheme();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_rateus, "method 'OnClickBtnRateUs'");
        viewRateUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBtnRateUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_fonts, "method 'OnClickBtnCircleFonts'");
        viewFonts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBtnCircleFonts();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_app, "method 'OnClickBtnCircleApp'");
        viewApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBtnCircleApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_background, "method 'OnClickCircleBackground'");
        viewBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCircleBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_vibrate, "method 'OnClickCircleVibrate'");
        viewVibrate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCircleVibrate();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_sound, "method 'OnClickCircleSound'");
        viewSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCircleSound();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_circle_more, "method 'OnClickCircleMore'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCircleMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_keyboard, "method 'OnClickBtnKeyboard'");
        viewKeyboard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBtnKeyboard();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMenuView target = this.target;
        // A null target means unbind already ran, so this throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call fails at the check above even if this one is
        // interrupted.
        this.target = null;

        target.mTextviewSound = null;
        target.mTextviewVibrate = null;

        // Removing each listener drops the anonymous class, and with it the captured target, so
        // the views no longer hold the menu view.
        viewCircleTheme.setOnClickListener(null);
        viewCircleTheme = null;
        viewRateUs.setOnClickListener(null);
        viewRateUs = null;
        viewFonts.setOnClickListener(null);
        viewFonts = null;
        viewApp.setOnClickListener(null);
        viewApp = null;
        viewBackground.setOnClickListener(null);
        viewBackground = null;
        viewVibrate.setOnClickListener(null);
        viewVibrate = null;
        viewSound.setOnClickListener(null);
        viewSound = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewKeyboard.setOnClickListener(null);
        viewKeyboard = null;
    }
}
