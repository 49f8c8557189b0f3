/*
 * RecyclerView adapter for an endlessly scrolling strip of topic feed entries. It reports
 * Integer.MAX_VALUE items and maps each position onto its own copied feed list by modulo. Each
 * bind sets the text, loads the owner icon and attaches a throttled click handler. That handler
 * logs an "onUserClick" statistics event and routes to "/topic/enter" with the topic id and the
 * feed id.
 */
package com.zalvotec.common.widget.topic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class AutoAdapter extends RecyclerView.Adapter<AutoAdapter.ItemViewHolder> {

    /**
     * Owned by the adapter: the constructor copies the caller's entries into it rather than
     * keeping the caller's list.
     */
    public List<TagModuleBySceneBean.FeedList> feedList = new ArrayList<>();

    public Context context;
    public String moduleName;
    public String tagId;
    public String tagName;
    public String pageName;

    public AutoAdapter(final Context context, List<TagModuleBySceneBean.FeedList> feedList, String tagName, String tagId, String pageName) {
        this.context = context;
        this.tagId = tagId;
        this.tagName = tagName;
        this.pageName = pageName;
        // A null or empty input leaves the list empty; then every bind does nothing.
        if (feedList != null && feedList.size() > 0 && this.feedList != null) {
            this.feedList.clear();
            this.feedList.addAll(feedList);
        }
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }


    @Override
    public int getItemCount() {
        // Reporting the maximum int makes the list scroll practically without end, since positions
        // wrap around the real entries.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        int size = feedList.size();
        // Uses a divisor of 1 when the list is empty, so the modulo cannot divide by zero; every
        // position maps to the base view type.
        int index = position % (size > 0 ? size : 1);
        return super.getItemViewType(index);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        if (feedList != null && feedList.size() > 0) {
            SkinManager.getInstance().applySkin(holder.textView);
            // Wraps the position around the list: with 3 entries, position 7 gives index 1.
            final int index = position % feedList.size();
            if (index < feedList.size()) {
                holder.textView.setText(feedList.get(index).content);
                ImageLoader.loadUrl(context, ImageUrlUtil.toSizedUrl(feedList.get(index).feedOwnerIcon, 63), holder.iconView);
                // Only the first click in any 500 ms window passes, so rapid taps do not fire
                // several events or navigations.
                RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("event_type", "click");
                                map.put("page_name", pageName);
                                map.put("button_name", "tag");
                                map.put("tag_id", tagId);
                                map.put("tag_name", tagName);
                                // module_name is added only after setModuleName has supplied a
                                // non-empty value.
                                if (!TextUtils.isEmpty(moduleName)) {
                                    map.put("module_name", moduleName);
                                }
                                WBDataStatisticsManager.trackEvent("onUserClick", map);
                                // The public list may have changed between binding and the click,
                                // so the index is checked again before use.
                                if (index < feedList.size()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("key_topic_id", tagId);
                                    // The int feed id is sent as a string.
                                    bundle.putString("key_topic_top_feed_id", feedList.get(index).feedId + "");
                                    ARouter.getInstance().build("/topic/enter").with(bundle)
                                            .navigation(context);
                                }
                            }
                        });
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_topic_card_item_text, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RCImageView iconView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_txt);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
