/*
 * Declares the view, presenter and interactor roles for a list of AppPlay items; the view only
 * receives a finished list through showData.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

import com.lormelix.kpopboybandkeyboard.bean.AppPlay;

import java.util.List;

public interface AppContract {
    interface IView extends BaseContract.View {
        void showData(List<AppPlay> appPlayList);
    }

    interface IPresenter extends BaseContract.Presenter {
        void loadData();
    }

    interface IInteractor extends BaseContract.Interactor {
        void getData();
    }
}
