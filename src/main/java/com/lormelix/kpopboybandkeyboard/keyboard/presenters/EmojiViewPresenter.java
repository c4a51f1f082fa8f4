/*
 * Drives the emoji tab: load calls go to an EmojiInteractor, and the lists come back as
 * EmojiLoadedEvent or KaomojiLoadedEvent on the default EventBus. The subscriber methods then push
 * each list to the same IView. Any instance must be destroyed to leave the bus.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.presenters;

import android.content.Context;
import android.util.Log;

import com.lormelix.kpopboybandkeyboard.base.BasePresenter;
import com.lormelix.kpopboybandkeyboard.bean.KaomojiType;
import com.lormelix.kpopboybandkeyboard.keyboard.contracts.AppTabViewContract;
import com.lormelix.kpopboybandkeyboard.keyboard.events.EmojiLoadedEvent;
import com.lormelix.kpopboybandkeyboard.keyboard.events.KaomojiLoadedEvent;
import com.lormelix.kpopboybandkeyboard.keyboard.interactors.EmojiInteractor;
import com.lormelix.kpopboybandkeyboard.utils.EmojiUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmojiViewPresenter extends BasePresenter implements AppTabViewContract.IPresenter {

    private Context mContext;
    private AppTabViewContract.IView mIView;

    public EmojiViewPresenter(Context context, AppTabViewContract.IView iView) {
        this.mContext = context;
        this.mIView = iView;
        // The load methods cast mInteractor to EmojiInteractor, which relies on the instance set
        // here.
        this.mInteractor = new EmojiInteractor(this.mIView);

        // EventBus requires at least one @Subscribe method to register, and both handlers below
        // qualify. From here on, this instance receives every matching event posted to the default
        // bus, not only those from its own interactor.
        EventBus.getDefault().register(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The default bus keeps a strong reference to registered subscribers, so skipping destroy
        // keeps this presenter and its view reachable.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadDataEmoji(EmojiUtil.EMOJI category) {
        Log.d(EmojiViewPresenter.class.getSimpleName(),"GETTING DATA");
        ((EmojiInteractor) mInteractor).getEmoji(category);
    }

    @Override
    public void loadDataKaomoji(KaomojiType.TYPE type) {
        ((EmojiInteractor) mInteractor).getKaomoji(type);
    }

    @Override
    public void loadDataBottomBarKaomojiType() {
        ((EmojiInteractor) mInteractor).getBottombarKaomojiType();
    }

    /**
     * With the default posting mode, this runs on whichever thread posted the event, so the view
     * is updated on that thread.
     */
    @Subscribe
    public void OnEmojiEventLoaded(EmojiLoadedEvent emojiLoadedEvent) {
        Log.d(EmojiViewPresenter.class.getSimpleName(),"LOADED DATA");
        mIView.showDataEmoji(emojiLoadedEvent.mEmojiList);
    }

    @Subscribe
    public void OnKaomojiLoadedEvent(KaomojiLoadedEvent kaomojiLoadedEvent) {
        mIView.showDataKaomoji(kaomojiLoadedEvent.mKaomojiList);
    }
}
