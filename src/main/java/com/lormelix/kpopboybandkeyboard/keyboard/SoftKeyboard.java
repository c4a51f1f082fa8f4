/*
 * Runs an Android input method that draws a soft keyboard, sends each key to the focused editor
 * and offers word suggestions for the word being typed. onCreate registers the service on EventBus
 * and starts dictionary loading. onCreateInputView then sizes and builds a LatinKeyboard through
 * selectQwerty, inflates the root view and wires its buttons. The static STATE in mCurrentState
 * decides, through checkState, which of the keyboard, emoji and menu containers is visible; header
 * buttons and StateClickedEvent change it. onKey handles delete, shift, layout switches and Enter,
 * commits other codes as text, and then showHint starts WordHintListAsyncTask to fill the
 * suggestion strip, whose taps replace or save the word.
 */
package com.lormelix.kpopboybandkeyboard.keyboard;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.method.MetaKeyKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.keyboard.events.StateClickedEvent;
import com.lormelix.kpopboybandkeyboard.keyboard.presenters.SoftKeyboardPresenter;
import com.lormelix.kpopboybandkeyboard.keyboard.views.EmojiView;
import com.lormelix.kpopboybandkeyboard.keyboard.views.HorizontalListView;
import com.lormelix.kpopboybandkeyboard.utils.AppUtil;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The service is also the OnKeyboardActionListener of its own keyboard view, so every press,
 * release and key code from that view arrives at the callbacks below.
 */
public class SoftKeyboard extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {
    private static final String TAG = SoftKeyboard.class.getSimpleName();
    static final boolean PROCESS_HARD_KEYS = true;
    static ArrayList<String> tempTemplateList;
    static boolean templateAdded;
    /**
     * Assigned in onCreateInputView and read by onRelease, playKeyClick and selectQwerty; it is
     * static, so it holds the view from the most recent onCreateInputView.
     */
    public static LatinKeyboardView mLatinKeyboardView;

