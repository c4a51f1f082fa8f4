/*
 * Declares the font screen's roles; FontInteractor.getData reports back on the main thread through
 * onGetData with the font list, or onDataEmpty for an empty result or an error.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

import com.lormelix.kpopboybandkeyboard.bean.Font;

import java.util.List;

public interface FontContract {
    interface IView extends BaseContract.View {
        void showData(List<Font> listFont);
    }

    interface IPresenter extends BaseContract.Presenter {
        void loadData();
        void onDataEmpty();
        void onGetData(List<Font> listFont);
    }

    interface IInteractor extends BaseContract.Interactor {
        void getData();
    }
}
