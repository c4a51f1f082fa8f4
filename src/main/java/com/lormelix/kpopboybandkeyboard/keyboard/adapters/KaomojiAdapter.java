/*
 * Lists kaomoji strings in a RecyclerView, one text row each, and reports taps to a listener by
 * position so the caller can read the string from the same list. The list is set in the
 * constructor or replaced with setData, which redraws every row. The listener is optional and is
 * consulted only when a tap happens.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.lormelix.kpopboybandkeyboard.R;

import java.util.List;

public class KaomojiAdapter extends RecyclerView.Adapter<KaomojiAdapter.KaomojiViewHolder> {
    private List<String> mKaomojiList;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public KaomojiAdapter(List<String> kaomojiList, Context context) {
        this.mKaomojiList = kaomojiList;
        this.mContext = context;
    }


    /**
     * Keeps the given list by reference and rebinds all rows, whether or not the contents changed.
     */
    public void setData(List<String> kaomojiList){
        this.mKaomojiList = kaomojiList;
        notifyDataSetChanged();
    }

    @Override
    public KaomojiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kaomoji, viewGroup, false);
        return new KaomojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KaomojiViewHolder holder, final int position) {
        String kaomoji = mKaomojiList.get(position);
        // The kaomoji string is shown exactly as stored.
        holder.mKaomojiTextView.setText(kaomoji);

        // The ripple view handles the tap and passes along the position from this bind.
        holder.mRiffleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means the tap is silently dropped.
                if (mItemClickListener != null){
                    mItemClickListener.onKaomojiClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the current list, which has to be non-null.
        return mKaomojiList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onKaomojiClick(int position);
    }

    public class KaomojiViewHolder extends RecyclerView.ViewHolder{
        public RippleView mRiffleView;
        public TextView mKaomojiTextView;

        public KaomojiViewHolder(View itemView) {
            super(itemView);

            mRiffleView = (RippleView) itemView.findViewById(R.id.riffle_view);
            // Lookups happen once per holder, so rebinding a recycled row is just setText and a
            // new listener.
            mKaomojiTextView = (TextView) itemView.findViewById(R.id.kaomoji_text);
        }
    }
}
