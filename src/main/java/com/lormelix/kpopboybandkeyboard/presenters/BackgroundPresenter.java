/*
 * Loads background images through KpopBoybandBackgroundInteractor while a progress dialog is
 * shown. loadData opens the dialog and asks the interactor for data. The interactor is handed this
 * presenter, and the presenter's onGetData and onDataEmpty end the load. Both of them dismiss the
 * dialog, so it stays up until one of them runs. Only onGetData passes a list on to the view, so
 * an empty result leaves the view as it was.
 */
package com.lormelix.kpopboybandkeyboard.presenters;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.bean.BackgroundImage;
import com.lormelix.kpopboybandkeyboard.contracts.BackgroundContract;
import com.lormelix.kpopboybandkeyboard.helpers.ProgressDialogHelper;
import com.lormelix.kpopboybandkeyboard.interactors.KpopBoybandBackgroundInteractor;

import java.util.List;

public class BackgroundPresenter extends BasePresenter implements BackgroundContract.IPresenter {

    private Activity mAcitivity;
    private BackgroundContract.IView mIview;
    private ProgressDialogHelper mProgressDialogHelper;

    public static final String TAG = "BackgroundPresenter";

    public BackgroundPresenter(Activity activity, BackgroundContract.IView view){
        mProgressDialogHelper = new ProgressDialogHelper(activity);
        mAcitivity = activity;
        mIview = view;
        // The interactor is constructed after the activity and view are stored, and it is given
        // this presenter as its second argument.
        mInteractor = new KpopBoybandBackgroundInteractor(mAcitivity, this);
    }
    @Override
    public void loadData() {
        mProgressDialogHelper.showLoading(ProgressDialog.STYLE_SPINNER);
        ((KpopBoybandBackgroundInteractor) mInteractor).getData();
    }

    @Override
    public void onGetData(List<BackgroundImage> list) {
        mProgressDialogHelper.dismiss();
        mIview.showData(list);
    }

    @Override
    public void onDataEmpty() {
        mProgressDialogHelper.dismiss();
    }
}
