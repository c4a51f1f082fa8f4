/*
 * Supplies the font picker's list: getData builds a fixed list of fonts on an io thread, then on
 * the main thread hands it to the presenter through onGetData, or calls onDataEmpty when it is
 * empty or loading fails. The subscription is kept in RxHelper under fontTaskId, and destroy
 * cancels it, so a result still in flight is dropped instead of reaching the presenter.
 */
package com.lormelix.kpopboybandkeyboard.interactors;

import android.app.Activity;

import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.bean.Font;
import com.lormelix.kpopboybandkeyboard.contracts.FontContract;
import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FontInteractor extends BaseInteractor implements FontContract.IInteractor {
    private FontContract.IPresenter mPresenter;
    private Activity mActivity;
    private List<Font> mFontList;

    public FontInteractor(Activity activity, FontContract.IPresenter presenter) {
        mActivity = activity;
        mPresenter = presenter;
    }

    @Override
    public void destroy() {
        // Cancels every pending getData under fontTaskId and drops the composite; a later getData
        // call gets a new composite from RxHelper and still delivers.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.fontTaskId);
    }

    @Override
    public void getData() {
        // Each call adds another subscription to the shared composite, so two calls before the
        // first completes deliver the list to the presenter twice.
        RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.fontTaskId).add(
                Observable.create(new Observable.OnSubscribe<List<Font>>() {

                            @Override
                            public void call(Subscriber<? super List<Font>> subscriber) {
                                // Emits the whole list as one item and then completes; getFonts
                                // runs on the io thread chosen by subscribeOn.
                                subscriber.onNext(getFonts());
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<Font>>() {
                            @Override
                            public void call(List<Font> listData) {
                                // getFonts returns 33 entries, so onGetData is the normal branch;
                                // this callback runs on the main thread set by observeOn.
                                if(listData.size() != 0 && listData != null) {
                                    mPresenter.onGetData(listData);
                                } else {
                                    mPresenter.onDataEmpty();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any error from building the list ends here and is reported the
                                // same way as an empty list, so the presenter cannot tell them
                                // apart.
                                mPresenter.onDataEmpty();
                            }
                        }));
    }

    /**
     * Fixed catalogue of 33 fonts as display name plus asset path, style1.ttf to style32.ttf under
     * fonts/, after a first "Default" entry whose second argument is "default" instead of a path;
     * list order is the order the presenter receives.
     */
    private List<Font> getFonts() {
        List<Font> listFont = new ArrayList<>();

        listFont.add(new Font("Default", "default"));
        listFont.add(new Font("Serif-Regular", "fonts/style1.ttf"));
        listFont.add(new Font("Serif-Bold", "fonts/style2.ttf"));
        listFont.add(new Font("Serif-Italic", "fonts/style3.ttf"));
        listFont.add(new Font("Serif-Bolditalic", "fonts/style4.ttf"));
        listFont.add(new Font("Pinyon Font", "fonts/style5.ttf"));
        listFont.add(new Font("Riesling Font", "fonts/style6.ttf"));
        listFont.add(new Font("Charming Font", "fonts/style7.ttf"));
        listFont.add(new Font("Gentle Touch Font", "fonts/style8.ttf"));
        listFont.add(new Font("Typewritter Font", "fonts/style9.ttf"));
        listFont.add(new Font("AYearWithoutRain Font", "fonts/style10.ttf"));
        listFont.add(new Font("AA TypeWritter Font", "fonts/style11.ttf"));
        listFont.add(new Font("Abricos Font", "fonts/style12.ttf"));
        listFont.add(new Font("Caesar Font", "fonts/style13.ttf"));
        listFont.add(new Font("King Richard Font", "fonts/style14.ttf"));
        listFont.add(new Font("Alienoid Flux Font", "fonts/style15.ttf"));
        listFont.add(new Font("Concrete Shoes Font", "fonts/style16.ttf"));
        listFont.add(new Font("Maiden Orange Font", "fonts/style17.ttf"));
        listFont.add(new Font("Marketing Script Font", "fonts/style18.ttf"));
        listFont.add(new Font("Rechtman Script Font", "fonts/style19.ttf"));
        listFont.add(new Font("Podkova Font", "fonts/style20.ttf"));
        listFont.add(new Font("Play Font", "fonts/style21.ttf"));
        listFont.add(new Font("KG Only Font", "fonts/style22.ttf"));
        listFont.add(new Font("Monitorica-Rg Font", "fonts/style23.ttf"));
        listFont.add(new Font("Johanna Italic Font", "fonts/style24.ttf"));
        listFont.add(new Font("London Font", "fonts/style25.ttf"));
        listFont.add(new Font("Calligraphia Font", "fonts/style26.ttf"));
        listFont.add(new Font("SloppyJoes Font", "fonts/style27.ttf"));
        listFont.add(new Font("MyHandwriting Font", "fonts/style28.ttf"));
        listFont.add(new Font("rousseau Font", "fonts/style29.ttf"));
        listFont.add(new Font("Twilight Font", "fonts/style30.ttf"));
        listFont.add(new Font("Kenny Font", "fonts/style31.ttf"));
        listFont.add(new Font("Redressed Font", "fonts/style32.ttf"));
        return listFont;
    }
}
