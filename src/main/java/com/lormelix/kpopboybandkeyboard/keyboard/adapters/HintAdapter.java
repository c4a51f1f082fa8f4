/*
 * Supplies word suggestions to an AdapterView, one text row per word from the source list given at
 * construction. getView inflates item_hint only for a new row, keeps its TextView in a holder
 * stored as the view's tag, and resets side margins on every bind. A nested Filter lowercases the
 * typed text, drops one leading space, stores it in KeyboardUtil.tempTemplateItem and collects the
 * source words that start with it. Publishing keeps that result and asks the view to refresh.
 */
package com.lormelix.kpopboybandkeyboard.keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormelix.kpopboybandkeyboard.R;
import com.lormelix.kpopboybandkeyboard.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.Locale;

public class HintAdapter extends BaseAdapter {
    Context mContext;
    int themeno;
    private LayoutInflater mInflater;
    private ArrayList<String> filteredData;
    ArrayList<String> words;
    int textwid;
    HintFilter hintFilter;

    public HintAdapter(Context context, ArrayList<String> src, int themeNo, int width) {
        this.mContext = context;
        this.filteredData = new ArrayList();
        this.words = src;
        this.themeno = themeNo;
        this.textwid = width;
        // The inflater is fetched once here and reused by every getView call.
        this.mInflater = (LayoutInflater)this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The count and items come from words, the full source list.
     */
    public int getCount() {
        return this.words.size();
    }

    public Object getItem(int i) {
        return this.words.get(i);
    }

    public long getItemId(int i) {
        // The id is the position itself, so it matches an item only while the list order stays the
        // same.
        return i;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only a new row inflates the layout and builds a holder; a recycled convertView already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = HintAdapter.this.mInflater.inflate(R.layout.item_hint, null);
            HintAdapter.HintViewHolder hintViewHolder = new HintAdapter.HintViewHolder();

            hintViewHolder.mText = (TextView)convertView.findViewById(R.id.tv_hint_item);

            convertView.setTag(hintViewHolder);
        }

        HintAdapter.HintViewHolder hintViewHolder = (HintAdapter.HintViewHolder)convertView.getTag();
        // New layout params on every bind: the word's width wraps its text, its height fills the
        // row, and 18 pixel margins sit to its left and right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(18, 0, 18, 0);
        hintViewHolder.mText.setLayoutParams(params);

        hintViewHolder.mText.setText(this.words.get(position));

        return convertView;
    }


    /**
     * Holds the row's TextView so a recycled view needs no second lookup.
     */
    static class HintViewHolder {
        protected TextView mText;

        HintViewHolder() {
        }
    }


    private class HintFilter extends Filter {
        private HintFilter() {
        }

        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching ignores case because the typed text and each word are both lowercased with
            // the US locale, so a typed "He" becomes "he".
            String keywords = constraint.toString().toLowerCase(Locale.US);
            // Only one leading space is removed, so "  hi" becomes " hi" and still needs a word
            // starting with a space to match.
            if (keywords.startsWith(" ")) {
                keywords = keywords.substring(1, keywords.length());
            }

            // The cleaned text is written to a static field on KeyboardUtil as a side effect of
            // every filter run.
            KeyboardUtil.tempTemplateItem = keywords;


            FilterResults results = new FilterResults();

            // Each run scans the full source list rather than the previous result, so a shorter
            // query widens the matches again.
            final ArrayList<String> list = HintAdapter.this.words;
            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<String>(count);

            // keep only entries that start with the typed keywords
            for (int i = 0; i < count; i++) {
                String filterableString = list.get(i);
                // With words Hello, help and Hi and the keywords "hel", Hello and help are kept in
                // source order and Hi is dropped.
                if (filterableString.toLowerCase(Locale.US).startsWith(keywords)) {
                    nlist.add(filterableString);
                }
                results.values = nlist;
                results.count = nlist.size();
            }

            return results;
        }

        protected void publishResults(CharSequence constraint, FilterResults results) {
            // NOTE: this function is *always* called from the UI thread.
            HintAdapter.this.filteredData = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }

}
