/*
 * Gives each fragment a fixed order of setup hooks, run while its view is created and after the
 * layout is inflated and bound.
 */
package com.lormelix.kpopboybandkeyboard.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates and binds the fragment's layout; initVariables runs before initRecylerView, so the
 * adapter exists when the list is set up.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initRecylerView();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initVariables(Bundle savedInstanceSate);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initVariables(savedInstanceState);
        initRecylerView();
        initViews(savedInstanceState);
        return view;
    }

    public Context getApplicationContext() {
        // getActivity is null once the fragment is detached, so this works only while the fragment
        // is attached.
        return getActivity().getApplicationContext();
    }
}
