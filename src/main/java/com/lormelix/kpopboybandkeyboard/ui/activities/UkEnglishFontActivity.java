/*
 * Lists fonts in a two-column grid and applies the tapped one to the keyboard. initViews creates
 * the adapter and presenter and starts the load before attaching the adapter; showData later swaps
 * in the loaded list. A tap stores the font source under the preference key customfont, then makes
 * the keyboard window visible. If the window was already up, it is hidden first and shown again a
 * second later. The toolbar's next item opens UkEnglishHomeActivity.
 */
package com.lormelix.kpopboybandkeyboard.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseActivity;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.Font;
import com.lormelix.kpopboybandkeyboard.contracts.FontContract;
import com.lormelix.kpopboybandkeyboard.keyboard.SoftKeyboard;
import com.lormelix.kpopboybandkeyboard.presenters.FontPresenter;
import com.lormelix.kpopboybandkeyboard.ui.adapters.FontAdapter;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class UkEnglishFontActivity extends BaseActivity implements FontContract.IView, BaseAdapter.ItemClickListener {

    public static final String TAG = "UkEnglishFontActivity";
    private FontAdapter mFontAdapter;
    private FontPresenter mPresenter;
    /**
     * Replaced by showData. onItemClick indexes it by adapter position, so it must stay the list
     * the adapter shows.
     */
    private List<Font> mFontList;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_font;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StartAppAd.showAd(UkEnglishFontActivity.this);
        initVariables();
        initRecylerview();

    }
    @Override
    public void initToolbar(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Starts the home screen on top of this one without finishing it, so pressing back
            // returns here.
            case R.id.item_next:
                Intent intent = new Intent(UkEnglishFontActivity.this, UkEnglishHomeActivity.class);
                startActivity(intent);
                return true;
        }
        // Other items, such as the home-as-up arrow enabled in initToolbar, fall through to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initVariables(){
        mFontList = new ArrayList<>();
        mFontAdapter = new FontAdapter(this);
        mFontAdapter.setItemClickListener(this);
        mPresenter = new FontPresenter(this, this);
        mPresenter.loadData();
    }

    private void initRecylerview(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecylerview.setLayoutManager(gridLayoutManager);
        mRecylerview.setAdapter(mFontAdapter);
        mRecylerview.setHasFixedSize(true);
    }
    @Override
    public void showData(List<Font> list) {
        mFontList = list;
        mFontAdapter.setData(mFontList);
        // The list must be non-null, since its size is logged.
        Log.d(UkEnglishFontActivity.class.getSimpleName(), ""+list.size());
    }


    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        showAds();

        // The font is saved before the window is touched, so both branches below run with the new
        // value already stored. For example, position 0 saves the first font's getSource().
        PreferencesUtil.putString(UkEnglishFontActivity.this, "customfont", mFontList.get(position).getSource());
        if(SoftKeyboard.ims.getWindow().isShowing()){
            // Hide the keyboard, then show it again after a delay so it picks up the new font
            SoftKeyboard.ims.getWindow().hide();
            Handler handler = new Handler();
            // After the 1000 ms delay, the runnable shows the window again. It uses the static
            // ims, which must still be set when the delay ends.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftKeyboard.ims.showWindow(true);
                    SoftKeyboard.ims.getWindow().show();
                }

            }, 1000);
        }else{
            // If the window was not showing, it is shown at once with no delay.
            SoftKeyboard.ims.showWindow(true);
            SoftKeyboard.ims.getWindow().show();

        }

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
    public void onBackPressed() {
        super.onBackPressed();
    }
    private void showAds(){

    }


}
