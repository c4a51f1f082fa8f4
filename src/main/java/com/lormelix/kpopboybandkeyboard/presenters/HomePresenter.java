/*
 * Forwards the home screen's banner-ad request to HomeInteractor. Unlike the other presenters, it
 * hands the interactor the view itself rather than this presenter, and it defines no result
 * callbacks of its own.
 */
package com.lormelix.kpopboybandkeyboard.presenters;

import android.content.Context;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.contracts.HomeContract;
import com.lormelix.kpopboybandkeyboard.interactors.HomeInteractor;

public class HomePresenter extends BasePresenter implements HomeContract.IPresenter {

    private Context mContext;
    private HomeContract.IView mView;

    public HomePresenter(Context context, HomeContract.IView view){
        mContext = context;
        mView = view;
        mInteractor = new HomeInteractor(mContext, mView);
    }

    @Override
    public void loadDataBannerAds(){
        ((HomeInteractor)mInteractor).getDataBannerAds();
    }

    @Override
    public void destroy(){
        super.destroy();
    }
}
