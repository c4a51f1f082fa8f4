/*
 * Each getDictionary call reads the asset line by line on an io thread and delivers the whole list
 * in one onNext on the main thread. That list is appended to KeyboardUtil's shared word list. The
 * subscription sits in RxHelper's group for softKeyboardTaskId, which destroy removes.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.interactors;

import android.content.Context;
import android.util.Log;

import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.helpers.RxHelper;
import com.lormelix.kpopboybandkeyboard.keyboard.contracts.SoftKeyboardContract;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Reads the word list shipped in assets on an io thread and adds it to the suggestion words on the
 * main thread.
 */
public class SoftKeyboardInteractor extends BaseInteractor implements SoftKeyboardContract.IInteractor {
    private static final String DICTIONARY = "dictionary.txt";
    private Context mContext;

    public SoftKeyboardInteractor(Context context) {
        this.mContext = context;
    }

    @Override
    public void destroy() {
        // This is the same task id that getDictionary adds its subscription under.
        RxHelper.INSTANCE.removeCompositeSubcription(RxHelper.TasksId.softKeyboardTaskId);
    }

    @Override
    public void getDictionary() {
        RxHelper.INSTANCE.getCompositeSubscription(RxHelper.TasksId.softKeyboardTaskId).add(
                Observable.create(new Observable.OnSubscribe<List<String>>() {

                            @Override
                            public void call(Subscriber<? super List<String>> subscriber) {
                                try {
                                    // Runs on an io thread because of subscribeOn; the whole file
                                    // is read before the single onNext, and then the stream
                                    // completes.
                                    subscriber.onNext(readWords());
                                    subscriber.onCompleted();
                                } catch (IOException e) {
                                    // A missing or unreadable asset ends up here and reaches the
                                    // error action, which only logs; the word list is left as it
                                    // was.
                                    subscriber.onError(e);
                                }
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<String>>() {
                            @Override
                            public void call(List<String> words) {
                                // Runs on the main thread because of observeOn; addAll appends to
                                // any words already there and does not remove repeats.
                                KeyboardUtil.mSuggestionWordList.addAll(words);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e(SoftKeyboardInteractor.class.getSimpleName(), "dictionary not loaded", throwable);
                            }
                        }));
    }

    /**
     * One lower-case word per line; blank lines are skipped.
     */
    private List<String> readWords() throws IOException {
        List<String> words = new ArrayList<>();
        // try-with-resources closes the reader and the asset stream on return and on exception;
        // naming UTF-8 keeps decoding independent of the platform default.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(DICTIONARY), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed before the test and before storing: "  kpop " is kept as
                // "kpop", and a line of only spaces is dropped.
                if (!line.trim().isEmpty()) {
                    words.add(line.trim());
                }
            }
        }
        return words;
    }
}
