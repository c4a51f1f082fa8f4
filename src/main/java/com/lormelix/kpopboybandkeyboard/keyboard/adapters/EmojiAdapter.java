/*
 * Fills a RecyclerView with Emoji items, each shown as text from its unicode string, and passes
 * taps to a listener as the item position. Data comes from the constructor or from setData, which
 * swaps the list and redraws all rows. The listener is optional and is read at click time, so it
 * can be set at any point.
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

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    private List<Emoji> mEmojiList;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public EmojiAdapter(List<Emoji> emojiList, Context context) {
        this.mEmojiList = emojiList;
        this.mContext = context;
    }


    /**
     * Takes the new list by reference and rebinds every visible row, because no per-item change is
     * computed.
     */
    public void setData(List<Emoji> emojiList){
        this.mEmojiList = emojiList;
        notifyDataSetChanged();
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_emoji, viewGroup, false);
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, final int position) {
        Emoji emoji = mEmojiList.get(position);
        // The emoji is drawn as text from its unicode string, using the TextView's font.
        holder.mEmojiTextView.setText(emoji.getUnicode());

        // The tap is taken on the ripple view and reports the position given to this bind, which
        // the caller maps back into its own list.
        holder.mRiffleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setItemClickListener has supplied a listener.
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows whichever list was set last, so that list must not be null.
        return mEmojiList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener= itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder{
        public ImageView mIcon;
        public RippleView mRiffleView;
        public TextView mEmojiTextView;

        public EmojiViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once when the holder is made, so each bind only sets text
            // and the listener.
            mRiffleView = (RippleView) itemView.findViewById(R.id.riffle_view);
            mEmojiTextView = (TextView) itemView.findViewById(R.id.emoji_text);
        }
    }
}
