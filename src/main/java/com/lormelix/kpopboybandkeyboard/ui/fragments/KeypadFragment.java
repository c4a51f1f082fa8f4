/*
 * Lists keypad themes and saves the one the user taps. initVariables creates the KeypadAdapter
 * with the fragment as its click listener and starts a KeypadPresenter load. The presenter
 * delivers results to showData, which stores the list and passes it to the adapter.
 * initRecylerView puts that adapter in a vertical list, and onItemClick records the chosen theme
 * in preferences.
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
import com.lormelix.kpopboybandkeyboard.bean.Keypad;
import com.lormelix.kpopboybandkeyboard.contracts.KeypadContract;
import com.lormelix.kpopboybandkeyboard.presenters.KeypadPresenter;
import com.lormelix.kpopboybandkeyboard.ui.adapters.KeypadAdapter;
import com.lormelix.kpopboybandkeyboard.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class KeypadFragment extends BaseFragment implements KeypadContract.IView, BaseAdapter.ItemClickListener {

    public static final String TAG = "KeypadFragment";
    private KeypadAdapter mAdapter;
    private KeypadPresenter mPresenter;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    /**
     * Kept identical to the adapter's data so that a row position picks the right Keypad.
     */
    private List<Keypad> mKeypadList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keypad;
    }

    @Override
    protected void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecylerview.setLayoutManager(manager);
        mRecylerview.setHasFixedSize(true);
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceSate) {
        mKeypadList = new ArrayList<>();
        mAdapter = new KeypadAdapter(getActivity());
        mAdapter.setItemClickListener(this);
        mPresenter = new KeypadPresenter(getActivity(), this);
        // loadData runs after the adapter exists because showData writes straight into mAdapter.
        mPresenter.loadData();

    }

    @Override
    public void showData(List<Keypad> listData) {
        mKeypadList = listData;
        mAdapter.setData(mKeypadList);
    }

    @Override
    public void onItemClick(int position) {
        // The theme is saved in its toString form under the key customkeypad, and a short toast
        // confirms it.
        PreferencesUtil.putString(getActivity(), "customkeypad", mKeypadList.get(position).getKeypadTheme().toString());
        Toast.makeText(getActivity(), "Themez Setted", Toast.LENGTH_SHORT).show();

    }
}
