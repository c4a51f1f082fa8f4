/*
 * An emoji-only panel that loads the PEOPLE category through EmojiViewPresenter, shows it in a
 * 7-column grid and commits a tapped emoji's unicode through the static SoftKeyboard.ims instance.
 * showDataEmoji replaces mEmojiList, which onItemClick indexes by position. The kaomoji callbacks
 * of the shared contract do nothing here. The presenter is destroyed when the view is detached.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

import butterknife.BindView;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.RootView;
import com.lormelix.kpopboybandkeyboard.bean.Emoji;
import com.lormelix.kpopboybandkeyboard.bean.KaomojiType;
import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.EmojiAdapter;
import com.lormelix.kpopboybandkeyboard.keyboard.adapters.EmojiArtAdapter;
import com.lormelix.kpopboybandkeyboard.keyboard.contracts.AppTabViewContract;
import com.lormelix.kpopboybandkeyboard.keyboard.presenters.EmojiViewPresenter;
import com.lormelix.kpopboybandkeyboard.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

public class EmojiView extends RootView implements AppTabViewContract.IView, EmojiAdapter.ItemClickListener {
    public static final String TAG = EmojiView.class.getSimpleName();

    @BindView(R.id.emoji_recyler)
    RecyclerView mEmojiRecylerView;

    private EmojiViewPresenter mPresenter;
    private EmojiAdapter mAdapter;
    private EmojiArtAdapter mEmojiArtAdapter;
    private List<Emoji> mEmojiList;

    public EmojiView(Context context) {
        super(context);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getLayout() {
        inflate(mContext, R.layout.fragment_emoji_view, this);
    }

    @Override
    protected void initVariables() {
        mEmojiList = new ArrayList<>();
        mAdapter = new EmojiAdapter(mEmojiList, App.getContext());
        mAdapter.setItemClickListener(this);
        mPresenter = new EmojiViewPresenter(App.getContext(), this);
        // The adapter exists before loading is requested, so showDataEmoji can hand it data
        // whenever the presenter calls back.
        mPresenter.loadDataEmoji(EmojiUtil.EMOJI.PEOPLE);
        initRecylerView();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showDataEmoji(List<Emoji> mEmojiList) {
        Log.d(EmojiView.class.getSimpleName(), mEmojiList.size() + "");
        // Replacing the field keeps onItemClick indexing the same list that the adapter shows.
        this.mEmojiList = mEmojiList;
        mAdapter.setData(this.mEmojiList);
    }

    /**
     * This panel ignores kaomoji data and category types.
     */
    @Override
    public void showDataKaomoji(List<String> kaomojis) {

    }

    @Override
    public void showDataBottombarKaomojiType(List<KaomojiType> kaomojiTypes) {

    }

    private void initRecylerView() {
        // Seven emoji per row.
        GridLayoutManager manager = new GridLayoutManager(App.getContext(), 7);
        mEmojiRecylerView.setHasFixedSize(true);
        mEmojiRecylerView.setLayoutManager(manager);
        mEmojiRecylerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // position is an index into the list last passed to showDataEmoji.
        Log.d(EmojiView.class.getSimpleName(), position + "");
        ((SoftKeyboard) SoftKeyboard.ims).commit(mEmojiList.get(position).getUnicode());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.destroy();
    }
}
