/*
 * Home-screen interactor holding the view and context; destroy cancels any subscriptions
 * registered in RxHelper under bannerAdsTaskId.
 */
package com.lormelix.kpopboybandkeyboard.interactors;

import android.content.Context;

import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.contracts.HomeContract;
import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;

public class HomeInteractor extends BaseInteractor implements HomeContract.IInteractor{
    private HomeContract.IView mView;
    private Context mContext;

    public HomeInteractor(Context context, HomeContract.IView view) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void destroy() {
        // Does nothing when no composite exists for bannerAdsTaskId, because RxHelper skips ids it
        // has no entry for.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.bannerAdsTaskId);
    }

    @Override
    public void getDataBannerAds() {

    }
}
