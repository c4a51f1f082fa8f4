/*
 * Supplies the background picker's images: getData builds a fixed list of sixteen BackgroundImage
 * entries on an io thread, then on the main thread passes it to the presenter's onGetData, or
 * calls onDataEmpty when the list is empty or loading fails. The subscription lives in RxHelper
 * under backgroundTaskId, and destroy cancels it so no late result reaches the presenter.
 */
package com.lormelix.kpopboybandkeyboard.interactors;

import android.app.Activity;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.bean.BackgroundImage;
import com.lormelix.kpopboybandkeyboard.contracts.BackgroundContract;
import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KpopBoybandBackgroundInteractor extends BaseInteractor implements BackgroundContract.IInteractor {
    private Activity mActivity;
    private BackgroundContract.IPresenter mIPresenter;
    public static final String TAG = "KpopBoybandBackgroundInteractor";

    public KpopBoybandBackgroundInteractor(Activity activity, BackgroundContract.IPresenter mIPresenter) {
        this.mActivity = activity;
        this.mIPresenter = mIPresenter;
    }

    @Override
    public void destroy() {
        // Cancels every pending getData under backgroundTaskId and drops the composite, so a later
        // getData starts over with a fresh one.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.backgroundTaskId);
    }

    @Override
    public void getData() {
        // Each call adds one more subscription to the shared composite; two calls before the first
        // finishes make the presenter receive the list twice.
        RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.backgroundTaskId).add(
                Observable.create(new Observable.OnSubscribe<List<BackgroundImage>>() {

                            @Override
                            public void call(Subscriber<? super List<BackgroundImage>> subscriber) {
                                // Emits the list as a single item, then completes; this runs on
                                // the io thread set by subscribeOn.
                                subscriber.onNext(getBackgroundKpopBoybandImageList());
                                subscriber.onCompleted();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<BackgroundImage>>() {
                            @Override
                            public void call(List<BackgroundImage> listData) {
                                // The list always holds sixteen entries, so onGetData is the
                                // normal branch; this callback runs on the main thread set by
                                // observeOn.
                                if(listData.size() != 0) {
                                    mIPresenter.onGetData(listData);
                                } else {
                                    mIPresenter.onDataEmpty();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // An exception from building the list is routed here and reported
                                // as empty, so the presenter cannot tell failure from no data.
                                mIPresenter.onDataEmpty();
                            }
                        }));
    }

    /**
     * Each entry passes the same drawable as both the plain and the blurred image, so
     * getImageSourceBlur equals getImageSource; entry 1 uses kpop_boyband_1 for both, on up to
     * kpop_boyband_16, and list order is the order the presenter receives.
     */
    private List<BackgroundImage> getBackgroundKpopBoybandImageList() {
        List<BackgroundImage> listBg = new ArrayList<>();

        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_1, R.drawable.kpop_boyband_1));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_2, R.drawable.kpop_boyband_2));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_3, R.drawable.kpop_boyband_3));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_4, R.drawable.kpop_boyband_4));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_5, R.drawable.kpop_boyband_5));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_6, R.drawable.kpop_boyband_6));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_7, R.drawable.kpop_boyband_7));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_8, R.drawable.kpop_boyband_8));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_9, R.drawable.kpop_boyband_9));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_10, R.drawable.kpop_boyband_10));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_11, R.drawable.kpop_boyband_11));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_12, R.drawable.kpop_boyband_12));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_13, R.drawable.kpop_boyband_13));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_14, R.drawable.kpop_boyband_14));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_15, R.drawable.kpop_boyband_15));
        listBg.add(new BackgroundImage(R.drawable.kpop_boyband_16, R.drawable.kpop_boyband_16));

        return listBg;
    }
}
