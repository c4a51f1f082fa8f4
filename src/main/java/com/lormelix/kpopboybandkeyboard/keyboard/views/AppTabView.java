/*
 * A keyboard panel that lets the user pick emoji, art emoji or kaomoji and commits the chosen text
 * to the input method. Data comes from EmojiViewPresenter into the show* callbacks, which replace
 * the list fields and push them into the adapters. Item clicks read the same fields by position
 * and commit through the static SoftKeyboard.ims instance. One RecyclerView is reused for every
 * content type, with its layout manager and adapter swapped on each tab click, while a second
 * horizontal list holds the kaomoji categories. mCurrentTypeTab decides which of the emoji and
 * kaomoji containers is visible, and the presenter is destroyed when the view leaves the window.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.RootView;
import com.lormelix.kpopboybandkeyboard.bean.Emoji;
import com.lormelix.kpopboybandkeyboard.bean.KaomojiType;
import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.BottombarKaomojiAdapter;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.EmojiAdapter;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.EmojiArtAdapter;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.KaomojiAdapter;
import com.lormelix.kpopboybandkeyboard.keyboard.contracts.AppTabViewContract;
import com.lormelix.kpopboybandkeyboard.keyboard.events.StateClickedEvent;
import com.lormelix.kpopboybandkeyboard.keyboard.presenters.EmojiViewPresenter;
import com.lormelix.kpopboybandkeyboard.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as click listener for all four adapters, so every data and
 * click callback lands in this one object.
 */
