package com.lormelix.kpopboybandkeyboard.interactors;

import android.app.Activity;

import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.bean.Keypad;
import com.lormelix.kpopboybandkeyboard.contracts.KeypadContract;
import com.lormelix.kpopboybandkeyboard.events.KeypadEventLoaded;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class KeypadInteractor extends BaseInteractor implements KeypadContract.IInteractor {
    private KeypadContract.IPresenter mIpresenter;
    private Activity mActivity;

    public KeypadInteractor(Activity activity, KeypadContract.IPresenter presenter) {
        this.mActivity = activity;
        this.mIpresenter = presenter;
    }

    /**
     * The list posted here is always empty, and the result goes to EventBus subscribers, never to
     * the presenter.
     */
    @Override
    public void getData() {
        ArrayList<Keypad> listKeypad = new ArrayList<>();
        EventBus.getDefault().post(new KeypadEventLoaded(listKeypad));
    }

    @Override
    public void destroy() {
        
    }
}
