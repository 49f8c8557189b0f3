/*
 * Drives a sectioned RecyclerView of groups in which every row is a GroupDivisiveBean whose
 * showType picks one of four layouts: a search bar, a create-group entry, a section title built
 * from the bean's labels, or a group row. The same adapter serves a normal list and an invite
 * picker. When sourceType is 14, tapping a group toggles its check state, reports it through
 * AppEventObserveManager and redraws the row; otherwise the tap goes to the item-click listener or
 * opens the group chat. inviteMode, set only by the three-argument constructor, skips skinning and
 * the avatar tap that opens group settings.
 */
package com.zalvotec.who.friend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupLabel;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.bean.GroupDivisiveBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ChatNavigator;
import rx.functions.Action1;
import unnamed.FeatureFlagStore;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.InviteFriendItem;
import unnamed.NineGridAdapter;
import unnamed.RoundedBackgroundFactory;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;

public class SectionedGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Rows in display order. The list is kept by reference and getGroups returns the same
     * instance, so callers can edit it in place and then notify.
     */
    public List<GroupDivisiveBean> groups;
    public GroupListAdapter2Listener listener;
    /**
     * When set, receives group-row taps instead of the default open-chat action, except while
     * sourceType is 14.
     */
    public BaseAdapter.OnItemClickListener<Group> mItemClickListener;
    /**
     * 14 turns group-row taps into select and deselect; any other value, including the default 0,
     * uses the normal tap.
     */
    public int sourceType;
    /**
     * Read on each bind of the search row, so a change shows only after that row is bound again.
     */
    public boolean searchVisible = true;
    public boolean inviteMode = false;

    public SectionedGroupListAdapter(Context context, List<GroupDivisiveBean> data) {
        this.context = context;
        this.groups = data;
        setHasStableIds(true);
    }

    public SectionedGroupListAdapter(Context context, List<GroupDivisiveBean> data,boolean visible) {
        this.context = context;
        this.groups = data;
        this.inviteMode = visible;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's showType is the view type, so it must be one of 256 to 259 for
        // onCreateViewHolder to build a holder.
        return groups.get(position).showType;
    }

    public List<GroupDivisiveBean> getGroups() {
        return groups;
    }

    /**
     * Requests a 120 by 120 sized form of the URL and shows the placeholder drawable until it
     * loads.
     */
    public void loadAvatar(String url, ImageView imageView) {
        ImageLoader.loadUrlWithPlaceholderRes(context, ImageUrlUtil.getSizedUrl(url, 120, 120), R.drawable.avatar_placeholder_img, imageView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupDivisiveBean groupDivisiveBean = groups.get(position);
        if (holder == null) {
            return;
        }
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            // The row is still bound when searchVisible is false; only the inner search layout is
            // hidden.
            viewHolder.searchLayout.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
            // The bean's first label is used as the search text, so labels must have at least one
            // entry.
            viewHolder.searchView.setText(groupDivisiveBean.labels[0]);
            RxView.clicks(viewHolder.searchLayout)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (listener != null) {
                                listener.onSearchClick();
                            }
                        }
                    });
            // Skin is applied only outside invite mode; the label and group rows follow the same
            // rule.
            if (!inviteMode){
                SkinManager.getInstance().applySkin(viewHolder.itemView);
            }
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
        } else if (holder instanceof LabelNameViewHolder) {
            LabelNameViewHolder viewHolder = (LabelNameViewHolder) holder;
            // A title with one label shows it alone; otherwise the first two labels are joined
            // with no separator. For example, {"A", "B"} shows "AB", and any third label is
            // ignored.
            if (groupDivisiveBean.labels.length == 1) {
                viewHolder.labelName.setText(groupDivisiveBean.labels[0]);
            } else {
                viewHolder.labelName.setText(groupDivisiveBean.labels[0] + groupDivisiveBean.labels[1]);
            }
            if (!inviteMode) {
                SkinManager.getInstance().applySkin(viewHolder.labelName);
            }
        } else if (holder instanceof GroupItemViewHolder) {
            GroupItemViewHolder viewHolder = (GroupItemViewHolder) holder;
            final Group group = groupDivisiveBean.group;
            // A bean with no group leaves the row as it was last bound.
            if (group != null){
                ImageView selector = viewHolder.selector;
                // The check mark background follows dark mode on each bind, so a theme change
                // shows after the next rebind.
                if (SkinManager.getInstance().isDarkMode()) {
                    selector.setBackgroundResource(com.zalvotec.who.friend.R.drawable.selector_invite_friend_dark);
                }else {
                    selector.setBackgroundResource(com.zalvotec.who.friend.R.drawable.selector_invite_friend);
                }
                // The tap handler captures this bind's bean, group, selector and position, and
                // reads sourceType and mItemClickListener at the moment of the tap.
                RxView.clicks(viewHolder.groupLayoutRoot)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // In picker mode the selector's current state decides the
                                // direction. A selected row moves to state 1 and is reported as
                                // removed; an unselected row is added as state 2, unless 50 or
                                // more entries are already picked. The item sent has type 2 and
                                // carries the group id and avatars.
                                if (sourceType == 14){
                                    InviteFriendItem item = new InviteFriendItem();
                                    item.type = 2;
                                    item.id = String.valueOf(group.getId());
                                    item.avatars = group.getAvatars();
                                    if (selector.isSelected()){
                                        groupDivisiveBean.checkBoxState = 1;
                                        AppEventObserveManager.getInstance().notifyInviteFriendListener(item,false);
                                    }else {
                                        // With exactly 50 already picked, the next add is refused
                                        // with a toast and nothing changes. With 49 picked, the
                                        // add goes through and makes 50.
                                        if (AppEventObserveManager.getInstance().getInviteFriendCount() >= 50){
                                            AppToastUtil.showToast("选择人数已达上限");
                                            return;
                                        }
                                        groupDivisiveBean.checkBoxState = 2;
                                        AppEventObserveManager.getInstance().notifyInviteFriendListener(item,true);
                                    }
                                    // Rebinding this row lets the state-driven selector code below
                                    // show the new check mark.
                                    notifyItemChanged(position);
                                }else {
                                    // With no item-click listener, the tap opens the group chat
                                    // and sends 0 for a missing id or member count, so unboxing
                                    // cannot throw. With a listener, it gets a null view, the
                                    // group and the bound position.
                                    if (mItemClickListener == null){
                                        ChatNavigator.openGroupChat(context,
                                                group.getChId(),
                                                group.getId() == null ? 0L : group.getId(),
                                                group.getName(),
                                                group.getCurrentUserCount() == null ? 0 : group.getCurrentUserCount());
                                    }else {
                                        mItemClickListener.onClick(null,group,position);
                                    }
                                }
                            }
                        });
                if (!inviteMode){
                    // The avatar grid gets its own throttled tap that opens group settings, but
                    // only outside invite mode.
                    RxView.clicks(viewHolder.avatarGrid)
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    ChatNavigator.openGroupSettings(context, group.getId());
                                }
                            });
                }
                NineGridImageView avatarLayout = viewHolder.avatarGrid;
                // Each avatar cell loads a 120 by 120 sized URL as a bitmap with the app
                // placeholder.
                avatarLayout.setAdapter(new NineGridAdapter<String>() {
                    @Override
                    public ImageView createImageView(Context context) {
                        return super.createImageView(context);
                    }

                    @Override
                    public void displayImage(Context context, ImageView imageView, String o) {
                        ((RequestBuilder) Glide.with(SectionedGroupListAdapter.this.context).asBitmap()
                                .load(ImageUrlUtil.getSizedUrl(o, 120, 120))
                                .placeholder(BaseApplication.sAvatarPlaceholder))
                                .into(imageView);
                    }
                });
                avatarLayout.setImagesData(group.getAvatars());
                viewHolder.nameView.setText(group.getName());
                //判断是否是群静音
                boolean muteLive = FeatureFlagStore.getInstance().isEnabled(String.valueOf(group.getId()));
                if (muteLive) {
                    viewHolder.muteIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.muteIcon.setVisibility(View.GONE);
                }
                // A positive count shows as the number followed by the suffix, so 12 gives "12人".
                // A null, zero or negative count clears the text.
                if (group.getCurrentUserCount() != null && group.getCurrentUserCount() > 0) {
                    viewHolder.memberCount.setText(group.getCurrentUserCount() + "人");
                } else {
                    viewHolder.memberCount.setText("");
                }

                // label
                List<GroupLabel> labelList = group.getLabels();
                // Chips are rebuilt on each bind: removeAllViews drops those from an earlier bind.
                // Then one chip per label is added in order, with a rounded background from the
                // label's color. A null or empty list hides the strip.
                if (labelList != null && labelList.size() > 0) {
                    viewHolder.labelLayout.setVisibility(View.VISIBLE);
                    viewHolder.labelLayout.removeAllViews();
                    for (GroupLabel label : labelList) {
                        TextView labelView = (TextView) View.inflate(context, com.zalvotec.who.friend.R.layout.item_group_label, null);
                        labelView.setText(label.getName());
                        labelView.setBackground(RoundedBackgroundFactory.createBackground(context, label.getBgColor(), "#fff133"));
                        viewHolder.labelLayout.addView(labelView);
                    }
                } else {
                    viewHolder.labelLayout.setVisibility(View.GONE);
                }
                // checkBoxState 0 hides the selector and 1 shows it unchecked. Any other value,
                // such as 2 after a pick, shows it checked.
                if (groupDivisiveBean.checkBoxState == 0){
                    selector.setVisibility(View.GONE);
                }else {
                    selector.setVisibility(View.VISIBLE);
                    if (groupDivisiveBean.checkBoxState == 1){
                        selector.setSelected(false);
                    }else {
                        selector.setSelected(true);
                    }
                }
                if (!inviteMode) {
                    SkinManager.getInstance().applySkin(viewHolder.groupLayoutRoot);
                }
            }
        }
    }

    public void setItemClickListener(BaseAdapter.OnItemClickListener<Group> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setListener(GroupListAdapter2Listener listener) {
        this.listener = listener;
    }

    /**
     * The tap handler reads this field when the tap happens, so a change also affects rows that
     * are already bound.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSearchVisible(boolean visible) {
        this.searchVisible = visible;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps view types to layouts: 256 is a group row, 257 search, 258 create group and 259 a
        // section title; any other value returns null. Each layout is inflated against parent
        // without attaching, so its root layout params apply and RecyclerView attaches the view
        // later.
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case 257:{
                View view = LayoutInflater.from(context).inflate(com.zalvotec.who.friend.R.layout.item_group_list_search, parent, false);
                holder =  new SearchViewHolder(view);
                break;
            }
            case 259:{
                View view = LayoutInflater.from(context).inflate(com.zalvotec.who.friend.R.layout.item_group_list_label_name,parent,false);
                holder = new LabelNameViewHolder(view);
                break;
            }
            case 256:{
                View view = LayoutInflater.from(context).inflate(com.zalvotec.who.friend.R.layout.item_group_list_with_count,parent,false);
                holder = new GroupItemViewHolder(view);
                break;
            }
            case 258:{
                View view = LayoutInflater.from(context).inflate(com.zalvotec.who.friend.R.layout.layout_create_group,parent,false);
                holder = new CreateGroupViewHolder(view);
                break;
            }
            default:
                break;
        }
        return holder;
    }

    /**
     * Receives taps on the search bar and on the create-group row; both are ignored while no
     * listener is set.
     */
    public interface GroupListAdapter2Listener {
        void onSearchClick();

        void onCreateGroupClick();
    }

    /**
     * Caches the views of one group row, looked up once when the holder is created.
     */
    public static class GroupItemViewHolder extends RecyclerView.ViewHolder {
        public NineGridImageView<String> avatarGrid;
        public TextView nameView;
        public TextView memberCount;
        public ImageView muteIcon;
        public LinearLayout labelLayout;
        public View groupLayoutRoot;
        public ImageView selector;

        public GroupItemViewHolder(View itemView) {
            super(itemView);
            groupLayoutRoot = itemView.findViewById(com.zalvotec.who.friend.R.id.group_layout_root);
            avatarGrid = itemView.findViewById(com.zalvotec.who.friend.R.id.header_avatar);
            nameView = itemView.findViewById(com.zalvotec.who.friend.R.id.name);
            muteIcon = itemView.findViewById(com.zalvotec.who.friend.R.id.mute_icon_iv);
            memberCount = itemView.findViewById(com.zalvotec.who.friend.R.id.member_count);
            labelLayout = itemView.findViewById(com.zalvotec.who.friend.R.id.layout_group_label);
            selector = itemView.findViewById(com.zalvotec.who.friend.R.id.selector);
        }
    }

    /**
     * Holds the search text view and the search layout, which is both the part shown or hidden and
     * the tap target.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView searchView;
        public LinearLayout searchLayout;
        public FrameLayout rootBg;

        public SearchViewHolder(View itemView) {
            super(itemView);
            searchView = itemView.findViewById(com.zalvotec.who.friend.R.id.search_view);
            searchLayout = itemView.findViewById(com.zalvotec.who.friend.R.id.search);
            rootBg = itemView.findViewById(com.zalvotec.who.friend.R.id.root_bg);
        }
    }

    public static class LabelNameViewHolder extends RecyclerView.ViewHolder {
        public TextView labelName;

        public LabelNameViewHolder(View view) {
            super(view);
            labelName = view.findViewById(com.zalvotec.who.friend.R.id.label_name);
        }
    }

    /**
     * Holds the create-group row's tappable layout, whose clicks go to onCreateGroupClick.
     */
    public static class CreateGroupViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;

        public CreateGroupViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.zalvotec.who.friend.R.id.item);
        }
    }
}