public class AppTabView extends RootView implements AppTabViewContract.IView, EmojiAdapter.ItemClickListener,
        EmojiArtAdapter.ItemClickListener, KaomojiAdapter.ItemClickListener, BottombarKaomojiAdapter.ItemClickListener {
    public static final String TAG = AppTabView.class.getSimpleName();

    //region Views
    @BindView(R.id.container_emotapp)
    LinearLayout mContainerEmotApp;
    @BindView(R.id.emoji_recyler)
    RecyclerView mEmojiRecylerview;
    @BindView(R.id.kaomoji_bottombar_recylerview)
    RecyclerView mKaomijiBottombarRecylerView;
    @BindView(R.id.bottombar_emoji_face)
    TextView mBottombarEmojiFace;
    @BindView(R.id.bottombar_emoji_activity)
    TextView mBottombarEmojiActivity;
    @BindView(R.id.bottombar_emoji_animal)
    TextView mBottombarEmojiAnimal;
    @BindView(R.id.bottombar_emoji_place)
    TextView mBottombarEmojiPlace;
    @BindView(R.id.bottombar_emoji_food)
    TextView mBottombarEmojiFood;
    @BindView(R.id.bottombar_emoji_object)
    TextView mBottomEmojiObject;

    @BindView(R.id.container_emoji)
    LinearLayout mContainerEmojiLinearLayout;
    @BindView(R.id.container_kaomoji)
    LinearLayout mContainerKaomojiLinearLayout;
    //endregion
    // Presenter
    private EmojiViewPresenter mPresenter;
    // Adapter
    private EmojiAdapter mEmojiAdapter;
    private KaomojiAdapter mKaomojiAdapter;
    private EmojiArtAdapter mEmojiArtAdapter;
    private BottombarKaomojiAdapter mBottombarKaomojiAdapter;
    // Data
    private List<Emoji> mEmojiList;
    /**
     * Passed to the art adapter at construction; showDataEmoji later gives that adapter mEmojiList
     * instead.
     */
    private List<Emoji> mEmojiArtList;
    private List<String> mKaomijiList;
    private List<KaomojiType> mKaomojiTypeList;

    /**
     * Active top tab; starts as EMOJI in initVariables, is changed only by the two top-tab
     * handlers and is read only by checkTabState.
     */
    private TYPE mCurrentTypeTab;

    public AppTabView(Context context) {
        super(context);
    }

    public AppTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getLayout() {
        inflate(mContext, R.layout.layout_apptab, this);
    }

    @Override
    protected void initVariables() {
        // The lists are created before the adapters because each adapter is constructed around one
        // of them.
        mEmojiList = new ArrayList<>();
        mKaomijiList = new ArrayList<>();
        mKaomojiTypeList = new ArrayList<>();
        mEmojiArtList = new ArrayList<>();

        mCurrentTypeTab = TYPE.EMOJI;

        // Adapter init
        mEmojiAdapter = new EmojiAdapter(mEmojiList, App.getContext());
        mKaomojiAdapter = new KaomojiAdapter(mKaomijiList, App.getContext());
        mEmojiArtAdapter = new EmojiArtAdapter(mEmojiArtList, App.getContext());
        mBottombarKaomojiAdapter = new BottombarKaomojiAdapter(mKaomojiTypeList, App.getContext());

        mEmojiAdapter.setItemClickListener(this);
        mKaomojiAdapter.setItemClickListener(this);
        mEmojiArtAdapter.setItemClickListener(this);
        mBottombarKaomojiAdapter.setItemClickListener(this);

        // Presenter
        mPresenter = new EmojiViewPresenter(App.getContext(), this);
        // Load Data
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.PEOPLE);
        mPresenter.loadDataBottomBarKaomojiType();

        // Needs the containers already bound, since checkTabState sets their visibility; with
        // TYPE.EMOJI it shows the emoji container and hides the kaomoji one.
        prepareTabData();

        // The shared recycler starts as the 7-column emoji grid, and the category bar gets its
        // horizontal list.
        initEmojiRecyclerview();
        initKaomojiBottombaRecylerview();
    }

    @Override
    protected void initView() {
        setIconBottombarEmoji();
    }

    private void initEmojiRecyclerview() {
        setEmojiRecylerview();
    }

    @Override
    public void showDataEmoji(List<Emoji> mEmojiList) {
        Log.d(AppTabView.class.getSimpleName(), mEmojiList.size() + "");
        // The field is replaced rather than filled, so onItemClick reads whichever list the
        // presenter delivered last; the art adapter receives this same list.
        this.mEmojiList = mEmojiList;
        mEmojiAdapter.setData(this.mEmojiList);
        mEmojiArtAdapter.setData(this.mEmojiList);
    }

    @Override
    public void showDataKaomoji(List<String> mKaomijiList) {
        Log.d(AppTabView.class.getSimpleName(), mKaomijiList.size() + " bka");
        // Kept so onKaomojiClick can map a clicked position back to its string.
        this.mKaomijiList = mKaomijiList;
        mKaomojiAdapter.setData(this.mKaomijiList);
    }

    @Override
    public void showDataBottombarKaomojiType(List<KaomojiType> kaomojiTypes) {
        Log.d(AppTabView.class.getSimpleName(), kaomojiTypes.size() + "bla bla");
        // onBottombarKaomojiClick reads category types from this list by position.
        this.mKaomojiTypeList = kaomojiTypes;
        mBottombarKaomojiAdapter.setData(this.mKaomojiTypeList);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes mEmojiList, the list last passed to showDataEmoji; for example,
        // position 3 commits the unicode of the fourth emoji in the loaded category.
        Log.d(AppTabView.class.getSimpleName(), position + "");
        ((SoftKeyboard) SoftKeyboard.ims).commit(mEmojiList.get(position).getUnicode());
    }

    /**
     * Commits the kaomoji string found at the clicked position of mKaomijiList.
     */
    @Override
    public void onKaomojiClick(int position) {
        ((SoftKeyboard) SoftKeyboard.ims).commit(mKaomijiList.get(position));
    }

    /**
     * Asks the presenter for the kaomoji of the clicked category's type; the grid changes only
     * when showDataKaomoji delivers a list.
     */
    @Override
    public void onBottombarKaomojiClick(int position) {
        mPresenter.loadDataKaomoji(mKaomojiTypeList.get(position).getType());
    }

    /**
     * The presenter is destroyed once the view leaves the window, and nothing in this class
     * creates a new one afterwards.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.destroy();
    }

    /**
     * Gives the six emoji category tabs their fixed label strings; called from initView, so the
     * TextViews must already be bound.
     */
    private void setIconBottombarEmoji() {
        mBottombarEmojiActivity.setText("\uD83C\uDFAE");
        mBottombarEmojiAnimal.setText("\uD83D\uDC3B");
        mBottombarEmojiFace.setText("\uD83D\uDE03");
        mBottombarEmojiPlace.setText("\uD83D\uDE94");
        mBottombarEmojiFood.setText("\uD83C\uDF5B");
        mBottomEmojiObject.setText("\uD83D\uDCFA");
    }

    //region Bottombar Emoji Tab

    @OnClick(R.id.emojis_tab_people)
    public void OnclickPeopleEmoji() {
        // Each category tab reloads the emoji data and restores the 7-column grid, which the art
        // or kaomoji tab may have replaced; container visibility is left unchanged.
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.PEOPLE);
        setEmojiRecylerview();
    }

    @OnClick(R.id.tab_artemoji)
    public void OnClickArtEmoji() {
        // Art uses the same emoji loading path, then a single-column vertical list;
        // mCurrentTypeTab is not changed, so checkTabState keeps whichever container the current
        // top tab selects.
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.ARTEMOJI);
        setEmojiArtRecylerview();
        checkTabState();
    }

    @OnClick(R.id.emojis_tab_animal)
    public void OnClickEMojiAnimal() {
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.ANIMAL_NATURE);
        setEmojiRecylerview();
    }

    @OnClick(R.id.emojis_tab_food_drink)
    public void OnClickFoodEmoji() {
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.FOOD_DRINK);
        setEmojiRecylerview();
    }

    @OnClick(R.id.emojis_tab_activity)
    public void OnClickActivityEmoji() {
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.ACTIVITY);
        setEmojiRecylerview();
    }

    @OnClick(R.id.emojis_tab_place)
    public void OnClickPlaceEmoji() {
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.TRAVEL_PLACES);
        setEmojiRecylerview();
    }

    @OnClick(R.id.emojis_tab_object)
    public void OnClickObjectEmoji() {
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.OBJECTS);
        setEmojiRecylerview();
    }
    //endregion

    //region Bottombar Keyboard Tab

    @OnClick(R.id.tab_emoji)
    public void OnClickTabEmoji() {
        // Switching back to emoji resets the category to PEOPLE and the grid before toggling the
        // containers.
        mCurrentTypeTab = TYPE.EMOJI;
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.PEOPLE);
        setEmojiRecylerview();
        checkTabState();
    }

    @OnClick(R.id.tab_kaomoji)
    public void OnClickTabKaomoji() {
        Log.d(AppTabView.class.getSimpleName(), "TAB KAOMOJI");
        // The kaomoji tab always opens on the HAPPY set, shown in a 2-column grid.
        mCurrentTypeTab = TYPE.KAOMOJI;
        mPresenter.loadDataKaomoji(KaomojiType.TYPE.HAPPY);
        setKaomojiRecyclerview();
        checkTabState();
    }

    @OnClick(R.id.tab_abc)
    public void OnClockTabAbc() {
        // Leaving the panel is done by posting a KEYBOARD state event on the default EventBus
        // rather than by calling the keyboard; a registered subscriber performs the switch.
        EventBus.getDefault().post(new StateClickedEvent(SoftKeyboard.STATE.KEYBOARD));
    }
    //endregion

    private void prepareTabData() {
        checkTabState();
    }

    private void checkTabState() {
        // After each call exactly one container is visible; EMOJIART and any other value fall to
        // the default branch, which matches EMOJI.
        switch (mCurrentTypeTab) {
            case EMOJI:
                mContainerEmojiLinearLayout.setVisibility(VISIBLE);
                mContainerKaomojiLinearLayout.setVisibility(GONE);
                break;
            case KAOMOJI:
                mContainerKaomojiLinearLayout.setVisibility(VISIBLE);
                mContainerEmojiLinearLayout.setVisibility(GONE);
                break;
            default:
                mContainerEmojiLinearLayout.setVisibility(VISIBLE);
                mContainerKaomojiLinearLayout.setVisibility(GONE);
                break;
        }
    }

    private void setEmojiRecylerview() {
        // Seven emoji per row; each set* method reconfigures this same RecyclerView, so the most
        // recent call decides the layout.
        GridLayoutManager manager = new GridLayoutManager(App.getContext(), 7);
        mEmojiRecylerview.setHasFixedSize(true);
        mEmojiRecylerview.setLayoutManager(manager);
        mEmojiRecylerview.setAdapter(mEmojiAdapter);
    }

    private void setEmojiArtRecylerview() {
        // Vertical, unreversed list with one art entry per row.
        LinearLayoutManager manager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        mEmojiRecylerview.setHasFixedSize(true);
        mEmojiRecylerview.setLayoutManager(manager);
        mEmojiRecylerview.setAdapter(mEmojiArtAdapter);
    }

    private void setKaomojiRecyclerview() {
        // Two kaomoji per row; setHasFixedSize is not called here, so the flag set earlier during
        // emoji setup stays on the shared view.
        GridLayoutManager manager = new GridLayoutManager(App.getContext(), 2);
        mEmojiRecylerview.setLayoutManager(manager);
        mEmojiRecylerview.setAdapter(mKaomojiAdapter);
    }

    private void initKaomojiBottombaRecylerview() {
        // Horizontal, unreversed strip of kaomoji categories, configured once during
        // initVariables.
        LinearLayoutManager manager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mKaomijiBottombarRecylerView.setLayoutManager(manager);
        mKaomijiBottombarRecylerView.setAdapter(mBottombarKaomojiAdapter);
    }

    /**
     * The handlers here assign only EMOJI and KAOMOJI; checkTabState treats EMOJIART like EMOJI.
     */
    public enum TYPE {
        EMOJI, KAOMOJI, EMOJIART
    }
}
