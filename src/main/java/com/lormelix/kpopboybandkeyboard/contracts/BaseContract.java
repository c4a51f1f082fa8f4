/*
 * Empty marker interfaces that the View, Presenter and Interactor of each feature contract extend.
 */
package com.lormelix.kpopboybandkeyboard.contracts;

public interface BaseContract {
    interface View {
    }

    interface Presenter {
    }

    interface Interactor {
    }
}
