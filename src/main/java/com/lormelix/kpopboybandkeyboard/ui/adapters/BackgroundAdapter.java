/*
 * Lists background images as rows that each show a blurred preview. onCreateViewHolder inflates
 * the row and returns a BackgroundViewHolder. Its fillView takes the BackgroundImage at the
 * position from mData, keeps it in the holder and hands its blurred source to Glide for the row's
 * ImageView.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.BackgroundImage;

public class BackgroundAdapter extends BaseAdapter<BackgroundImage> {
    public BackgroundAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<BackgroundImage>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to parent.
        View view = mLayoutInflater.inflate(R.layout.item_background, parent, false);
        return new BackgroundViewHolder(view);
    }

    public class BackgroundViewHolder extends BaseAdapter<BackgroundImage>.BaseViewHolder {
        @BindView(R.id.iv_background)
        public ImageView mIvBackgroundImage;
        private BackgroundImage mBackgroundImage;

        public BackgroundViewHolder(View view) {
            super(view);
        }

        @Override
        protected void fillView(int position) {
            // The item stays in the holder until the row is filled again for another position.
            mBackgroundImage = mData.get(position);

            Glide.with(mContext)
                    .load(mBackgroundImage.getImageSourceBlur())
                    .crossFade()
                    .into(mIvBackgroundImage);
        }
    }
}
