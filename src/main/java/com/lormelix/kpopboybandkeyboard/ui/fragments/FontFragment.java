/*
 * Lists the available fonts and saves the one the user taps. initVariables builds the FontAdapter,
 * registers the fragment as its click listener and asks a FontPresenter to load the data. The
 * presenter answers through showData, which keeps the list and hands it to the adapter.
 * initRecylerView attaches that adapter to a vertical list, and onItemClick stores the tapped
 * font's source in preferences.
 */
package com.lormelix.kpopboybandkeyboard.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.base.BaseFragment;
import com.lormelix.kpopboybandkeyboard.bean.Font;
import com.lormelix.kpopboybandkeyboard.contracts.FontContract;
import com.lormelix.kpopboybandkeyboard.presenters.FontPresenter;
import com.lormelix.kpopboybandkeyboard.ui.adapters.FontAdapter;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class FontFragment extends BaseFragment implements FontContract.IView, BaseAdapter.ItemClickListener {

    public static final String TAG = "FontFragment";
    private FontAdapter mAdapter;
    private FontPresenter mPresenter;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    /**
     * Holds the same list the adapter shows, so a click position maps to the font in that row; it
     * stays empty until showData runs.
     */
    private List<Font> mFontList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_font;
    }

    @Override
    protected void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecylerview.setLayoutManager(manager);
        mRecylerview.setHasFixedSize(true);
        // mAdapter is created in initVariables, so that method must already have run or the list
        // gets no adapter.
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceSate) {
        mFontList = new ArrayList<>();
        mAdapter = new FontAdapter(getActivity());
        mAdapter.setItemClickListener(this);
        mPresenter = new FontPresenter(getActivity(), this);
        mPresenter.loadData();

    }

    @Override
    public void showData(List<Font> listData) {
        mFontList = listData;
        mAdapter.setData(mFontList);
    }

    @Override
    public void onItemClick(int position) {
        // The asset path is saved under the key customfont, and a short toast confirms the change.
        PreferencesUtil.putString(getActivity(), "customfont", mFontList.get(position).getSource());
        Toast.makeText(getActivity(), "Font Changed", Toast.LENGTH_SHORT).show();

    }
}
