/*
 * Runs the same setup from every constructor: store the context, inflate, bind, then run the two
 * init hooks.
 */
package com.lormelix.kpopboybandkeyboard.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * View that inflates its layout into itself, binds it, then sets up its data and views.
 */
public abstract class RootView extends FrameLayout {
    protected Context mContext;

    public RootView(Context context) {
        super(context);
        init(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Stored first because getLayout implementations inflate with it.
        mContext = context;
        getLayout();
        ButterKnife.bind(this);
        // Runs inside the superclass constructor, so a subclass's own field initializers have not
        // run yet.
        initVariables();
        initView();
    }

    protected abstract void getLayout();

    protected abstract void initVariables();

    protected abstract void initView();
}
