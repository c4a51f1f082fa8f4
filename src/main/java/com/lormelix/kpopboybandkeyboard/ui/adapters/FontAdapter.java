/*
 * Lists fonts as rows whose sample text is drawn in that font. onCreateViewHolder inflates the
 * font row into a FontViewHolder. fillView looks up the Font at the position in mData and sets the
 * row's typeface from its source path in the app assets, except for the entry named Default.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.kpopboybandkeyboard.App;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.Font;

public class FontAdapter extends BaseAdapter<Font> {


    public FontAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<Font>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(view);
    }

    public class FontViewHolder extends BaseAdapter<Font>.BaseViewHolder {

        @BindView(R.id.font_type)
        TextView mFontView;

        private Typeface mTypeFace;

        public FontViewHolder(View view) {
            super(view);
        }

        @Override
        protected void fillView(int position) {

            // The default entry shows the default typeface, also in a row that showed another font
            if (!"Default".equals(mData.get(position).getName())) {
                // The source is taken as a path inside the assets folder, and a fresh Typeface is
                // built from it each time the row is filled.
                mTypeFace = Typeface.createFromAsset(App.getContext().getAssets(), mData.get(position).getSource());
                mFontView.setTypeface(mTypeFace);
            } else {
                mFontView.setTypeface(Typeface.DEFAULT);
            }

        }
    }
}
