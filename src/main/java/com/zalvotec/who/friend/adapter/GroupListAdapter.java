/*
 * Drives a RecyclerView group list with two fixed rows on top: a search entry at position 0 and a
 * create-group entry at position 1, followed by one row per Group from the supplied list.
 * getItemViewType maps positions to these three kinds, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. Taps on the two fixed rows go to a GroupListListener set
 * through setListener, and a tap on a group row opens its chat. Group rows also show a mute icon
 * driven by a flag looked up by group id, and a strip of colored label chips.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupLabel;
import com.zalvotec.who.friend.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ChatNavigator;
import rx.functions.Action1;
import unnamed.CropCircleTransformation;
import com.bumptech.glide.RequestBuilder;
import unnamed.NineGridAdapter;
import unnamed.RoundedBackgroundFactory;
import unnamed.FeatureFlagStore;
import com.jakewharton.rxbinding.view.RxView;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_GROUP_LABEL = 2;

    public Context context;
    /**
     * The list is kept by reference, so when callers change it they must notify the adapter
     * themselves.
     */
    public List<Group> groups;
    /**
     * Null until setListener is called. The click handlers check for null, so taps on the fixed
     * rows do nothing without a listener.
     */
    public GroupListListener listener;

    public GroupListAdapter(Context context, List<Group> data) {
        this.context = context;
        this.groups = data;
    }

    @Override
    public int getItemCount() {
        // There are two extra rows for search and create. So 3 groups give 5 items, and an empty
        // list still gives 2.
        return groups.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and 1 are fixed; every later position is a group row.
        if (position == 0) {
            return TYPE_SEARCH;
        } else if (position == 1) {
            return TYPE_CREATE;
        }
        return TYPE_GROUP;
    }

    /**
     * Loads the URL through Glide with a circle-crop transform, showing the app avatar placeholder
     * until the image arrives.
     */
    public void loadAvatar(String url, ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).transform(new CropCircleTransformation()))
                .placeholder(BaseApplication.sAvatarPlaceholder)).into(imageView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            viewHolder.searchView.setText("搜索群");
            // Clicks are throttled to the first one per 500 ms and are forwarded only when a
            // listener is set.
            RxView.clicks(viewHolder.searchView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (listener != null) {
                                listener.onSearchClick();
                            }
                        }
                    });
        } else if (holder instanceof CreateGroupViewHolder) {
            CreateGroupViewHolder viewHolder = (CreateGroupViewHolder) holder;
            RxView.clicks(viewHolder.itemLayout)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (listener != null) {
                                listener.onCreateGroupClick();
                            }
                        }
                    });
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder viewHolder = (GroupViewHolder) holder;
            // Group rows start at position 2, so position 4 reads groups.get(2).
            final Group group = groups.get(position - 2);

            // init
            viewHolder.header.setVisibility(View.GONE);
            // Holders are recycled, so each visibility is reset on every bind instead of relying
            // on the inflated defaults.
            viewHolder.dividerView.setVisibility(View.GONE);
            viewHolder.headerGroupLayout.setVisibility(View.VISIBLE);
            viewHolder.dividerBottom.setVisibility(View.VISIBLE);

            NineGridImageView avatarLayout = viewHolder.avatarGrid;
            //判断是否是群静音
            boolean muteLive = FeatureFlagStore.getInstance().isEnabled(String.valueOf(group.getId()));
            if (muteLive) {
                viewHolder.muteIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.muteIcon.setVisibility(View.GONE);
            }
            // A fresh grid adapter is set on each bind; it loads each avatar URL as a bitmap with
            // the app placeholder.
            avatarLayout.setAdapter(new NineGridAdapter<String>() {
                @Override
                public ImageView createImageView(Context context) {
                    return super.createImageView(context);
                }

                @Override
                public void displayImage(Context context, ImageView imageView, String o) {
                    ((RequestBuilder) Glide.with(GroupListAdapter.this.context).asBitmap()
                            .load(o)
                            .placeholder(BaseApplication.sAvatarPlaceholder))
                            .into(imageView);
                }
            });
            avatarLayout.setImagesData(group.getAvatars());
            viewHolder.nameView.setText(group.getName());
            // The count view is always hidden in this list.
            viewHolder.numView.setVisibility(View.GONE);
            // The tap target is the group layout inside the row. Null ids and counts are sent as 0
            // so unboxing cannot throw, and throttling keeps a double tap from opening the chat
            // twice.
            RxView.clicks(viewHolder.groupLayout)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ChatNavigator.openGroupChat(context,
                                    group.getChId(),
                                    group.getId() == null ? 0L : group.getId(),
                                    group.getName(),
                                    group.getCurrentUserCount() == null ? 0 : group.getCurrentUserCount());
                        }
                    });

            // label
            List<GroupLabel> labelList = group.getLabels();
            // Chips are rebuilt from scratch: removeAllViews clears those left by an earlier bind
            // of this recycled row. Then one inflated item_group_label view per label is added in
            // list order, with a rounded background built from the label's color. A null or empty
            // list hides the whole strip.
            if (labelList != null && labelList.size() > 0) {
                viewHolder.labelLayout.setVisibility(View.VISIBLE);
                viewHolder.labelLayout.removeAllViews();
                for (GroupLabel label : labelList) {
                    TextView labelView = (TextView) View.inflate(context, R.layout.item_group_label, null);
                    labelView.setText(label.getName());
                    labelView.setBackground(RoundedBackgroundFactory.createBackground(context, label.getBgColor(), "#fff133"));
                    viewHolder.labelLayout.addView(labelView);
                }
            } else {
                viewHolder.labelLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(GroupListListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one layout per view type code; a code other than the three listed returns null.
        if (viewType == TYPE_SEARCH) {
            return new SearchViewHolder(View.inflate(context, R.layout.item_friend_list_search, null));
        } else if (viewType == TYPE_CREATE) {
            return new CreateGroupViewHolder(View.inflate(context, R.layout.layout_create_group, null));
        } else if (viewType == TYPE_GROUP) {
            return new GroupViewHolder(View.inflate(context, R.layout.item_friend_list_group, null));
        }
        return null;
    }

    /**
     * Receives taps on the two fixed rows; taps on group rows do not go through it.
     */
    public interface GroupListListener {
        void onSearchClick();
        void onCreateGroupClick();
    }

    /**
     * Caches the views of one group row, looked up once when the holder is made so binding does
     * not search the view tree again.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public NineGridImageView avatarGrid;
        public FrameLayout headerGroupLayout;
        public ImageView header;
        public TextView nameView;
        public View dividerView;
        public TextView numView;
        public View dividerBottom;
        public View groupLayout;
        public ImageView muteIcon;
        public LinearLayout labelLayout;

        public GroupViewHolder(View itemView) {
            super(itemView);
            avatarGrid = itemView.findViewById(R.id.header_avatar);
            headerGroupLayout = itemView.findViewById(R.id.header_group_layout);
            header = itemView.findViewById(R.id.header);
            nameView = itemView.findViewById(R.id.name);
            dividerView = itemView.findViewById(R.id.divider_view);
            numView = itemView.findViewById(R.id.num_view);
            dividerBottom = itemView.findViewById(R.id.divider_bottom);
            groupLayout = itemView.findViewById(R.id.group_layout);
            muteIcon = itemView.findViewById(R.id.mute_icon_iv);
            labelLayout = itemView.findViewById(R.id.layout_group_label);
        }
    }

    /**
     * Holds the search row's text view, which is also its tap target.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView searchView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            searchView = itemView.findViewById(R.id.search_view);
        }
    }

    /**
     * Holds the create-group row's layout, whose clicks go to onCreateGroupClick.
     */
    public static class CreateGroupViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;

        public CreateGroupViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item);
        }
    }
}