    /**
     * Set in the constructor, so it refers to the most recently constructed service instance.
     */
    public static InputMethodService ims;
    /**
     * Static view state read by checkState; onCreateInputView resets it to KEYBOARD, and the menu
     * button, emoji button and StateClickedEvent change it.
     */
    public static STATE mCurrentState;
    private StringBuilder mComposing = new StringBuilder();
    /**
     * The word being typed, taken by showHint from the text after the last space; the suggestion
     * task and click handler read it, and it is set back to "" once a suggestion is used.
     */
    String word;
    String shakeWord;
    String suggestedWord;
    boolean isPopupOpen;
    private boolean mPredictionOn;
    private boolean mCompletionOn;
    private int mLastDisplayWidth;
    private boolean mCapsLock;
    private long mLastShiftTime;
    private long mMetaState;
    private View rootView;
    private int[] shiftOffKeys;
    private int[] shiftOnKeys;
    private int[] enterKeys;
    private int[] deleteKeys;
    private int[] spaceKeys;
    /**
     * Results of the latest suggestion lookup; the background task fills it, onPostExecute
     * reorders or replaces it, and a suggestion tap resets it to an empty list.
     */
    ArrayList<String> mWordResultList;
    private Map<Keyboard.Key, View> mMiniKeyboardCache;
    private String mWordSeparators;
    private AudioManager mAudioManager;
    private CompletionInfo[] mCompletions;
    private boolean caps;
    /**
     * Toggled by the shift key; it chooses the caps layout in selectQwerty and upper-cases codes
     * in sendKey, and the three layout-switch codes set it back to false.
     */
    private boolean mCapsLockOn = false;
    Drawable spaceDrawable;
    boolean isSwiped, wordscomesfromdelete;
    View.OnClickListener OnClickTheme;
    Drawable shiftOffDrawable;
    boolean emailbox;
    Drawable shiftOnDrawable;
    boolean emojiclick;
    Drawable deleteDrawable;
    Drawable enterDrawable;
    ImageButton delete;
    private CharSequence mEnteredText = null;
    private LatinKeyboard mCurKeyboard;
    /**
     * Passed to every suggestion adapter; the shown code leaves it at 0.
     */
    private int selectedTheme = 0;
    private boolean isEmailAddress;
    public boolean tmpShowSuggestion = true;
    /**
     * Computed by initilizeHeight and passed to every LatinKeyboard, so it must be set before
     * selectQwerty first runs.
     */
    private int keyboardHeight = 0;
    private LatinKeyboardView mInputView;
    /**
     * These layout tables are indexed by KeyboardUtil.currentLang and each holds a single entry,
     * so only an index of 0 is in range; any other value throws ArrayIndexOutOfBoundsException.
     */
    private int[] capsquerty = {R.xml.caps_eng_default_querty0};
    private int[] capsOnquerty = {R.xml.capson_eng_default_querty0};
    private int[] caps3key = {R.xml.caps_eng_default_querty3key0};
    private int[] capsOn3key = {R.xml.capson_eng_default_querty3key0};
    private int[] defaultquerty = {R.xml.eng_default_querty0};
    private int[] default3keyquerty = {R.xml.eng_default_querty3key0};
    private int[] layout3simple = {R.xml.eng_gap_default_querty};
    private int[] capslayout3 = {R.xml.caps_eng_gap_default_querty};
    private int[] capsonlayout3 = {R.xml.capson_eng_gap_default_querty};
    private int[] layout4simple = {R.xml.eng_right_default_querty};
    private int[] capslayout4 = {R.xml.caps_eng_right_default_querty};
    private int[] capsonlayout4 = {R.xml.capson_eng_right_default_querty};
    private int[] layout5simple = {R.xml.eng_left_default_querty};
    private int[] capslayout5 = {R.xml.caps_eng_left_default_querty};
    private int[] capsonlayout5 = {R.xml.capson_eng_left_default_querty};
    private ImageView mBackgroundView;
    private LinearLayout mContainerEmoji;
    private LinearLayout mContainerKeyboard;
    private LinearLayout mContainerMenu;
    private LinearLayout mHintLayout;
    private HorizontalListView mHintHorizontalListView;
    private LatinKeyboard keyboard;
    private InputMethodManager mInputMethodManager;
    private RippleView mBtnEmoticon;
    private RippleView mBtnCloseKeyboard;
    private RippleView mBtnMenu;
    private AdapterView.OnItemClickListener mSuggestionItemClickEvent;
    private FrameLayout mContainerLayout;
    int tmpHieght;
    /**
     * Holds null, DEFAULT, NUMERIC, SYMBOL or EMOJI; selectQwerty reads NUMERIC and SYMBOL, while
     * showKeyboardView and showEmojiView switch it between null and their own value.
     */
    private KeyboardUtil.CURRENT_LAYOUT currentLayout;
    private EmojiView mEmojiView;
    private Drawable mBackgroundDrawable;
    private SoftKeyboardPresenter mPresenter;

    public SoftKeyboard() {
        ims = this;


    }

    @Override
    public void onCreate() {
        // Registering before anything else lets OnStateClicked receive StateClickedEvent for the
        // service's whole life; onDestroy removes the matching registration.
        EventBus.getDefault().register(this);
        super.onCreate();
        // The presenter uses the application context and begins dictionary loading here; onDestroy
        // releases it.
        mPresenter = new SoftKeyboardPresenter(getApplicationContext());
        mPresenter.loadDictionary();

    }


    @Override
    public void onInitializeInterface() {

        Log.d(TAG, "Initialize");

    }

