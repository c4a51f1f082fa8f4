/*
 * Shows kaomoji categories as text rows in a RecyclerView and passes taps to a listener as the
 * item position. The caller supplies the KaomojiType list in the constructor or replaces it with
 * setData, which redraws every row. setItemClickListener may be called before or after rows are
 * bound, because each click reads the listener only when it fires. The list must not be null once
 * the RecyclerView asks for the item count.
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
import com.lormelix.kpopboybandkeyboard.bean.KaomojiType;

import java.util.List;

public class BottombarKaomojiAdapter extends RecyclerView.Adapter<BottombarKaomojiAdapter.BottombarKaomojiViewHolder> {
    private List<KaomojiType> mKaomojiTypeList;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public BottombarKaomojiAdapter(List<KaomojiType> kaomojiTypeList, Context context) {
        this.mKaomojiTypeList = kaomojiTypeList;
        this.mContext = context;
    }

    /**
     * Replaces the list by reference and asks the RecyclerView to rebind every visible row, since
     * the old and new lists are not compared.
     */
    public void setData(List<KaomojiType> kaomojiList){
        this.mKaomojiTypeList = kaomojiList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public BottombarKaomojiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bottombarkaomoji, viewGroup, false);
        return new BottombarKaomojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottombarKaomojiViewHolder holder, final int position) {
        // The category's type is turned into text and every underscore becomes a space, so a type
        // whose text is HAPPY_FACE is shown as HAPPY FACE.
        String title = mKaomojiTypeList.get(position).getType().toString().replace("_", " ");
        holder.mTextViewTitle.setText(title);

        // The click is attached to the ripple view, not the whole row, and reports the position
        // passed to this bind call.
        holder.mRiffleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap only plays the ripple and does nothing else.
                if (mItemClickListener != null){
                    mItemClickListener.onBottombarKaomojiClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mKaomojiTypeList.size();
    }

    public class BottombarKaomojiViewHolder extends RecyclerView.ViewHolder{
        public RippleView mRiffleView;
        public TextView mTextViewTitle;

        public BottombarKaomojiViewHolder(View itemView) {
            super(itemView);

            // Both child views are looked up once per holder, so binding only sets text and the
            // click handler.
            mRiffleView = (RippleView) itemView.findViewById(R.id.riffle_view);
            mTextViewTitle = (TextView) itemView.findViewById(R.id.txt_title);
        }
    }

    public interface ItemClickListener{
        void onBottombarKaomojiClick(int position);
    }
}
