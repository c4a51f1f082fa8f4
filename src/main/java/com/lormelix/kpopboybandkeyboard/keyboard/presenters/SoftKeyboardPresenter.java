package com.lormelix.kpopboybandkeyboard.keyboard.presenters;

import android.content.Context;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.keyboard.contracts.SoftKeyboardContract;
import com.lormelix.kpopboybandkeyboard.keyboard.interactors.SoftKeyboardInteractor;

/**
 * Builds a SoftKeyboardInteractor from the given context and forwards dictionary requests to it.
 * This presenter has no view of its own.
 */
public class SoftKeyboardPresenter extends BasePresenter implements SoftKeyboardContract.IPresenter {
    private Context mContext;
    public SoftKeyboardPresenter(Context context) {
        this.mContext = context;
        // loadDictionary casts mInteractor back to SoftKeyboardInteractor, so it depends on this
        // assignment.
        this.mInteractor = new SoftKeyboardInteractor(mContext);
    }

    @Override
    public void loadDictionary() {
        ((SoftKeyboardInteractor) mInteractor).getDictionary();
    }
}
