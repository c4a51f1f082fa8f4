/*
 * Declares a RecyclerView adapter whose holder just wraps a plain item view and whose item count
 * is zero.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int i) {

    }

    @Override
    public int getItemCount() {
        // A count of zero keeps the list empty, so the RecyclerView never calls onCreateViewHolder
        // or onBindViewHolder.
        return 0;
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder{
        public MenuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
