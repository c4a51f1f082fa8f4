/*
 * Carries a loaded kaomoji list over EventBus, which EmojiViewPresenter forwards to its view.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.events;

import java.util.List;

public class KaomojiLoadedEvent {
    public List<String> mKaomojiList;
    public KaomojiLoadedEvent(List<String> mKaomojiList){
        this.mKaomojiList = mKaomojiList;
    }
}
