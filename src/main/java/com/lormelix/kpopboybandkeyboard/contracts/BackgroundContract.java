/*
 * Declares the view, presenter and interactor roles for background images;
 * KpopBoybandBackgroundInteractor.getData answers the presenter through onGetData for a non-empty
 * list and onDataEmpty otherwise.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

import com.lormelix.kpopboybandkeyboard.bean.BackgroundImage;

import java.util.List;

public interface BackgroundContract {
    interface IView extends BaseContract.View {
        void showData(List<BackgroundImage> listData);
    }

    interface IPresenter extends BaseContract.Presenter {
        void loadData();
        void onDataEmpty();
        void onGetData(List<BackgroundImage> listData);
    }

    interface IInteractor extends BaseContract.Interactor {
        void getData();
    }
}
