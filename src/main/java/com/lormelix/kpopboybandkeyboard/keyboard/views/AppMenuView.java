/*
 * Drives the keyboard's settings menu. Buttons start app screens, open the rate flow, or switch
 * back to the keys by posting a StateClickedEvent. The sound and vibrate buttons flip a stored
 * boolean, copy it into the static flag on KeyboardUtil, and refresh their labels. Both the labels
 * and the toggles read the same preference keys, each defaulting to true when the key is absent.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.RootView;
import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.keyboard.events.StateClickedEvent;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishBackgroundActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishFontActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishHomeActivity;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishThemeActivity;
import com.lormelix.kpopboybandkeyboard.utils.IntentUtil;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class AppMenuView extends RootView {
    @BindView(R.id.tv_sound)
    TextView mTextviewSound;
    @BindView(R.id.tv_vibrate)
    TextView mTextviewVibrate;

    public AppMenuView(Context context) {
        super(context);
    }

    public AppMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getLayout() {
        inflate(mContext, R.layout.layout_appmenu, this);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initView() {
        // Both checks write into the bound TextViews, so this needs the layout inflated and the
        // views bound first.
        checkSoundState();
        checkVibrateState();
    }

    @OnClick(R.id.btn_circle_theme)
    public void OnClickBtnCircleTheme(){
        Intent intent = new Intent(App.getContext(), UkEnglishThemeActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK. This flag keeps the call working whatever kind of context
        // App.getContext returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);

    }

    @OnClick(R.id.btn_circle_rateus)
    public void OnClickBtnRateUs() {
        IntentUtil.rateApp(App.getContext());
    }

    @OnClick(R.id.btn_circle_fonts)
    public void OnClickBtnCircleFonts(){
        Intent intent = new Intent(App.getContext(), UkEnglishFontActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);

    }

    @OnClick(R.id.btn_circle_app)
    public void OnClickBtnCircleApp() {

    }

    @OnClick(R.id.btn_circle_background)
    public void OnClickCircleBackground() {
        Intent intent = new Intent(App.getContext(), UkEnglishBackgroundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);

    }

    @OnClick(R.id.btn_circle_vibrate)
    public void OnClickCircleVibrate() {
        // Reads the stored value with a default of true and inverts it. On a fresh install, the
        // first tap reads true and stores false, and the label becomes "Vibrate(Off)". A second
        // tap restores true.
        boolean mIsVibrateOn = !PreferencesUtil.getBoolean(App.getContext(), "vibrate_on", true);
        PreferencesUtil.putBoolean(App.getContext(), "vibrate_on", mIsVibrateOn);
        // Copies the new value into the static flag, so that flag and the preference stay in step
        // after each tap.
        KeyboardUtil.isVibrateOn = mIsVibrateOn;
        checkVibrateState();
    }

    @OnClick(R.id.btn_circle_sound)
    public void OnClickCircleSound() {
        // Works like the vibrate toggle: with no stored key, the first tap turns sound off and
        // shows "Sound(Off)".
        boolean mIsSoundOn = !PreferencesUtil.getBoolean(App.getContext(), "sound_on", true);
        PreferencesUtil.putBoolean(App.getContext(), "sound_on", mIsSoundOn);
        KeyboardUtil.isSoundOn = mIsSoundOn;
        checkSoundState();
    }

    @OnClick(R.id.btn_circle_more)
    public void OnClickCircleMore() {
        Intent intent = new Intent(App.getContext(), UkEnglishHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);

    }

    private void checkVibrateState() {
        // Uses the same key and default as the toggle, so the label matches the stored state even
        // before any tap.
        String vibrateState = PreferencesUtil.getBoolean(App.getContext(), "vibrate_on", true)
                ? "Vibrate(On)" : "Vibrate(Off)";
        mTextviewVibrate.setText(vibrateState);
    }

    private void checkSoundState() {
        String soundState = PreferencesUtil.getBoolean(App.getContext(), "sound_on", true)
                ? "Sound(On)" : "Sound(Off)";
        mTextviewSound.setText(soundState);
    }

    @OnClick(R.id.btn_keyboard)
    public void OnClickBtnKeyboard(){
        // Every subscriber to StateClickedEvent on the default bus receives KEYBOARD, by default
        // on this UI thread.
        EventBus.getDefault().post(new StateClickedEvent(SoftKeyboard.STATE.KEYBOARD));
    }
}
