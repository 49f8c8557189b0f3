/*
 * Shows a searchable contacts list in a RecyclerView that mixes header rows, friend rows and group
 * rows. A call to getFilter().filter(query) runs ContactsFilter: performFiltering loads the friend
 * and group lists from the source on first use, filters each one and puts a header row before each
 * non-empty result. publishResults then replaces displayList, recomputes every row's checkBoxState
 * from selectType and the selected-id maps, and refreshes the list. onBindViewHolder draws each
 * row by holder class and reads checkBoxState to draw the selector. When selectType is 14, row
 * clicks toggle invite selection through AppEventObserveManager; otherwise they are passed to the
 * ContactEventListener.
 */
package com.zalvotec.who.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupLabel;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.ContactsListAllSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.ContactEventListener;
import unnamed.FeatureFlagStore;
import unnamed.InviteFriendItem;
import unnamed.NineGridAdapter;
import unnamed.RealNameUrls;
import unnamed.CropCircleTransformation;
import unnamed.RoundedBackgroundFactory;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

public class ContactsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used for inflation and Glide loads, and cast to Activity when an avatar click opens a
     * profile, so it must be an Activity whenever avatar clicks are enabled.
     */
    public Context context;

    /**
     * May be null; in that case clicks made outside selection mode do nothing.
     */
    public ContactEventListener listener;

    /**
     * Read only on the first filter run, to fill friendList and groupList.
     */
    public ContactsListAllSource source;

    /**
     * Null until the first performFiltering, then cached, so later filter runs reuse the lists
     * loaded on the first run.
     */
    public List<ContactsListAllSource.ContactsBean> friendList;

    public List<ContactsListAllSource.ContactsBean> groupList;

    /**
     * In invite mode an empty query shows no rows, avatar clicks do not navigate, and a selection
     * tap redraws only its own row.
     */
    public final boolean inviteMode;

    /**
     * When set, avatar navigation is off, skinning is skipped and the light selector drawable is
     * always used.
     */
    public final boolean darkMode;

    public Filter filter;

    /**
     * Rows currently shown, replaced as a whole by publishResults; it starts empty, so nothing is
     * shown until a filter has run.
     */
    public List<ContactsListAllSource.ContactsBean> displayList;

    /**
     * The value 14 switches friend and group rows to selection behaviour; the click handlers read
     * this field at click time.
     */
    public int selectType;

    /**
     * Keys are friend uids; only the key set is read, and only in updateCheckStates.
     */
    public Map<String, InviteFriendItem> selectedFriendMap;

    /**
     * Keys are group ids in string form, matched against String.valueOf(group id).
     */
    public Map<String, InviteFriendItem> selectedGroupMap;

    public ContactsFilterAdapter
            (
                    Context context,
                    ContactsListAllSource source,
                    boolean inviteMode,
                    boolean darkMode
            ) {
        this.context = context;

        displayList = new ArrayList<>();

        this.source = source;

        this.inviteMode = inviteMode;

        this.darkMode = darkMode;
    }

    /**
     * Takes effect only at the next publishResults, when updateCheckStates reads it.
     */
    public void setSelectedFriendMap(Map<String, InviteFriendItem> selectedFriendMap) {
        this.selectedFriendMap = selectedFriendMap;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every filter call shares the same ContactsFilter.
        if (null == filter) {
            filter = new ContactsFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContactsListAllSource.ContactsBean bean = displayList.get(position);
        if (null == holder) {
            return;
        }

        // Dispatches on the holder class created for the row's view type in onCreateViewHolder.
        if (holder instanceof LabelViewHolder) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
            // Header rows carry their display text as a String in data.
            labelViewHolder.labelName.setText((String) bean.data);
        } else if (holder instanceof FriendViewHolder) {
            final FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
            final Friend friend = (Friend) bean.data;
            loadAvatar(friend.getIconImg(), friendViewHolder.avatar);
            HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(context)
                    .setTarget(friendViewHolder.avatar).setDressType(1), friend.getHeadDressString(), friendViewHolder);
            // With a remark set, the main line shows the remark and the second line shows a prefix
            // plus the username; without one, the username is shown and the second line is hidden.
            if (!TextUtils.isEmpty(friend.getRemark())) {
                friendViewHolder.nameText.setText(friend.getRemark());
                friendViewHolder.remarkText.setVisibility(View.VISIBLE);
                friendViewHolder.remarkText.setText("昵称：" + friend.getUsername());
            } else {
                friendViewHolder.nameText.setText(friend.getUsername());
                friendViewHolder.remarkText.setVisibility(View.GONE);
            }
            // The online marker is shown only when the flag equals 1.
            if (friend.getShowOnlineStatus() == 1) {
                friendViewHolder.onlineText.setVisibility(View.VISIBLE);
            } else {
                friendViewHolder.onlineText.setVisibility(View.GONE);
            }
            friendViewHolder.countText.setVisibility(View.GONE);

            // throttleFirst keeps the first tap in each 500 ms window and drops the rest, so a
            // double tap opens the profile once.
            if (!inviteMode && !darkMode)
                RxView.clicks(friendViewHolder.avatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.uid = friend.getUid();
                                userInfo.username = friend.getUsername();
                                userInfo.imgUrlSmall = friend.getIconImg();
                                // The profile URL carries the uid and the small avatar URL, and
                                // the navigation uses request code 1000.
                                HashMap<String, String> params = new HashMap<String, String>();
                                params.put("uid", userInfo.uid);
                                params.put("url", userInfo.imgUrlSmall);
                                String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                                RouteNavigator.navigateActivity((Activity) context, url, 1000, DefaultJumpNavigator.current());
                            }
                        });

            final ImageView selector = friendViewHolder.selectorView;
            // The dark selector is used only when the global skin is dark and the adapter itself
            // is not in darkMode.
            if (darkMode || !SkinManager.getInstance().isDarkMode())
                selector.setBackgroundResource(R.drawable.selector_invite_friend);
            else
                selector.setBackgroundResource(R.drawable.selector_invite_friend_dark);// 更换暗黑主题选择icon
            RxView.clicks(friendViewHolder.itemLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // select type 14 toggles the invite selection, otherwise the click goes to the listener
                            if (selectType == 14) {
                                // Type 1 marks a friend entry; selectGroup uses 2 for groups.
                                InviteFriendItem item = new InviteFriendItem();
                                item.type = 1;
                                item.id = friend.getUid();
                                item.avatar = friend.getIconImg();
                                item.name = friend.getUsername();
                                boolean addMode = false;
                                // A selected row is switched to unselected (state 1) and sent as a
                                // removal. An unselected row is added only while the shared invite
                                // count is below 50: at 49 the tap is accepted, and at 50 a toast
                                // is shown and nothing changes.
                                if (selector.isSelected()) {
                                    bean.checkBoxState = 1;
                                } else {
                                    int count = AppEventObserveManager.getInstance().getInviteFriendCount();
                                    if (count >= 50) {
                                        AppToastUtil.show("选择人数已达上限");
                                        return;
                                    }
                                    bean.checkBoxState = 2;
                                    addMode = true;
                                }

                                AppEventObserveManager.getInstance().notifyInviteFriendListener(item, addMode);

                                // Invite mode redraws only the row at the position captured when
                                // it was bound; other modes redraw every row.
                                if (inviteMode) {
                                    notifyItemChanged(position);
                                } else {
                                    notifyDataSetChanged();
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFriendAdded(friend);
                                }
                            }
                        }
                    });

            // checkBoxState 0 hides the selector, 1 shows it unselected, and any other value shows
            // it selected.
            if (bean.checkBoxState == 0) {
                selector.setVisibility(View.GONE);
            } else {
                selector.setVisibility(View.VISIBLE);
                if (bean.checkBoxState == 1) {
                    selector.setSelected(false);
                } else {
                    selector.setSelected(true);
                }
            }
        } else if (holder instanceof GroupViewHolder) {
            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            final Group data = (Group) bean.data;
            final ImageView selector = groupViewHolder.selectorView;
            // Group rows follow the same split: in selection mode a tap goes to selectGroup,
            // otherwise to the listener.
            RxView.clicks(groupViewHolder.rootLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (selectType == 14) {
                                selectGroup(selector, position, bean, data);
                            } else {
                                if (listener != null) {
                                    listener.onGroupUpdated(data);
                                }
                            }
                        }
                    });
            NineGridImageView imageView = groupViewHolder.avatarGrid;
            // A new grid adapter is set on each bind, and it loads every avatar URL through Glide
            // with the adapter's context and the shared placeholder.
            imageView.setAdapter(new NineGridAdapter<String>() {

                @Override
                public void displayImage(Context context, ImageView imageView, String s) {
                    Glide.with(ContactsFilterAdapter.this.context)
                            .asBitmap()
                            .load(s)
                            .placeholder(BaseApplication.sAvatarPlaceholder)
                            .into(imageView);

                }

                @Override
                public ImageView createImageView(Context context) {
                    return super.createImageView(context);
                }
            });
            imageView.setImagesData(data.getAvatars());
            groupViewHolder.nameText.setText(data.getName());
            // The mute icon is shown when the flag store has the group's id enabled.
            if (FeatureFlagStore.getInstance().isEnabled(String.valueOf(data.getId()))){
                groupViewHolder.muteIcon.setVisibility(View.VISIBLE);
            }else {
                groupViewHolder.muteIcon.setVisibility(View.GONE);
            }
            // The count text appears only for a non-null, positive value, for example 12 gives
            // "12" plus a suffix; null or 0 gives an empty string.
            if (data.getCurrentUserCount() != null && data.getCurrentUserCount() > 0)
                groupViewHolder.memberCount.setText(data.getCurrentUserCount() + "人");
            else
                groupViewHolder.memberCount.setText("");

            List<GroupLabel> labels = data.getLabels();
            // Old label views are removed before new ones are added, so a recycled holder never
            // keeps the chips of its previous group; each chip's background is built from the
            // label's color and a fixed second color.
            if (labels != null && labels.size() > 0) {
                groupViewHolder.labelLayout.setVisibility(View.VISIBLE);
                groupViewHolder.labelLayout.removeAllViews();
                for (GroupLabel label : labels) {
                    TextView labelView = (TextView) View.inflate(context, R.layout.item_group_label, null);
                    labelView.setText(label.getName());
                    labelView.setBackground(RoundedBackgroundFactory
                            .createBackground(context, label.getBgColor(), "#fff133"));
                    groupViewHolder.labelLayout.addView(labelView);
                }
            } else {
                groupViewHolder.labelLayout.setVisibility(View.GONE);
            }

            if (darkMode || !SkinManager.getInstance().isDarkMode())
                selector.setBackgroundResource(R.drawable.selector_invite_friend);
            else
                selector.setBackgroundResource(R.drawable.selector_invite_friend_dark);// 更换暗黑主题选择icon
            // The selector click listener is attached only when the selector is visible, and it
            // runs the same toggle as a row tap.
            if (bean.checkBoxState == 0) {
                selector.setVisibility(View.GONE);
            } else {
                selector.setVisibility(View.VISIBLE);
                selector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectGroup(selector, position, bean, data);
                    }
                });
                if (bean.checkBoxState == 1) {
                    selector.setSelected(false);
                } else {
                    selector.setSelected(true);
                }
            }
        }

        // Skin is applied after all binding so it covers the views set above; it is skipped in
        // darkMode.
        if (!darkMode) SkinManager.getInstance().applySkin(holder.itemView);
    }

    /**
     * Toggles a group's invite selection. Like a friend tap, a selected row turns unselected and
     * is sent as a removal, while an unselected row is added only below the shared limit of 50,
     * else a toast is shown and nothing changes. The item carries type 2, the group id as a
     * string, its name and avatars. After a change, only row pos is redrawn.
     */
    public final void selectGroup(ImageView selector, int pos, ContactsListAllSource.ContactsBean bean, Group data) {
        InviteFriendItem item = new InviteFriendItem();
        item.type = 2;
        item.id = String.valueOf(data.getId());
        item.name = data.getName();
        item.avatars = data.getAvatars();
        boolean addMode = false;
        if (selector.isSelected()) {
            bean.checkBoxState = 1;
        } else {
            int count = AppEventObserveManager.getInstance().getInviteFriendCount();
            if (count >= 50) {
                AppToastUtil.show("选择人数已达上限");
                return;
            }
            bean.checkBoxState = 2;
            addMode = true;
        }
        AppEventObserveManager.getInstance().notifyInviteFriendListener(item, addMode);
        notifyItemChanged(pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 2 gives a group row and 1 a friend row; any other value gives a header row.
        switch (viewType) {
            case 2:
                return new GroupViewHolder(
                        LayoutInflater
                                .from(context)
                                .inflate(R.layout.item_group_list_with_count, viewGroup, false)
                );
            case 1:
                return new FriendViewHolder(
                        LayoutInflater
                                .from(context)
                                .inflate(R.layout.item_select_friend_list, viewGroup, false)
                );
            default:
                return new LabelViewHolder(
                        LayoutInflater
                                .from(context)
                                .inflate(R.layout.item_group_list_label_name, viewGroup, false)
                );
        }
    }

    /**
     * Loads the URL cropped to a circle, showing the shared placeholder until it loads.
     */
    public void loadAvatar(String icon, ImageView imageView) {
        Glide.with(context)
                .load(icon)
                .transform(new CropCircleTransformation())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .into(imageView);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean's type field, which must match the cases in
        // onCreateViewHolder.
        return displayList.get(position).type;
    }

    public void setListener(ContactEventListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the views of one friend row, looked up once when the holder is created.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public TextView countText;
        public ImageView avatar;
        public TextView nameText;
        public TextView remarkText;
        public ImageView selectorView;
        public TextView onlineText;

        public FriendViewHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.num_view);
            avatar = itemView.findViewById(R.id.header);
            nameText = itemView.findViewById(R.id.name);
            remarkText = itemView.findViewById(R.id.remark_tv);
            itemLayout = itemView.findViewById(R.id.item_layout);
            selectorView = itemView.findViewById(R.id.selector);
            onlineText = itemView.findViewById(R.id.tv_online);
        }
    }

    /**
     * Holds the views of one group row, including the nine-grid avatar and the label container.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public View rootLayout;
        public NineGridImageView avatarGrid;
        public TextView nameText;
        public ImageView selectorView;
        public ImageView muteIcon;
        public TextView memberCount;
        public LinearLayout labelLayout;

        public GroupViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.group_layout_root);
            avatarGrid = itemView.findViewById(R.id.header_avatar);
            nameText = itemView.findViewById(R.id.name);
            muteIcon = itemView.findViewById(R.id.mute_icon_iv);
            memberCount = itemView.findViewById(R.id.member_count);
            labelLayout = itemView.findViewById(R.id.layout_group_label);
            selectorView = itemView.findViewById(R.id.selector);
        }
    }

    /**
     * Holds the single text view of a header row.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelName;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelName = itemView.findViewById(R.id.label_name);
        }
    }

    /**
     * Inner class, so it reads and writes the adapter's lists, maps and selectType directly.
     */
    public class ContactsFilter extends Filter {
        public ContactsFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Each list is fetched from the source only while its cached field is null.
            if (friendList == null) {
                friendList = source.getNewFriendList();
            }
            if (groupList == null) {
                groupList = source.getNewGroupList();
            }
            // String.valueOf turns a null constraint into the text "null", which is then used as
            // the query.
            String query = String.valueOf(constraint);
            FilterResults results = new FilterResults();
            List<ContactsListAllSource.ContactsBean> filterResult = new ArrayList<>();
            // The static helper's result may be null or empty; in either case no section is added.
            List<ContactsListAllSource.ContactsBean> filterList = ContactsListAllSource.Filtering(friendList, query);
            if (filterList != null && filterList.size() > 0) {
                // The header holds a prefix and the match count, for example 3 friend matches give
                // a header ending in "(3)".
                ContactsListAllSource.ContactsBean labelBean = new ContactsListAllSource.ContactsBean
                        ("好友(" + filterList.size() + ")");
                filterResult.add(labelBean);
                filterResult.addAll(filterList);
                // results.count counts data rows only: 3 friends and 2 groups give a count of 5
                // but a list of 7 rows, because of the two headers.
                results.count += filterList.size();
            }
            filterList = ContactsListAllSource.Filtering(groupList, query);
            if (filterList != null && filterList.size() > 0) {
                ContactsListAllSource.ContactsBean labelBean = new ContactsListAllSource.ContactsBean
                        ("群组(" + filterList.size() + ")");
                filterResult.add(labelBean);
                filterResult.addAll(filterList);
                results.count += filterList.size();
            }

            results.values = filterResult;
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // In invite mode an empty query clears the list and skips updateCheckStates.
            if (inviteMode && TextUtils.isEmpty(charSequence)) {
                displayList = Collections.emptyList();
                notifyDataSetChanged();
                return;
            }
            if (filterResults.values != null) {
                displayList = (List<ContactsListAllSource.ContactsBean>) filterResults.values;
                // States must be recomputed before the notify so that binding reads current
                // selection.
                updateCheckStates();
                notifyDataSetChanged();
            }
        }

        /**
         * Sets checkBoxState on every friend and group row: 2 if its id is in the matching
         * selected map, 1 if not, both only while selectType is 14; otherwise 0. Header rows hold
         * a String in data and are left as they are.
         */
        public final void updateCheckStates() {
            if (null == displayList || displayList.isEmpty()) {
                return;
            }


            // A null or empty map leaves the key set null, so every row of that kind gets state 1
            // in selection mode.
            Set<String> gIdSet = null;
            if (selectedGroupMap != null && !selectedGroupMap.isEmpty()) {
                gIdSet = selectedGroupMap.keySet();
            }

            Set<String> fIdSet = null;
            if (selectedFriendMap != null && !selectedFriendMap.isEmpty()) {
                fIdSet = selectedFriendMap.keySet();
            }

            for (ContactsListAllSource.ContactsBean bean : displayList) {
                if (bean.data instanceof Friend) {
                    if (selectType == 14) {
                        if (fIdSet != null && fIdSet.contains(((Friend) bean.data).getUid())) {
                            bean.checkBoxState = 2;
                        } else {
                            bean.checkBoxState = 1;
                        }
                    } else {
                        bean.checkBoxState = 0;
                    }
                }
                if (bean.data instanceof Group) {
                    if (selectType == 14) {
                        if (gIdSet != null && gIdSet.contains(String.valueOf(((Group) bean.data).getId()))) {
                            bean.checkBoxState = 2;
                        } else {
                            bean.checkBoxState = 1;
                        }
                    } else {
                        bean.checkBoxState = 0;
                    }
                }
            }

        }
    }

    /**
     * The click handlers read the new value at click time, but row states change only at the next
     * publishResults.
     */
    public void setSelectType(int type) {
        this.selectType = type;
    }

    /**
     * Keys must be group ids in string form to match the lookups in updateCheckStates.
     */
    public void setSelectedGroupMap(Map<String, InviteFriendItem> selectedGroupMap) {
        this.selectedGroupMap = selectedGroupMap;
    }
}
