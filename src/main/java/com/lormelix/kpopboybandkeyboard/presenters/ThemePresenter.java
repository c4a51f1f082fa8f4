/*
 * Loads themes through ThemeInteractor while a progress dialog is shown, then hands the list to
 * the view. The constructor registers with the default EventBus, and destroy unregisters before
 * delegating to BasePresenter, so each instance must be destroyed. onGetData and onEmpty both
 * dismiss the dialog, so it stays up until one of them runs.
 */
package com.lormelix.kpopboybandkeyboard.presenters;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.bean.Theme;
import com.lormelix.kpopboybandkeyboard.contracts.ThemeContract;
import com.lormelix.kpopboybandkeyboard.helpers.ProgressDialogHelper;
import com.lormelix.kpopboybandkeyboard.interactors.ThemeInteractor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThemePresenter extends BasePresenter implements ThemeContract.IPresenter {

    private Activity mActivity;
    private ThemeContract.IView mIview;
    private ProgressDialogHelper mProgressDialogHelper;
    public static final String TAG = "ThemePresenter";
    public ThemePresenter(Activity activity, ThemeContract.IView view){
        super();
        mActivity = activity;
        mIview = view;
        mInteractor = new ThemeInteractor(mActivity, this);
        EventBus.getDefault().register(this);
        mProgressDialogHelper = new ProgressDialogHelper(activity);
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
        super.destroy();
    }

    @Override
    public void loadData() {
        mProgressDialogHelper.showLoading(ProgressDialog.STYLE_SPINNER);
        ((ThemeInteractor)mInteractor).getData();
    }

    /**
     * This method is both the contract method and a bus subscriber. It therefore also runs for any
     * List event posted on the default bus, dismissing the dialog and replacing the view's data
     * each time.
     */
    @Subscribe
    @Override
    public void onGetData(List<Theme> list) {
        mProgressDialogHelper.dismiss();
        mIview.showData(list);

    }

    @Override
    public void onEmpty() {
        mProgressDialogHelper.dismiss();
    }
}
