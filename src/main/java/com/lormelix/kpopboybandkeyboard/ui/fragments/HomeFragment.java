/*
 * Home screen whose buttons lead the user through setting up the keyboard. It loads no list data,
 * so its list and variable hooks do nothing. Its click handlers are wired by the fragment's view
 * binding. The enable, input method and fonts buttons open the system settings screen, the system
 * keyboard picker or the font activity.
 */
package com.lormelix.kpopboybandkeyboard.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseFragment;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishFontActivity;

public class HomeFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initRecylerView() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceSate) {

    }

    @OnClick(R.id.button_enablekeyboard)
    public void OnClickEnableKeyboard() {
        // Opens the system screen where keyboards are enabled, which has to happen before this
        // keyboard can be chosen.
        startActivity(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
    }

    @OnClick(R.id.button_input_method)
    public void OnClickInputMethod() {
        // The picker lets the user switch the active keyboard among those already enabled.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showInputMethodPicker();
    }

    @OnClick(R.id.button_fonts)
    public void OnClickFonts() {
        startActivity(new Intent(getActivity(), UkEnglishFontActivity.class));
    }

    @OnClick(R.id.button_keypad)
    public void OnClickKeypad() {
    }

    @OnClick(R.id.button_theme)
    public void OnClickTheme(View view) {

    }
}
