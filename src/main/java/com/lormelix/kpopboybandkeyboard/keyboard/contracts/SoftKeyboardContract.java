/*
 * Pairs the dictionary request (presenter to interactor) with a view callback that receives the
 * word list.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.contracts;

import java.util.List;

public interface SoftKeyboardContract {
    interface IInteractor{
        void getDictionary();
    }

    interface IView{
        void showDictionary(List<String> list);
    }

    interface IPresenter{
        void loadDictionary();
    }
}
