/*
 * Declares the keypad screen's roles; IPresenter has no result callback, and
 * KeypadInteractor.getData delivers its list as a KeypadEventLoaded on EventBus instead.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

import com.lormelix.kpopboybandkeyboard.bean.Keypad;

import java.util.List;

public interface KeypadContract {
    interface IView extends BaseContract.View {
        void showData(List<Keypad> keypadList);
    }

    interface IPresenter extends BaseContract.Presenter {
        void loadData();
    }

    interface IInteractor extends BaseContract.Interactor {
        void getData();
    }
}
