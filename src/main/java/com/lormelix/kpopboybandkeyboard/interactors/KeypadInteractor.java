/*
 * Builds the keypad list by pairing each Keypad.Theme with a preview drawable and publishing it as
 * a KeypadEventLoaded on EventBus, synchronously on the calling thread. It registers no Rx
 * subscription, so destroy has nothing to cancel.
 */
package com.lormelix.kpopboybandkeyboard.interactors;

import android.app.Activity;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.bean.Keypad;
import com.lormelix.kpopboybandkeyboard.contracts.KeypadContract;
import com.lormelix.kpopboybandkeyboard.events.KeypadEventLoaded;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class KeypadInteractor extends BaseInteractor implements KeypadContract.IInteractor {
    /**
     * One preview per Keypad.Theme, in its order.
     */
    private static final int[] PREVIEWS = {R.drawable.keypad_theme_1, R.drawable.keypad_theme_2,
            R.drawable.keypad_theme_3, R.drawable.keypad_theme_4, R.drawable.keypad_theme_5,
            R.drawable.keypad_theme_6, R.drawable.keypad_theme_7, R.drawable.keypad_theme_8,
            R.drawable.keypad_theme_9, R.drawable.keypad_theme_10, R.drawable.keypad_theme_11};
    private KeypadContract.IPresenter mIpresenter;
    private Activity mActivity;

    public KeypadInteractor(Activity activity, KeypadContract.IPresenter presenter) {
        this.mActivity = activity;
        this.mIpresenter = presenter;
    }

    /**
     * Posts one keypad for each Keypad.Theme, with its preview, to EventBus subscribers, never to
     * the presenter.
     */
    @Override
    public void getData() {
        ArrayList<Keypad> listKeypad = new ArrayList<>();
        for (Keypad.Theme theme : Keypad.Theme.values()) {
            // Theme order sets list order, and PREVIEWS[ordinal] picks the image: KEYPAD_THEME3
            // has ordinal 2 and gets keypad_theme_3; a Theme with no matching array slot would
            // throw ArrayIndexOutOfBoundsException.
            listKeypad.add(new Keypad(theme, PREVIEWS[theme.ordinal()]));
        }
        // A plain post reaches only subscribers registered at that moment; one that registers
        // later misses this list unless getData runs again.
        EventBus.getDefault().post(new KeypadEventLoaded(listKeypad));
    }

    @Override
    public void destroy() {
        
    }
}
