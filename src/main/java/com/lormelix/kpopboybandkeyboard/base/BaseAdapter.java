/*
 * Keeps a list of items for a RecyclerView and lets each subclass's holder fill a row from it by
 * position. One click listener set on the adapter serves every row, and each holder binds its own
 * views and forwards taps.
 */
package com.lormelix.kpopboybandkeyboard.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T; each row is a BaseViewHolder that binds its views and
 * reports a tap on the row by position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder> {
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so the count is 0 until setData runs.
     */
    protected List<T> mData = new ArrayList<>();
    private ItemClickListener mItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        // Keeps the caller's list itself, so it must not be null, because getItemCount calls size
        // on it.
        mData = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.fillView(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after the rows exist still
                    // applies.
                    if (mItemClickListener != null) {
                        // This is the row's current position, which can be
                        // RecyclerView.NO_POSITION while an update is pending.
                        mItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        protected abstract void fillView(int position);
    }
}
