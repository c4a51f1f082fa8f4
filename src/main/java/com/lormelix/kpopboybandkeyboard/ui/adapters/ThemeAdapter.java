/*
 * Builds rows from item_theme and fills each one with the name of the Theme at its position in
 * mData.
 */
package com.lormelix.kpopboybandkeyboard.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.base.BaseAdapter;
import com.lormelix.kpopboybandkeyboard.bean.Theme;

/**
 * Adapter for themes, each row showing the theme's name.
 */
public class ThemeAdapter extends BaseAdapter<Theme> {

    public ThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<Theme>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent supplies the layout params, while false leaves attaching the view to
        // RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    public class ThemeViewHolder extends BaseAdapter<Theme>.BaseViewHolder {
        TextView mThemeName;

        public ThemeViewHolder(View view) {
            super(view);
            // Looked up by id after super, by which point the base holder's ButterKnife binding
            // and click listener are already set.
            mThemeName = (TextView) view.findViewById(R.id.tv_theme_name);
        }

        @Override
        protected void fillView(int position) {
            mThemeName.setText(mData.get(position).getName());
        }
    }
}
