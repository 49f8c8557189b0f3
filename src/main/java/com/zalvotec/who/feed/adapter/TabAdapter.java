/*
 * Renders a row of tab titles from TagTabListModel.Tab entries. A tab whose select flag is set
 * shows its indicator with a bold 15sp title in the skin's t4 color. Other tabs hide the indicator
 * and use a normal 14sp title in t6. A click reports the position and tagId to the registered
 * listener. The adapter never changes any select flag, so the caller has to update the flags and
 * refresh the adapter.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.TagTabListModel;

import java.util.List;

import unnamed.SkinManager;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    public Context context;
    /**
     * Kept by reference. Each Tab's select flag is the only source of the selected state.
     */
    public List<TagTabListModel.Tab> tabs;
    public LayoutInflater inflater;
    public OnTabClickListener listener;

    public TabAdapter(Context context, List<TagTabListModel.Tab> tabs) {
        this.context = context;
        this.tabs = tabs;
        // The inflater is fetched once here and reused by onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        if (tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, final int position) {
        // Every style property is set in both branches, so a reused holder carries nothing over
        // from its earlier tab.
        if (tabs.get(position).select) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            // TextView.setTextSize(float) takes sp, so the selected title is 15sp against 14sp for
            // the others.
            holder.title.setTextSize(15);
            holder.title.setTextColor(SkinManager.getInstance().getResourceManager().getColor("text_t4_color"));
        } else {
            holder.indicator.setVisibility(View.GONE);
            holder.title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.title.setTextSize(14);
            holder.title.setTextColor(SkinManager.getInstance().getResourceManager().getColor("text_t6_color"));
        }

        holder.title.setText(tabs.get(position).tabName);
        SkinManager.getInstance().applySkin(holder.indicator);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Without a listener the click does nothing. The tagId is read from the list
                    // at click time.
                    listener.onTabSelected(position, tabs.get(position).tagId);
                }
            }
        });
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TabViewHolder(inflater.inflate(R.layout.tag_list_tab_item_layout, viewGroup, false));
    }



    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View indicator;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tab_title);
            indicator = itemView.findViewById(R.id.tab_indicator);
        }
    }

    /**
     * Only swaps the reference. Rows already bound stay as they are until the caller notifies the
     * adapter.
     */
    public void setTabs(List<TagTabListModel.Tab> tabs) {
        this.tabs = tabs;
    }

    public interface OnTabClickListener {
        void onTabSelected(int position, String tagId);
    }
}
