/*
 * Carries a loaded emoji list over EventBus to EmojiViewPresenter, which hands it to its view.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.events;

import com.lormelix.kpopboybandkeyboard.bean.Emoji;

import java.util.List;

public class EmojiLoadedEvent {
    public List<Emoji> mEmojiList;
    public EmojiLoadedEvent(List<Emoji> mEmojiList){
        this.mEmojiList = mEmojiList;
    }
}
