/*
 * Lists keypad themes as rows, each showing a preview image of the keyboard. onCreateViewHolder
 * inflates the keypad row into a KeypadViewHolder. fillView loads the preview of the Keypad at the
 * position in mData into the row's ImageView through Glide.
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
import com.lormelix.kpopboybandkeyboard.bean.Keypad;

public class KeypadAdapter extends BaseAdapter<Keypad> {

    public KeypadAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<Keypad>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_keypad, parent, false);
        return new KeypadViewHolder(view);
    }

    public class KeypadViewHolder extends BaseAdapter<Keypad>.BaseViewHolder {

        @BindView(R.id.keyboard_layout)
        ImageView mKeyboard;

        public KeypadViewHolder(View view) {
            super(view);
        }

        @Override
        protected void fillView(int position) {
            // Glide loads the preview in the background and cross-fades it in; a recycled row gets
            // the new preview in place of the old one.
            Glide.with(mContext)
                    .load(mData.get(position).getKeypadPreview())
                    .crossFade()
                    .into(mKeyboard);
        }
    }
}
