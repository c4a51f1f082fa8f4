/*
 * Serves emoji and kaomoji from fixed tables, picking the row by an enum's ordinal. Emoji and
 * kaomoji lists go out as EventBus events, while the kaomoji types come back through the view's
 * callback. All work is synchronous, so nothing is left for destroy to cancel.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.interactors;

import com.lormelix.kpopboybandkeyboard.base.BaseInteractor;
import com.lormelix.kpopboybandkeyboard.bean.Emoji;
import com.lormelix.kpopboybandkeyboard.bean.KaomojiType;
import com.lormelix.kpopboybandkeyboard.keyboard.contracts.AppTabViewContract;
import com.lormelix.kpopboybandkeyboard.keyboard.events.EmojiLoadedEvent;
import com.lormelix.kpopboybandkeyboard.keyboard.events.KaomojiLoadedEvent;
import com.lormelix.kpopboybandkeyboard.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the emoji of a category and the kaomoji of a type on the calling (main) thread, and hands
 * the view the kaomoji types directly.
 */
public class EmojiInteractor extends BaseInteractor implements AppTabViewContract.IInteractor {

    /**
     * One row per EmojiUtil.EMOJI constant, in its order; ARTEMOJI holds the art entries.
     */
    private static final String[][] EMOJIS = {
            {"😀", "😂", "😍", "😎", "😢", "😡", "👍"},
            {"🐶", "🐱", "🐻", "🐼", "🌸", "🌲", "🌙"},
            {"🍎", "🍕", "🍔", "🍜", "🍩", "☕", "🍺"},
            {"⚽", "🏀", "🎮", "🎸", "🎤", "🏆", "🎯"},
            {"🚗", "🚓", "✈", "🚀", "🏠", "🗼", "🏖"},
            {"📺", "📱", "💡", "📷", "🎁", "⏰", "💎"},
            {"❤", "✨", "⭐", "✔", "❌", "♪", "☮"},
            {"🌸🌸🌸\n🌸💖🌸\n🌸🌸🌸", "⭐✨⭐\n✨💫✨\n⭐✨⭐", "🎉🎊🎉\n🎊🎂🎊\n🎉🎊🎉", "💗💗💗\n💗 I 💗\n💗💗💗"}
    };

    /**
     * One row per KaomojiType.TYPE constant, in its order.
     */
    private static final String[][] KAOMOJIS = {
            {"(^_^)", "(＾▽＾)", "(*^‿^*)", "ヽ(・∀・)ﾉ"},
            {"(♥ω♥)", "(｡♥‿♥｡)", "(´∀`)♡", "(づ￣ ³￣)づ"},
            {"(T_T)", "(╥﹏╥)", "(._.)", "(｡•́︿•̀｡)"},
            {"(╬ Ò﹏Ó)", "(`Д´)", "(＃`Д´)", "ヽ(`⌒´)ﾉ"}
    };

    /**
     * Receives only the kaomoji type list; the other results go through EventBus.
     */
    private AppTabViewContract.IView mIView;

    public EmojiInteractor(AppTabViewContract.IView iView) {
        this.mIView = iView;
    }

    @Override
    public void getEmoji(EmojiUtil.EMOJI category) {
        List<Emoji> emojiList = new ArrayList<>();
        // The ordinal picks the row, so the table must keep a row for every constant: the eighth
        // constant, ordinal 7, reads the eighth row.
        for (String unicode : EMOJIS[category.ordinal()]) {
            emojiList.add(new Emoji(unicode));
        }
        // Posted on the calling thread; each call builds a fresh list of new Emoji objects.
        EventBus.getDefault().post(new EmojiLoadedEvent(emojiList));
    }

    @Override
    public void getKaomoji(KaomojiType.TYPE type) {
        // Copying the row into an ArrayList stops a receiver that edits the list from writing
        // through Arrays.asList into KAOMOJIS.
        EventBus.getDefault().post(new KaomojiLoadedEvent(new ArrayList<>(Arrays.asList(KAOMOJIS[type.ordinal()]))));
    }

    @Override
    public void getBottombarKaomojiType() {
        List<KaomojiType> kaomojiTypes = new ArrayList<>();
        // values gives the constants in declaration order, so the list runs HAPPY, LOVE, SAD,
        // ANGRY.
        for (KaomojiType.TYPE type : KaomojiType.TYPE.values()) {
            kaomojiTypes.add(new KaomojiType(type));
        }
        mIView.showDataBottombarKaomojiType(kaomojiTypes);
    }

    @Override
    public void destroy() {
    }
}
