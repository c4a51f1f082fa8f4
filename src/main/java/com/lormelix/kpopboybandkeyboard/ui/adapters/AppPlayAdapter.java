/*
 * Shows AppPlay items as rows, each with a remote image and a title. onCreateViewHolder inflates
 * the row layout into an AppPlayViewHolder, whose image and name fields are bound by id. fillView
 * reads the item at the given position from mData and loads its image link and title into those
 * fields.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.AppPlay;

public class AppPlayAdapter extends BaseAdapter<AppPlay> {

    public AppPlayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<AppPlay>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_app, parent, false);

        return new AppPlayViewHolder(view);
    }

    class AppPlayViewHolder extends BaseAdapter<AppPlay>.BaseViewHolder {

        @BindView(R.id.appImage)
        ImageView mAppImage;

        @BindView(R.id.appName)
        TextView mAppName;

        public AppPlayViewHolder(View view) {
            super(view);
        }

        @Override
        protected void fillView(int position) {
            // Glide loads the link in the background and cross-fades it into the view.
            Glide.with(mContext)
                    .load(mData.get(position).getImageLink())
                    .crossFade()
                    .into(mAppImage);

            mAppName.setText(mData.get(position).getTitle());
        }
    }
}
