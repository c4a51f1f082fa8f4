/*
 * Defines the three roles behind the emoji and kaomoji tab. A presenter's load call forwards its
 * category or type to the matching interactor get call, and the resulting lists reach the view
 * through the matching show call.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.contracts;

import com.lormelix.kpopboybandkeyboard.bean.Emoji;
import com.lormelix.kpopboybandkeyboard.bean.KaomojiType;
import com.lormelix.kpopboybandkeyboard.utils.EmojiUtil;

import java.util.List;

public interface AppTabViewContract {
    /**
     * Each get call takes the same argument as the presenter load call that forwards to it.
     */
    interface IInteractor{
        void getEmoji(EmojiUtil.EMOJI category);
        void getKaomoji(KaomojiType.TYPE type);
        void getBottombarKaomojiType();
    }

    interface IView{
        void showDataEmoji(List<Emoji> emoji);
        void showDataKaomoji(List<String> kaomoji);
        void showDataBottombarKaomojiType(List<KaomojiType> kaomojiTypes);

    }

    interface IPresenter{
        void loadDataEmoji(EmojiUtil.EMOJI category);
        void loadDataKaomoji(KaomojiType.TYPE type);
        void loadDataBottomBarKaomojiType();
    }
}
