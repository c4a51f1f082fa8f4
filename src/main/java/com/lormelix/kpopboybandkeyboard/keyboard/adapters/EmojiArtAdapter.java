/*
 * Displays Emoji items as text in a RecyclerView using the item_emojiart row layout and reports
 * taps as positions to an optional listener. The list is given in the constructor and can be
 * replaced with setData, which redraws all rows. The listener is checked only when a tap happens,
 * so the order of setting it and binding rows does not matter.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.bean.Emoji;

import java.util.List;

public class EmojiArtAdapter extends RecyclerView.Adapter<EmojiArtAdapter.EmojiArtViewHolder> {
    private List<Emoji> mEmojiList;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public EmojiArtAdapter(List<Emoji> emojiList, Context context) {
        this.mEmojiList = emojiList;
        this.mContext = context;
    }


    /**
     * Stores the new list by reference and redraws all rows; nothing is diffed, so even an
     * unchanged list rebinds.
     */
    public void setData(List<Emoji> emojiList){
        this.mEmojiList = emojiList;
        notifyDataSetChanged();
    }

    @Override
    public EmojiArtViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_emojiart, viewGroup, false);
        return new EmojiArtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmojiArtViewHolder holder, final int position) {
        Emoji emoji = mEmojiList.get(position);
        // Each item's unicode string is put straight into the TextView, so the art appears as
        // text.
        holder.mEmojiTextView.setText(emoji.getUnicode());

        // The ripple view receives the tap and hands back the position from this bind for the
        // caller to resolve.
        holder.mRiffleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set has no effect beyond the ripple.
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The RecyclerView sizes itself from the current list, which must be non-null.
        return mEmojiList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public class EmojiArtViewHolder extends RecyclerView.ViewHolder{
        public ImageView mIcon;
        public RippleView mRiffleView;
        public TextView mEmojiTextView;

        public EmojiArtViewHolder(View itemView) {
            super(itemView);

            // Views are found once per holder and reused for every row later bound to it.
            mRiffleView = (RippleView) itemView.findViewById(R.id.riffle_view);
            mEmojiTextView = (TextView) itemView.findViewById(R.id.emoji_text);
        }
    }
}
