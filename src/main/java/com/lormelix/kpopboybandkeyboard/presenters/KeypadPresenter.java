/*
 * Loads the keypad list through KeypadInteractor and receives the result as a KeypadEventLoaded
 * event on the default EventBus, not through a direct callback. The constructor registers with the
 * bus. destroy must therefore be called to unregister; otherwise the bus keeps this presenter, its
 * activity and its view reachable and keeps delivering events to it.
 */
package com.lormelix.kpopboybandkeyboard.presenters;

import android.app.Activity;
import android.util.Log;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.contracts.KeypadContract;
import com.lormelix.kpopboybandkeyboard.events.KeypadEventLoaded;
import com.lormelix.kpopboybandkeyboard.interactors.KeypadInteractor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KeypadPresenter extends BasePresenter implements KeypadContract.IPresenter {
    private Activity mActivity;
    private KeypadContract.IView mIview;

    public static final String TAG = "KeypadPresenter";

    public KeypadPresenter(Activity activity, KeypadContract.IView view){
        mActivity = activity;
        mIview = view;
        mInteractor = new KeypadInteractor(mActivity, this);
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void OnKeypadEventLoaded(KeypadEventLoaded event){
        Log.d(TAG, "SHOWING DATA");
        // Passes the event's mKeypadList to the view unchanged; nothing is filtered or copied
        // here.
        mIview.showData(event.mKeypadList);
    }
    @Override
    public void loadData() {
        Log.d(TAG, "GETTING DATA");
        ((KeypadInteractor)mInteractor).getData();
    }

    @Override
    public void destroy(){
        EventBus.getDefault().unregister(this);
        super.destroy();
    }
}
