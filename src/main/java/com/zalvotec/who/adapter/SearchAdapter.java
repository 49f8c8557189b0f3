/*
 * A suggestion list for a fixed array of strings. The Filter keeps the entries that start with the
 * typed text, ignoring case, and stores them in filteredItems, which getCount, getItem and getView
 * read. Until a non-empty filter runs, filteredItems is empty and the list shows nothing. Rows use
 * suggest_item, with an optional shared icon and optional single-line ellipsizing.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.who.R;

import java.util.ArrayList;

public class SearchAdapter extends android.widget.BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private String[] items;
    /**
     * Holds the current matches; publishResults replaces it as a whole and never edits it in
     * place.
     */
    private ArrayList<String> filteredItems;
    /**
     * One drawable is shared by every row; when it is null, the icon view is left as the layout
     * defines it.
     */
    private Drawable icon;
    private boolean singleLine;

    /**
     * This constructor leaves icon null and singleLine false.
     */
    public SearchAdapter(Context context, String[] items) {
        inflater = LayoutInflater.from(context);
        filteredItems = new ArrayList<String>();
        this.items = items;
    }

    public SearchAdapter(Context context, String[] items, Drawable icon, boolean singleLine) {
        inflater = LayoutInflater.from(context);
        filteredItems = new ArrayList<String>();
        this.items = items;
        this.icon = icon;
        this.singleLine = singleLine;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call; Android's Filter runs performFiltering off the
        // main thread and publishResults on it.
        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // An empty constraint leaves results.values null, so the previous matches stay on
                // screen instead of being cleared.
                if (results.values != null) {
                    filteredItems = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (!TextUtils.isEmpty(constraint)) {
                    ArrayList<String> suggestions = new ArrayList<String>();
                    for (String item : items) {
                        // The test lowercases both sides and checks the prefix: typing "ab"
                        // matches "Abc" and "abd" but not "cab".
                        if (item.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                            suggestions.add(item);
                    }

                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }

                return filterResults;
            }
        };

        return filter;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SuggestionsViewHolder suggestionsViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.suggest_item, parent, false);
            suggestionsViewHolder = new SuggestionsViewHolder(convertView);
            convertView.setTag(suggestionsViewHolder);

        } else {
            suggestionsViewHolder = (SuggestionsViewHolder) convertView.getTag();

        }

        String currentListData = (String) getItem(position);
        suggestionsViewHolder.text.setText(currentListData);
        // singleLine is fixed at construction, so every row gets the same setting and nothing
        // needs undoing when a view is reused.
        if (singleLine) {
            suggestionsViewHolder.text.setSingleLine();
            suggestionsViewHolder.text.setEllipsize(TextUtils.TruncateAt.END);
        }
        return convertView;

    }

    private class SuggestionsViewHolder {
        TextView text;
        ImageView icon;

        public SuggestionsViewHolder(View v) {
            text = (TextView) v.findViewById(R.id.suggestion_text);
            // The icon is set once, when the holder is made, because every row uses the same
            // drawable.
            if (SearchAdapter.this.icon != null) {
                icon = (ImageView) v.findViewById(R.id.suggestion_icon);
                icon.setImageDrawable(SearchAdapter.this.icon);
            }
        }
    }
}