    @Override
    public View onCreateInputView() {
        // Every new input view starts on the letter keyboard, whatever state the previous view was
        // in.
        mCurrentState = STATE.KEYBOARD;
        // Height comes first because selectQwerty passes keyboardHeight to the new LatinKeyboard.
        initilizeHeight();
        // With true, selectQwerty only builds the keyboard object; the view is not yet inflated,
        // so it is attached further down.
        selectQwerty(true);
        // KeyboardUtil's statics are filled before the drawables are read; the cached copies below
        // are what selectQwerty(false) puts on the keys later.
        KeyboardUtil.setStaticVariables(getApplicationContext());
        shiftOffDrawable = KeyboardUtil.getShiftOffDrawable();
        shiftOnDrawable = KeyboardUtil.getShiftOnDrawable();
        spaceDrawable = KeyboardUtil.getSpaceDrawable();
        enterDrawable = KeyboardUtil.getEnterDrawable();
        deleteDrawable = KeyboardUtil.getDeleteDrawable();
        caps = false;
        // Inflated with no parent; the returned root becomes the input view, and initEvent,
        // setHintString and checkState all look up their views inside it.
        rootView = getLayoutInflater().inflate(R.layout.keyboard1, null);
        mLatinKeyboardView = (LatinKeyboardView) rootView.findViewById(R.id.keyboard);
        mEmojiView = (EmojiView) rootView.findViewById(R.id.emoji_view);
        mContainerKeyboard = (LinearLayout) rootView.findViewById(R.id.container_keyboard);
        mContainerEmoji = (LinearLayout) rootView.findViewById(R.id.container_emoji);
        mContainerMenu = (LinearLayout) rootView.findViewById(R.id.container_menu);
        mBackgroundView = (ImageView) rootView.findViewById(R.id.iv_background);
        mBackgroundView.setImageDrawable(KeyboardUtil.getBackgroundKeyboard());
        initEvent(rootView);
        setHintString();
        updateKeyboardKeyDrawable();
        checkState();
        // Changes visibility only if no layout is recorded and the view is GONE; otherwise it
        // leaves both as they are.
        showKeyboardView(true);
        mLatinKeyboardView.setKeyboard(keyboard);
        mLatinKeyboardView.setOnKeyboardActionListener(this);
        mLatinKeyboardView.setPreviewEnabled(false);
        mLatinKeyboardView.invalidate();
        return rootView;
    }

