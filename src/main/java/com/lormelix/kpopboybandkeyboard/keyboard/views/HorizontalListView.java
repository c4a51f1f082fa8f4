/*
 * Builds every item view from the adapter again on each layout pass and places them left to right
 * from x 0, with no scrolling or view recycling. A data change triggers a new layout, and a tap
 * maps back to a position through each child's horizontal bounds.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * AdapterView that lays the adapter's item views side by side in one row, each as wide as it
 * wants and as high as the view, and reports a tap on an item to its OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so its changes no longer trigger layouts here.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are dropped and rebuilt on every pass; getView gets null as the convert view,
        // so the adapter must create a new view each time.
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
            // An UNSPECIFIED width lets each child take the width it wants, and an EXACTLY height
            // forces the row height. For example, children 40, 60 and 50 wide land at 0–40, 40–100
            // and 100–150.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The left edge counts and the right edge does not, so x 40 selects the second of
                // those children; a tap past the last child selects none.
                if (event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                    performItemClick(child, i, mAdapter.getItemId(i));
                    break;
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what lets this view receive the
        // later ACTION_UP.
        return true;
    }
}
