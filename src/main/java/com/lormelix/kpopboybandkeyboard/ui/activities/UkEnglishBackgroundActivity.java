/*
 * Shows background images in a two-column grid and stores the tapped one as the keyboard
 * background. initViews creates the adapter and the presenter and starts the load, then attaches
 * the adapter to the RecyclerView. The presenter later calls showData, which replaces the held
 * list and refreshes the adapter. A tap saves the chosen image's source in preferences and hides
 * the keyboard window if it is visible.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseActivity;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.BackgroundImage;
import com.lormelix.kpopboybandkeyboard.contracts.BackgroundContract;
import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.presenters.BackgroundPresenter;
import com.lormelix.kpopboybandkeyboard.ui.adapters.BackgroundAdapter;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class UkEnglishBackgroundActivity extends BaseActivity implements BackgroundContract.IView, BaseAdapter.ItemClickListener{

    private BackgroundAdapter mBackgroundAdapter;

    private BackgroundPresenter mPresenter;
    /**
     * Holds the list last passed to showData. Click positions index into it, so it must stay the
     * same list the adapter displays.
     */
    private List<BackgroundImage> mBackgroundKanekiImages;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_background;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StartAppAd.showAd(UkEnglishBackgroundActivity.this);
        // initVariables must run first because it creates the adapter that initRecylerview
        // attaches.
        initVariables();
        initRecylerview();

    }

    @Override
    public void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void showData(List<BackgroundImage> list) {
        mBackgroundKanekiImages = list;
        mBackgroundAdapter.setData(mBackgroundKanekiImages);
    }

    private void initVariables(){
        mBackgroundKanekiImages = new ArrayList<>();
        mBackgroundAdapter = new BackgroundAdapter(this);
        mBackgroundAdapter.setItemClickListener(this);
        mPresenter = new BackgroundPresenter(this, this);
        // The load starts before the adapter is attached. Until showData arrives, the list stays
        // the empty one created above.
        mPresenter.loadData();
    }
    private void initRecylerview(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecylerview.setLayoutManager(gridLayoutManager);
        mRecylerview.setAdapter(mBackgroundAdapter);
        mRecylerview.setHasFixedSize(true);
    }
    @Override
    public void onItemClick(int position) {
        Toast.makeText(UkEnglishBackgroundActivity.this, "Background changed", Toast.LENGTH_SHORT).show();
        // Requires SoftKeyboard.ims to be set. Unlike the font screen, the window is only hidden
        // here and is not shown again.
        if(SoftKeyboard.ims.getWindow().isShowing()){
            SoftKeyboard.ims.getWindow().hide();
        }
        // The position comes from the adapter. In the two-column grid, position 3 is the second
        // column of the second row, and that image's source is the one saved.
        PreferencesUtil.putBackground(UkEnglishBackgroundActivity.this, mBackgroundKanekiImages.get(position).getImageSource());
        showAds();
    }



    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {


        super.onStop();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    protected void onStart() {

        super.onStart();
    }
    private void showAds(){

    }
}
