/*
 * Loads the theme list for the theme screen with the same Rx pattern as the other interactors,
 * keeping its subscription in RxHelper under themeTaskId so destroy can cancel a load that has not
 * yet reported back.
 */
package com.lormelix.kpopboybandkeyboard.interactors;

import android.app.Activity;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.bean.Theme;
import com.lormelix.kpopboybandkeyboard.contracts.ThemeContract;
import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Builds the theme list on an io thread and hands the result to the presenter on the main thread,
 * through onGetData or, for an empty list or an error, onEmpty.
 */
public class ThemeInteractor extends BaseInteractor implements ThemeContract.IInteractor {
    private ThemeContract.IPresenter mIPresenter;
    private Activity mActivity;

    /**
     * The activity is kept because getThemes reads string resources through it on the io thread.
     */
    public ThemeInteractor(Activity activity, ThemeContract.IPresenter presenter) {
        this.mActivity = activity;
        this.mIPresenter = presenter;
    }

    @Override
    public void getData() {
        // Each call adds another subscription to the shared composite; a call made after destroy
        // gets a fresh composite from RxHelper.
        RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.themeTaskId).add(
                Observable.create(new Observable.OnSubscribe<List<Theme>>() {

                            @Override
                            public void call(Subscriber<? super List<Theme>> subscriber) {
                                // Emits the one-entry list and completes; getThemes runs on the io
                                // thread set by subscribeOn.
                                subscriber.onNext(getThemes());
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<Theme>>() {
                            @Override
                            public void call(List<Theme> listData) {
                                // getThemes always returns one entry, so onGetData is the normal
                                // branch.
                                if (listData.size() != 0) {
                                    mIPresenter.onGetData(listData);
                                } else {
                                    mIPresenter.onEmpty();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failure such as a missing string resource arrives here and is
                                // reported through onEmpty, just like an empty list.
                                mIPresenter.onEmpty();
                            }
                        }));
    }

    /**
     * The one store page the app names is its own, so this app is the one theme.
     */
    private List<Theme> getThemes() {
        List<Theme> listTheme = new ArrayList<>();
        // The theme pairs the app_name string with the google_play_link string, both read from
        // resources at call time.
        listTheme.add(new Theme(mActivity.getString(R.string.app_name), mActivity.getString(R.string.google_play_link)));
        return listTheme;
    }

    @Override
    public void destroy() {
        // Unsubscribes any pending load so neither onGetData nor onEmpty fires after destroy.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.themeTaskId);
    }

}
