/*
 * Shows themes in a two-column grid. initViews creates the list, adapter and presenter and starts
 * loading, then configures the grid. The presenter delivers results through showData, which
 * replaces the list and hands it to the adapter. Item clicks log the chosen theme's Play Store
 * URL, and onDestroy releases the presenter.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseActivity;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.Theme;
import com.lormelix.kpopboybandkeyboard.contracts.ThemeContract;
import com.lormelix.kpopboybandkeyboard.presenters.ThemePresenter;
import com.lormelix.kpopboybandkeyboard.ui.adapters.ThemeAdapter;

import java.util.ArrayList;
import java.util.List;

public class UkEnglishThemeActivity extends BaseActivity implements ThemeContract.IView, BaseAdapter.ItemClickListener {

    public static String TAG = UkEnglishThemeActivity.class.getSimpleName();

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private ThemePresenter mPresenter;

    /**
     * Replaced by each showData call. onItemClick indexes into it, so it must hold the same items
     * the adapter shows.
     */
    private List<Theme> mThemeList;
    private ThemeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_themes;
    }

    @Override
    protected int getTitleResId() {
        return R.string.activity_title_themes;
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // initVariables runs first so the adapter already exists if loadData calls showData right
        // away.
        initVariables();
        initRecyclerview();
    }

    @Override
    public void showData(List<Theme> themes) {

        mThemeList = themes;
        mAdapter.setData(mThemeList);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        mPresenter.destroy();
        super.onDestroy();
    }

    private void initVariables() {
        mThemeList = new ArrayList<>();
        mAdapter = new ThemeAdapter(this);
        mAdapter.setItemClickListener(this);
        mPresenter = new ThemePresenter(this, this);
        mPresenter.loadData();
    }

    private void initRecyclerview() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        mRecylerview.setLayoutManager(manager);
        mRecylerview.setAdapter(mAdapter);
        mRecylerview.setHasFixedSize(true);
    }

    @Override
    public void onItemClick(int position) {
        Log.d(TAG, mThemeList.get(position).getPlayStoreUrl());
    }

    private void initAvocarrotAdapter() {
    }
}
