package com.lormelix.kpopboybandkeyboard.base;

/**
 * Holds the interactor a presenter works through; destroy releases it.
 */
public class BasePresenter {
    protected BaseInteractor mInteractor;

    public void destroy() {
        mInteractor.destroy();
    }
}
