package com.lormelix.kpopboybandkeyboard.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.lormelix.kpopboybandkeyboard.R;

/**
 * Sets the content view, binds its views, sets up the toolbar and title, then lets the screen
 * build its views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar mToolbar;

    protected abstract int getLayoutId();

    protected abstract int getTitleResId();

    protected abstract void initViews(Bundle savedInstanceState);

    public abstract void initToolbar();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar();
        if (getTitleResId() != 0) {
            setTitle(getTitleResId());
        }
        initViews(savedInstanceState);
    }
}
