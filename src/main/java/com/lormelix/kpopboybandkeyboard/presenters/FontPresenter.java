/*
 * Asks FontInteractor for the font list and passes any list that arrives in onGetData straight to
 * the view. Unlike the background and theme presenters, it shows no progress dialog. onDataEmpty
 * does nothing, so an empty result leaves the view unchanged.
 */
package com.lormelix.kpopboybandkeyboard.presenters;

import android.app.Activity;
import android.util.Log;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.bean.Font;
import com.lormelix.kpopboybandkeyboard.contracts.FontContract;
import com.lormelix.kpopboybandkeyboard.interactors.FontInteractor;

import java.util.List;

public class FontPresenter extends BasePresenter implements FontContract.IPresenter {

    private Activity mActivity;
    private FontContract.IView mIView;

    public static final String TAG = "FontPresenter";
    public FontPresenter(Activity activity, FontContract.IView view){
        super();
        this.mActivity = activity;
        this.mIView = view;
        mInteractor = new FontInteractor(mActivity, this);
    }


    @Override
    public void loadData() {
        Log.d(TAG, "GETTING DATA");
        ((FontInteractor)mInteractor).getData();
    }

    @Override
    public void onGetData(List<Font> list) {
        mIView.showData(list);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void destroy(){
        // Only delegates to BasePresenter; there is no event-bus registration here to undo.
        super.destroy();
    }
}
