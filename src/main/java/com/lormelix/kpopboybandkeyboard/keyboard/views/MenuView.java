/*
 * Inflates layout_menu through RootView's setup and leaves both init hooks empty; onClickBtnTheme
 * launches UkEnglishThemeActivity.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.RootView;
import com.lormelix.kpopboybandkeyboard.ui.activities.UkEnglishThemeActivity;

/**
 * Menu with a single theme button that opens the theme screen.
 */
public class MenuView extends RootView {

    public MenuView(Context context) {
        super(context);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getLayout() {
        // The root is this view, so the layout is attached as children before RootView binds them.
        inflate(mContext, R.layout.layout_menu, this);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initView() {

    }

    public void onClickBtnTheme() {
        Intent intent = new Intent(App.getContext(), UkEnglishThemeActivity.class);
        // NEW_TASK is required to start an activity from the application context rather than from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }
}
