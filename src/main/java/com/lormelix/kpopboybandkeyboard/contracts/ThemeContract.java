/*
 * Declares the theme screen's roles; ThemeInteractor.getData answers through onGetData with a
 * non-empty list, or onEmpty when the list is empty or loading fails.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

import com.lormelix.kpopboybandkeyboard.bean.Theme;

import java.util.List;

public interface ThemeContract {
    interface IView extends BaseContract.View {
        void showData(List<Theme> listTheme);
    }

    interface IPresenter extends BaseContract.Presenter {
        void loadData();
        void onGetData(List<Theme> list);
        void onEmpty();
    }

    interface IInteractor extends BaseContract.Interactor {
        void getData();
    }
}
