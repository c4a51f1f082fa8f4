/*
 * Declares the home screen's roles; the view adds no methods, and only banner-ad loading is
 * declared, as loadDataBannerAds and getDataBannerAds.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

public interface HomeContract {
    interface IView extends BaseContract.View {
    }

    interface IPresenter extends BaseContract.Presenter {
        void loadDataBannerAds();
    }

    interface IInteractor extends BaseContract.Interactor {
        void getDataBannerAds();
    } 
}
