package com.lormelix.kpopboybandkeyboard.interactors;

import android.app.Activity;

import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.contracts.ThemeContract;
import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;

/**
 * getData has an empty body, so the presenter never gets onGetData or onEmpty from this
 * interactor.
 */
public class ThemeInteractor extends BaseInteractor implements ThemeContract.IInteractor {
    private ThemeContract.IPresenter mIPresenter;
    private Activity mActivity;

    public ThemeInteractor(Activity activity, ThemeContract.IPresenter presenter) {
        this.mActivity = activity;
        this.mIPresenter = presenter;
    }

    @Override
    public void getData() {
    }

    @Override
    public void destroy() {
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.themeTaskId);
    }

}