    /**
     * Maps the current STATE to container visibility. The keyboard container is made INVISIBLE
     * rather than GONE, so it keeps its layout space while emoji or menu is shown. SOCIAL has no
     * case, so that state leaves all three containers as they were.
     */
    private void checkState() {


        Log.d(SoftKeyboard.class.getSimpleName(), mCurrentState.toString());
        switch (mCurrentState) {
            case KEYBOARD: {

                mContainerKeyboard.setVisibility(View.VISIBLE);
                mContainerEmoji.setVisibility(View.GONE);
                mContainerMenu.setVisibility(View.GONE);


                break;
            }
            case EMOJI: {
                mContainerKeyboard.setVisibility(View.INVISIBLE);
                mContainerEmoji.setVisibility(View.VISIBLE);
                mContainerMenu.setVisibility(View.GONE);
                break;
            }
            case MENU: {
                mContainerEmoji.setVisibility(View.GONE);
                mContainerKeyboard.setVisibility(View.INVISIBLE);
                mContainerMenu.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Acts only when currentLayout and the view's visibility agree. For example, showing while
     * currentLayout is NUMERIC, or hiding while it is SYMBOL, does nothing.
     */
    private void showKeyboardView(boolean show) {
        if (show) {
            if (currentLayout == null && mLatinKeyboardView.getVisibility() == View.GONE) {
                mLatinKeyboardView.setVisibility(View.VISIBLE);
                currentLayout = KeyboardUtil.CURRENT_LAYOUT.DEFAULT;
            }
        } else {
            if (currentLayout == KeyboardUtil.CURRENT_LAYOUT.DEFAULT && mLatinKeyboardView.getVisibility() == View.VISIBLE) {
                mLatinKeyboardView.setVisibility(View.GONE);
                currentLayout = null;
            }
        }
    }

    /**
     * Only the first code of each key is checked, and all other keys keep the icon from their
     * layout XML.
     */
    private void updateKeyboardKeyDrawable() {
        // Reads the KeyboardUtil getters on each pass instead of the fields cached in
        // onCreateInputView, so each call puts on the keys whatever those getters currently
        // return.
        for (Keyboard.Key key : keyboard.getKeys()) {
            switch (key.codes[0]) {
                case Keyboard.KEYCODE_SHIFT:

                    key.icon = mCapsLockOn ? KeyboardUtil.getShiftOnDrawable() : KeyboardUtil.getShiftOffDrawable();
                    break;
                case Keyboard.KEYCODE_DELETE:

                    key.icon = KeyboardUtil.getDeleteDrawable();
                    break;
                case Keyboard.KEYCODE_DONE:

                    key.icon = KeyboardUtil.getEnterDrawable();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Shows the emoji view only when it is GONE; every other call, including a second show while
     * visible, hides it and clears currentLayout.
     */
    private void showEmojiView(boolean show) {
        if (show && mEmojiView.getVisibility() == View.GONE) {
            mEmojiView.setVisibility(View.VISIBLE);
            currentLayout = KeyboardUtil.CURRENT_LAYOUT.EMOJI;
        } else {
            mEmojiView.setVisibility(View.GONE);
            currentLayout = null;

        }
    }

    /**
     * Wires the three header buttons: menu and emoji change the static state and redraw through
     * checkState, and close hides the input window.
     */
    private void initEvent(View view) {
        mBtnEmoticon = (RippleView) view.findViewById(R.id.btn_tab_emoticon);
        mBtnCloseKeyboard = (RippleView) view.findViewById(R.id.btn_close_keyboard);
        mBtnMenu = (RippleView) view.findViewById(R.id.btn_menu);
        mBtnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentState = STATE.MENU;
                checkState();

            }
        });
        mBtnCloseKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWindow().hide();
            }
        });
        mBtnEmoticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentState = STATE.EMOJI;
                checkState();


            }
        });
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {

        // The subtype is passed on only once mInputView has been set.
        if (mInputView != null) {
            mInputView.setSubtypeOnSpaceKey(subtype);
        }

    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

    }

    /**
     * Folds the key into mMetaState through MetaKeyKeyListener and reports the key as handled in
     * every case.
     */
    private boolean translateKeyDown(int keyCode, KeyEvent event) {
        mMetaState = MetaKeyKeyListener.handleKeyDown(mMetaState, keyCode, event);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * A full press needs both a down and an up event; the input connection is fetched again for
     * each and must be active.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Routes each key code from the keyboard view. Delete, shift, Enter and three layout-switch
     * codes are handled here; every other code becomes text through sendKey.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                handleBackSpace();
                break;
            case Keyboard.KEYCODE_SHIFT:
                // Shift flips caps and rebuilds the layout at once. Because selectQwerty checks
                // NUMERIC and SYMBOL before caps, shift on those layouts still rebuilds the same
                // numeric or symbol keys.
                mCapsLockOn = !mCapsLockOn;
                selectQwerty(false);
                break;
            // Clears caps, records NUMERIC and rebuilds, so selectQwerty loads numeric_querty when
            // flg_lang_change is 0.
            case -6003:
                mCapsLockOn = false;
                currentLayout = KeyboardUtil.CURRENT_LAYOUT.NUMERIC;

                selectQwerty(false);
                break;
            // Clears caps and returns to the DEFAULT letter layout.
            case -2830:
                mCapsLockOn = false;
                currentLayout = KeyboardUtil.CURRENT_LAYOUT.DEFAULT;

                selectQwerty(false);
                break;
            // Clears caps and records SYMBOL, so selectQwerty loads symbol_querty when
            // flg_lang_change is 0.
            case -1763:
                mCapsLockOn = false;
                currentLayout = KeyboardUtil.CURRENT_LAYOUT.SYMBOL;

                selectQwerty(false);
                break;
            case Keyboard.KEYCODE_DONE:
                Log.d(SoftKeyboard.class.getSimpleName(), getCurrentInputEditorInfo().imeOptions + "bla");
                // The switch compares the action bits of imeOptions. A field that sets
                // IME_FLAG_NO_ENTER_ACTION matches no case, and the default sends a plain Enter.
                switch (getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {

                    // For example, imeOptions of IME_ACTION_SEND combined with
                    // IME_FLAG_NO_EXTRACT_UI masks down to IME_ACTION_SEND and performs that
                    // action, while IME_ACTION_NONE or IME_ACTION_UNSPECIFIED falls to the
                    // default.
                    case EditorInfo.IME_ACTION_DONE:
                        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        break;
                    case EditorInfo.IME_ACTION_GO:
                        ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                        break;
                    default:
                        keyDownUp(KeyEvent.KEYCODE_ENTER);
                        break;
                }
                break;
            default:
                // All codes not handled above go out as characters, and then the hint strip is
                // refreshed.
                sendKey(primaryCode);
                break;
        }
    }

    @Override
    public void onText(CharSequence mEnteredText) {
        // Only stores the text from a multi-character key; nothing else in this method commits it.
        this.mEnteredText = mEnteredText;

    }

    @Override
    public boolean onEvaluateInputViewShown() {
        // Shows the window each time the framework asks. Before onCreateInputView has run,
        // rootView is null and the views it would refresh do not exist yet, hence the guard.
        getWindow().show();
        Log.d(TAG, "onEvaluateInputViewShown");
        if (rootView != null) {
            mBackgroundView.setImageDrawable(KeyboardUtil.getBackgroundKeyboard());
            updateKeyboardKeyDrawable();
        }
        return super.onEvaluateInputViewShown();
    }

    /**
     * Two calls within 800 ms toggle mCapsLock. For example, a call at t=1000 records 1000; a call
     * at t=1500 sees 1800 > 1500, toggles and resets to 0; a call at t=2000 then sees 800 < 2000
     * and only records 2000.
     */
    private void checkToggleCapsLock() {
        long now = System.currentTimeMillis();
        if (mLastShiftTime + 800 > now) {
            mCapsLock = !mCapsLock;
            mLastShiftTime = 0;
        } else {
            mLastShiftTime = now;
        }
    }

    private void sendKey(int primaryCode) {

        if (mCapsLockOn) {
            // Character.toUpperCase(int) maps the code point, so 'a' (97) becomes 'A' (65) and
            // codes without an upper-case form pass through unchanged.
            primaryCode = Character.toUpperCase(primaryCode);
        }
        // digits '0'..'9' are sent as KEYCODE_0..KEYCODE_9 key events
        if (primaryCode >= 48 && primaryCode <= 57) {
            // For example, '7' (55) becomes 55 - 48 + KEYCODE_0, which is KEYCODE_7.
            keyDownUp(primaryCode - 48 + KeyEvent.KEYCODE_0);
        } else {
            // The cast to char keeps only the low 16 bits of the code, and a cursor position of 1
            // leaves the cursor after the committed character.
            getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
        }
        // showHint reads the text before the cursor again, so it sees the character just
        // committed.
        InputConnection ic = getCurrentInputConnection();
        showHint(primaryCode, ic);


    }


    @Override
    public void onPress(int primaryCode) {
        // Click feedback runs on press, before the key is released and its code reaches onKey.
        playKeyClick(primaryCode);

    }

    @Override
    public void onRelease(int primaryCode) {
        // new Handler() binds to the calling thread's looper; each release posts its own runnable,
        // which after 22 ms dismisses the preview and redraws the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLatinKeyboardView.dissmissPreviewPopUp();
                mLatinKeyboardView.invalidate();
            }
        }, 22);


    }

    /**
     * Deletes one character before the cursor, but only when the field's extracted text is not
     * empty and there is a character before the cursor. An editor that gives no extracted text is
     * judged by the character before the cursor alone. An empty field or a cursor at the start
     * does nothing.
     */
    private void handleBackSpace() {
        Log.d(SoftKeyboard.class.getSimpleName(), "HANDLE BACK SPACE");
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ExtractedText extracted = ic.getExtractedText(new ExtractedTextRequest(), 0);
            if (extracted == null || extracted.text.toString().length() > 0) {
                if (ic.getTextBeforeCursor(1, 0).length() > 0) {
                    // The letter test only writes a log line; any character before the cursor is
                    // deleted.
                    if (Character.isLetter(ic.getTextBeforeCursor(1, 0).charAt(0))) {
                        Log.d(TAG, "isLetter");
                    }
                    ic.deleteSurroundingText(1, 0);
                }

            }
        }
    }

    /**
     * Builds the keyboard for flg_lang_change. Value 0 chooses numeric, symbol, caps or default in
     * that order of priority; values 1 to 4 pick the other layout tables and ignore both caps and
     * currentLayout. Any other value leaves the previous keyboard object in place. For example,
     * flag 0 with SYMBOL recorded and caps on still loads symbol_querty.
     */
    private void selectQwerty(boolean prefEvent) {
        if (KeyboardUtil.flg_lang_change == 0) {


            if (currentLayout == KeyboardUtil.CURRENT_LAYOUT.NUMERIC) {
                keyboard = new LatinKeyboard(this, R.xml.numeric_querty, keyboardHeight, 0);
            } else if (currentLayout == KeyboardUtil.CURRENT_LAYOUT.SYMBOL) {
                keyboard = new LatinKeyboard(this, R.xml.symbol_querty, keyboardHeight, 0);
            } else if (mCapsLockOn) {
                keyboard = new LatinKeyboard(this, capsOnquerty[KeyboardUtil.currentLang], keyboardHeight, 0);
            } else {
                keyboard = new LatinKeyboard(this, defaultquerty[KeyboardUtil.currentLang], keyboardHeight, 0);
            }
        } else if (KeyboardUtil.flg_lang_change == 1) {
            keyboard = new LatinKeyboard(this, default3keyquerty[KeyboardUtil.currentLang], keyboardHeight, 0);
        } else if (KeyboardUtil.flg_lang_change == 2) {
            keyboard = new LatinKeyboard(this, layout3simple[KeyboardUtil.currentLang], keyboardHeight, 0);
        } else if (KeyboardUtil.flg_lang_change == 3) {
            keyboard = new LatinKeyboard(this, layout4simple[KeyboardUtil.currentLang], keyboardHeight, 0);
        } else if (KeyboardUtil.flg_lang_change == 4) {
            keyboard = new LatinKeyboard(this, layout5simple[KeyboardUtil.currentLang], keyboardHeight, 0);
        }
        // With false, icons come from the drawables cached in onCreateInputView, including the
        // space key (code 32), so this path depends on that method having run; the new keyboard is
        // then attached and every key redrawn.
        if (!prefEvent) {
            for (Keyboard.Key key : keyboard.getKeys()) {
                switch (key.codes[0]) {
                    case Keyboard.KEYCODE_SHIFT:
                        key.icon = mCapsLockOn ? shiftOnDrawable : shiftOffDrawable;
                        break;
                    case Keyboard.KEYCODE_DELETE:
                        key.icon = deleteDrawable;
                        break;
                    case Keyboard.KEYCODE_DONE:
                        key.icon = enterDrawable;
                        break;
                    case 32:
                        key.icon = spaceDrawable;
                        break;

                }
            }
            mLatinKeyboardView.setKeyboard(keyboard);
            mLatinKeyboardView.setPreviewEnabled(false);
            mLatinKeyboardView.invalidateAllKeys();
        }
    }

    /**
     * Portrait uses the stored dynamic height or one third of the screen height; landscape uses
     * its stored height or half the screen height and records that default in mCheckheight; -1
     * means no stored value. For example, a 1920 px tall portrait screen gives 640 and a 1080 px
     * tall landscape screen gives 540.
     */
    private void initilizeHeight() {
        Display display = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (KeyboardUtil.mDynamicKeyboardHeight == -1) {
                keyboardHeight = outMetrics.heightPixels / 3;
            } else {
                keyboardHeight = KeyboardUtil.mDynamicKeyboardHeight;
            }
        } else {
            if (KeyboardUtil.mDynamicKeyboardHeightLandScape == -1) {
                keyboardHeight = outMetrics.heightPixels / 2;
                KeyboardUtil.mCheckheight = keyboardHeight;
            } else {
                keyboardHeight = KeyboardUtil.mDynamicKeyboardHeightLandScape;
            }
        }
        // 40 dp converted to pixels for the current screen density.
        tmpHieght = KeyboardUtil.dpToPx(getApplicationContext(), 40);

        tmpShowSuggestion = true;
    }

    /**
     * Character.isLetter(int) tests the full code point, so supplementary-plane letters also
     * count.
     */
    private boolean isAlphabet(int code) {
        if (Character.isLetter(code)) {
            return true;
        } else {
            return false;
        }
    }


    private void playKeyClick(int primaryCode) {
        mLatinKeyboardView.pressEvent(primaryCode);
        if (KeyboardUtil.isVibrateOn) {
            // Vibration and the key-click sound each depend on their own KeyboardUtil flag; the
            // sound plays at half volume.
            AppUtil.vibrate(App.getContext(), 30);
        }
        if (KeyboardUtil.isSoundOn) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
        }
    }

    public void commit(String text) {
        // A cursor position of 1 puts the cursor right after the inserted text.
        getCurrentInputConnection().commitText(text, 1);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate, and releases
        // the presenter.
        EventBus.getDefault().unregister(this);
        mPresenter.destroy();
        super.onDestroy();
    }

    public enum STATE {

        KEYBOARD,
        EMOJI,
        MENU,
        /**
         * SOCIAL has no case in checkState, so setting it leaves the visible container unchanged.
         */
        SOCIAL
    }

    /**
     * Orders by length first and then alphabetically, so "cat", "at", "art" sort as "at", "art",
     * "cat"; only equal strings compare as 0.
     */
    public class MyComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            if (o1.length() > o2.length()) {
                return 1;
            } else if (o1.length() < o2.length()) {
                return -1;
            } else {
                return o1.compareTo(o2);
            }
        }

    }

    /**
     * Must run after the root view is inflated; the strip's taps go to SuggestionItemClickEvent.
     */
    private void setHintString() {
        mHintLayout = (LinearLayout) rootView.findViewById(R.id.ln_hintword);
        mHintHorizontalListView = (HorizontalListView) rootView.findViewById(R.id.hn_hint);
        mHintHorizontalListView.setOnItemClickListener(new SuggestionItemClickEvent());
    }

    private void showHint(int primaryCode, InputConnection ic) {
        // Reads all text before the cursor. For example, "hello wor" gives "wor", and text ending
        // in a space gives "", which makes the task clear the strip.
        CharSequence newword = ic.getTextBeforeCursor(Integer.MAX_VALUE, 0);
        // The word being typed is the text after the last space before the cursor.
        word = newword.toString().substring(newword.toString().lastIndexOf(" ") + 1);
        mHintLayout.setVisibility(View.VISIBLE);
        // Each committed key starts a new task; all tasks share word and mWordResultList with the
        // click handler.
        new WordHintListAsyncTask().execute();
    }

    /**
     * EventBus calls this for each posted StateClickedEvent once onCreate has registered the
     * service; it applies the event's state and redraws the containers.
     */
    @Subscribe
    public void OnStateClicked(StateClickedEvent event) {
        mCurrentState = event.mState;
        checkState();

    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {

    }

    /**
     * onPreExecute blanks the strip, doInBackground asks KeyboardUtil for suggestions, and
     * onPostExecute puts the ordered results on the strip.
     */
    class WordHintListAsyncTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {

            // A list holding one empty string shows a blank strip while the lookup runs.
            ArrayList<String> mEmptyString = new ArrayList<String>();
            mEmptyString.add("");
            mHintHorizontalListView.setAdapter(KeyboardUtil.setSuggestionAdapter(getApplicationContext(), mEmptyString, selectedTheme, mHintHorizontalListView.getWidth()));
            super.onPreExecute();


        }


        @Override
        protected Void doInBackground(Void... params) {

            try {
                // An empty word skips the lookup, and an exception here is caught, so in both
                // cases mWordResultList keeps its earlier value.
                if (!word.equals("")) {
                    mWordResultList = KeyboardUtil.getSuggestion(word);
                    Log.d(SoftKeyboard.class.getSimpleName(), "async" + mWordResultList.size());
                }

            } catch (Exception ex) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            try {

                if (word.equals("")) {
                    ArrayList<String> mEmptyString = new ArrayList<String>();
                    mEmptyString.add("");
                    mHintHorizontalListView.setAdapter(KeyboardUtil.setSuggestionAdapter(getApplicationContext(), mEmptyString, selectedTheme, mHintHorizontalListView.getWidth()));


                } else if (mWordResultList.size() >= 1) {
                    try {

                        // Both branches remove duplicates through a HashSet and sort with
                        // MyComparator. If the lower-case word is not among the results, it is put
                        // first in quotes; for example, "teh" with ["the","tea","the"] becomes
                        // ["\"teh\"","tea","the"]. The click handler treats a quoted item as a
                        // request to save the word.
                        if (mWordResultList.contains(word.toLowerCase())) {
                            HashSet<String> hs = new HashSet<String>();
                            hs.addAll(mWordResultList);
                            mWordResultList.clear();
                            mWordResultList.addAll(hs);
                            Collections.sort(mWordResultList, new MyComparator());
                        } else {
                            HashSet<String> hs = new HashSet<String>();
                            hs.addAll(mWordResultList);
                            mWordResultList.clear();
                            mWordResultList.addAll(hs);
                            Collections.sort(mWordResultList, new MyComparator());
                            mWordResultList.add(0, "\"" + word + "\"");

                            mHintHorizontalListView.setAdapter(KeyboardUtil.setSuggestionAdapter(getApplicationContext(), mWordResultList, selectedTheme, mHintHorizontalListView.getWidth()));
                        }

                    } catch (Exception ex) {
                        // An exception while reordering sets the list to null, so the adapter
                        // below is not replaced.
                        mWordResultList = null;
                    }
                    if (mWordResultList != null) {
                        mHintHorizontalListView.setAdapter(KeyboardUtil.setSuggestionAdapter(getApplicationContext(), mWordResultList, selectedTheme, mHintHorizontalListView.getWidth()));
                    }
                } else if (mWordResultList.size() <= 0) {
                    // With no results, the strip shows the word itself followed by "Touch to add".
                    mWordResultList = new ArrayList<>();
                    mWordResultList.add(word);
                    mWordResultList.add("Touch to add");
                    mHintHorizontalListView.setAdapter(KeyboardUtil.setSuggestionAdapter(getApplicationContext(), mWordResultList, selectedTheme, mHintHorizontalListView.getWidth()));

                }
            } catch (Exception ex) {

                // Any exception in the steps above clears word, which makes the next suggestion
                // tap do nothing.
                word = "";
            }


            super.onPostExecute(aVoid);
        }
    }

    /**
     * Handles taps on the suggestion strip: it either saves the typed word to the shared
     * suggestion list or replaces the typed text with the chosen word.
     */
    class SuggestionItemClickEvent implements AdapterView.OnItemClickListener {


        public SuggestionItemClickEvent() {

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            isSwiped = false;
            wordscomesfromdelete = false;
            String clickedItem = (String) parent.getItemAtPosition(position);
            // Taps are ignored while no word is being typed.
            if (!word.equals("")) {

                shakeWord = word;
                // "Touch to add" or a quoted item saves the lower-case word to
                // KeyboardUtil.mSuggestionWordList if it is not already there, then commits a
                // space.
                if (clickedItem.equals("Touch to add") || (clickedItem.startsWith("\"") && clickedItem.endsWith("\""))) {
                    if (!KeyboardUtil.mSuggestionWordList.contains(word.toLowerCase())) {
                        KeyboardUtil.mSuggestionWordList.add(word.toLowerCase());
                    }
                    Toast.makeText(getApplicationContext(), "Word Added Successfully", Toast.LENGTH_SHORT).show();
                    getCurrentInputConnection().commitText(" ", 1);
                    word = "";
                } else if (mWordResultList.contains("Touch to add ")) {

                    if (!KeyboardUtil.mSuggestionWordList.contains(word.toLowerCase())) {
                        KeyboardUtil.mSuggestionWordList.add(word.toLowerCase());
                    }
                    Toast.makeText(getApplicationContext(), "Word Added Successfully", Toast.LENGTH_LONG).show();
                    getCurrentInputConnection().commitText(" ", 1);
                    word = "";

                } else {

                    // fullword is the whole field text, or the text before the cursor when no
                    // extracted text comes back; if it has a space, textBefore becomes all text
                    // before the cursor.
                    ExtractedText extracted = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                    CharSequence fullword = extracted != null ? extracted.text : getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
                    CharSequence textBefore = "";
                    if (fullword.toString().contains(" ")) {
                        textBefore = getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
                        suggestedWord = textBefore.toString();
                    } else {
                        textBefore = "";
                    }
                    String before = textBefore.toString();

                    getCurrentInputConnection().deleteSurroundingText(fullword.toString().length(), 0);

                    if (textBefore.toString().contains(" ")) {
                        before = textBefore.toString().substring(0, textBefore.toString().lastIndexOf(" ")) + " " + clickedItem + " ";
                    } else {
                        before = clickedItem + " ";
                    }

                    getCurrentInputConnection().commitText(before, 1);

                    word = "";
                }
                // Hides the strip and gives it an empty list so old suggestions do not remain
                // after a tap.
                mHintLayout.setVisibility(View.GONE);
                mWordResultList = null;
                mWordResultList = new ArrayList<>();
                mHintHorizontalListView.setAdapter(KeyboardUtil.setSuggestionAdapter(getApplicationContext(), mWordResultList, selectedTheme, mHintHorizontalListView.getWidth()));

            }
        }
    }

    /**
     * A click listener that only shows a short toast.
     */
    class OnClickTheme implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Toast.makeText(getApplicationContext(), "Themez Clicked", Toast.LENGTH_SHORT).show();
        }
    }

}
