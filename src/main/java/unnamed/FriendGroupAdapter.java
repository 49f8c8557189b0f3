/*
 * Backs a searchable list of friends and group chats. Rows stay empty until the nested filter runs
 * with a non-empty query. The filter ranks matching friends, splits matching groups into those the
 * current user owns and the rest, and falls back to one hint row when nothing matches.
 * publishResults replaces items and sets keyword together, and getView uses keyword to highlight
 * names. getView picks one of three row layouts by item type and reuses recycled rows through
 * per-type holders kept as view tags. It fills them with Glide images and binds throttled click
 * handlers that open profiles or chats.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupLabel;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.ChatActivity;
import com.zalvotec.who.friend.bean.GroupDivisiveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements Filterable so a search field can call getFilter().filter(query); the adapter shows
 * only filter output, never the raw friends and groups lists directly.
 */
public class FriendGroupAdapter extends BaseAdapter implements Filterable{

    public Context context;
    public LayoutInflater inflater;
    /**
     * These are the source lists the filter searches; either may be null, which skips that half of
     * the search and changes the text chosen by updateHint.
     */
    public List<Friend> friends;
    public List<Group> groups;
    /**
     * These are the rows currently shown, mixing Friend objects and GroupDivisiveBean wrappers;
     * publishResults swaps in a new list instead of editing this one, and the view methods read it
     * by position.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * This is the last published query; it starts empty, so names render without a visible
     * highlight before the first search.
     */
    public String keyword = "";
    /**
     * This text is shown when nothing matches, both in the placeholder row the filter adds and in
     * every TYPE_LABEL row.
     */
    public String hint;
    /**
     * Holds the number of Friend rows in the latest results, shown in the header of the first
     * friend row.
     */
    public int friendCount;
    /**
     * View type ids must lie in 0 to getViewTypeCount() - 1, so these three are 0, 1 and 2.
     */
    public final static int TYPE_FRIEND = 0x0000;
    public final static int TYPE_GROUP = 0x0001;
    public final static int TYPE_LABEL = 0x0002;
    public ResultListener listener;

    /**
     * The constructor leaves items empty, so the list shows nothing until a filter result is
     * published; only hint is derived from the two lists here.
     */
    public FriendGroupAdapter(Context c, List<Friend> friends, List<Group> groups) {
        this.context = c;
        inflater = LayoutInflater.from(c);
        this.friends = friends;
        this.groups = groups;
        items.clear();
        updateHint(friends, groups);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new SearchFilter, and every one of them reads and writes this
        // adapter's fields.
        return new SearchFilter();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a different item after results change.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the three TYPE_ constants so the ListView keeps a separate recycle pool
        // per row layout.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Friends map to TYPE_FRIEND. A GroupDivisiveBean is a label row when its showType is 259,
        // the value the filter passes for its no-results placeholder, and a group row otherwise.
        if (items.get(position) instanceof Friend) {
            return TYPE_FRIEND;
        } else if (items.get(position) instanceof GroupDivisiveBean) {
            GroupDivisiveBean bean = (GroupDivisiveBean) items.get(position);
            return bean.showType == 259 ? TYPE_LABEL : TYPE_GROUP;
        }
        // Any other item class falls back to BaseAdapter's default type of 0.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Only the holder matching type is assigned below; the other two stay null.
        GroupViewHolder groupViewHolder = null;
        FriendViewHolder friendViewHolder = null;
        LabelViewHolder numHolder = null;

        final int type = getItemViewType(i);

        // A fresh row is inflated without a parent and its holder stored under a type-specific tag
        // key. A recycled row comes from the same type's pool, so reading the tag with that key
        // returns the matching holder.
        if (convertView == null) {
            switch (type) {
                case TYPE_FRIEND:
                    convertView = inflater.inflate(R.layout.item_friend_list, null);
                    friendViewHolder = new FriendViewHolder(convertView);
                    convertView.setTag(R.id.list_friend, friendViewHolder);
                    break;

                case TYPE_GROUP:
                    convertView = inflater.inflate(R.layout.item_group_list_with_count_tag, null);
                    groupViewHolder = new GroupViewHolder(convertView);
                    convertView.setTag(R.id.list_friend_group, groupViewHolder);
                    break;

                case TYPE_LABEL:
                    convertView = inflater.inflate(R.layout.item_group_list_label_name_no_padding, null);
                    numHolder = new LabelViewHolder(convertView);
                    convertView.setTag(R.id.list_friend_num, numHolder);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_FRIEND:
                    friendViewHolder = (FriendViewHolder) convertView.getTag(R.id.list_friend);
                    break;

                case TYPE_GROUP:
                    groupViewHolder = (GroupViewHolder) convertView.getTag(R.id.list_friend_group);
                    break;

                case TYPE_LABEL:
                    numHolder = (LabelViewHolder) convertView.getTag(R.id.list_friend_num);
                    break;
            }
        }

        switch (type) {
            case TYPE_FRIEND:
                // The item class is checked again before casting; if the check fails, the row
                // keeps whatever it showed before and only the skin is applied.
                if (items.get(i) instanceof Friend) {
                    final Friend friend = (Friend) items.get(i);
                    //set data
                    loadAvatar(friend.getIconImg(), friendViewHolder.avatarView);
                    // After the circle-cropped avatar load, the head-dress decoration from the
                    // friend's JSON string is attached with the avatar view as its target.
                    HeaderDressView.Builder builder = HeaderDressView.builder(context)
                            .setLoop(1)
                            .setTarget(friendViewHolder.avatarView);
                    HeaderDressManager.loadFromJsonString(friendViewHolder.itemView, builder,
                            friend.getHeadDressString());

                    // A non-empty remark becomes the highlighted main name and the username moves
                    // to a secondary line with a nickname prefix. Otherwise the username is the
                    // main name and the secondary line is hidden, which also clears what a
                    // recycled row showed.
                    if (!TextUtils.isEmpty(friend.getRemark())) {
                        friendViewHolder.nameView.
                                setText(highlightKeyword(friend.getRemark()));
                        friendViewHolder.remarkView.setVisibility(View.VISIBLE);
                        friendViewHolder.remarkView.setText("昵称：" + friend.getUsername());
                    } else {
                        friendViewHolder.nameView.setText(highlightKeyword(friend.getUsername()));
                        friendViewHolder.remarkView.setVisibility(View.GONE);
                    }

                    // Only the friend that publishResults flagged as first shows the count header,
                    // filled with friendCount. For example, results [F1, F2, G1] show the header
                    // on F1 with a count of 2.
                    if (friend.isFirstSearch()) {
                        friendViewHolder.countView.setVisibility(View.VISIBLE);
                        friendViewHolder.countView.setText(String.format(context.getString(R.string.str_friend_num), friendCount));
                    } else {
                        friendViewHolder.countView.setVisibility(View.GONE);
                    }

                    // throttleFirst passes the first tap and drops further taps within 500 ms, so
                    // a quick double tap opens one page.
                    RxView.clicks(friendViewHolder.avatarView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void o) {
                                    // This builds a profile page URL with the friend's uid and
                                    // avatar URL as parameters and navigates to it; the cast means
                                    // the adapter must be built with an Activity context.
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.uid = friend.getUid();
                                    userInfo.username = friend.getUsername();
                                    userInfo.imgUrlSmall = friend.getIconImg();
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("uid", userInfo.uid);
                                    params.put("url", userInfo.imgUrlSmall);
                                    String url = UrlBuilder.build(RealNameUrls.USER_PAGE_URL, params);
                                    RouteNavigator.navigateActivity((Activity) context, url, 1000, DefaultJumpNavigator.routeExtras());
                                }
                            });
                    RxView.clicks(friendViewHolder.layoutView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void o) {
                                    // Tapping the row opens a chat with this friend unless the
                                    // friend's uid equals the logged-in user's uid.
                                    if (!TextUtils.equals(friend.getUid(), UserSession.getUid())) {
                                        //跳转到聊天页面
                                        Intent intent = new Intent(context, ChatActivity.class);
                                        intent.putExtra("user_id", friend.getUid());
                                        intent.putExtra("user_name", friend.getUsername());
                                        context.startActivity(intent);
                                    }
                                }
                            });
                }
                SkinManager.getInstance().applySkin(friendViewHolder.itemView);
                break;
            case TYPE_GROUP:
                if (items.get(i) instanceof GroupDivisiveBean) {

                    GroupDivisiveBean bean = (GroupDivisiveBean) items.get(i);

                    final Group group = bean.group;

                    // A section header with one label is shown as plain text; two labels are
                    // combined by LabelSpanBuilder. The filter labels only the first group of each
                    // section, so the header appears once per section.
                    if (null != bean.labels && bean.labels.length > 0) {
                        groupViewHolder.labelView.setVisibility(View.VISIBLE);
                        String[] labels = bean.labels;
                        if (labels.length == 1) {
                            groupViewHolder.labelView.setText((labels[0]));
                        } else {
                            SpannableStringBuilder builder = LabelSpanBuilder.build(labels[0], labels[1]);
                            groupViewHolder.labelView.setText(builder);
                        }
                    } else {
                        groupViewHolder.labelView.setVisibility(View.GONE);
                    }

                    // The group chat opens with 0 in place of a null group id or null member
                    // count.
                    RxView.clicks(groupViewHolder.rootView).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void o) {
                                    ChatNavigator.openGroupChat(context, group.getChId(),
                                            group.getId() == null ? 0 : group.getId(), group.getName(), group.getCurrentUserCount() == null ? 0 : group.getCurrentUserCount());
                                }
                            });

                    final NineGridImageView avatarGrid = groupViewHolder.avatarGrid;
                    // A new image adapter is set on every bind. It loads each avatar URL as a
                    // bitmap with the shared placeholder through the adapter's own context, not
                    // the context passed in.
                    avatarGrid.setAdapter(new NineGridAdapter<String>() {
                        @Override
                        public void displayImage(Context context, ImageView imageView, String data) {
                            Glide.with(FriendGroupAdapter.this.context).asBitmap().load(data).
                                    placeholder(BaseApplication.sAvatarPlaceholder).
                                    into(imageView);
                        }

                        @Override
                        public ImageView createImageView(Context context) {
                            return super.createImageView(context);
                        }
                    });
                    avatarGrid.setImagesData(group.getAvatars());

                    //set data
                    groupViewHolder.nameView.setText(highlightKeyword(group.getName()));
                    // The mute icon shows when the flag store reports the group id, turned to a
                    // string, as enabled; a null id is checked as "null".
                    if (FeatureFlagStore.getInstance().isEnabled(String.valueOf(group.getId()))) {
                        groupViewHolder.muteIcon.setVisibility(View.VISIBLE);
                    } else {
                        groupViewHolder.muteIcon.setVisibility(View.GONE);
                    }
                    // A null or zero count clears the text instead of showing 0; for example, 12
                    // members show as "12人".
                    if (group.getCurrentUserCount() != null && group.getCurrentUserCount() > 0) {
                        groupViewHolder.memberCountView.setText(group.getCurrentUserCount() + "人");
                    } else {
                        groupViewHolder.memberCountView.setText("");
                    }
                    // Recycled rows keep earlier labels, so the layout is emptied before one
                    // TextView per label is inflated with a rounded background from that label's
                    // color.
                    List<GroupLabel> labels = group.getLabels();
                    if (null != labels && labels.size() > 0) {
                        groupViewHolder.labelLayout.setVisibility(View.VISIBLE);
                        groupViewHolder.labelLayout.removeAllViews();
                        for (GroupLabel groupLabel : labels) {
                            TextView label = (TextView) View.inflate(context, R.layout.item_group_label, null);
                            label.setText(groupLabel.getName());
                            label.setBackground(RoundedBackgroundFactory.createBackground(context, groupLabel.getBgColor(), "#fff133"));
                            groupViewHolder.labelLayout.addView(label);
                        }
                    } else {
                        groupViewHolder.labelLayout.setVisibility(View.GONE);
                    }

                }
                SkinManager.getInstance().applySkin(groupViewHolder.labelView);
                SkinManager.getInstance().applySkin(groupViewHolder.rootView);
                break;
            case TYPE_LABEL:
                // Label rows show only the hint, which is what the no-results placeholder needs.
                numHolder.labelView.setText(hint);
                SkinManager.getInstance().applySkin(numHolder.labelView);
                break;
        }

        // The whole row gets the skin after its parts, for every row type.
        SkinManager.getInstance().applySkin(convertView);
        return convertView;
    }

    /**
     * As with Android's Filter, performFiltering builds results on a worker thread and
     * publishResults installs them on the UI thread.
     */
    public class SearchFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // An empty or null query leaves values null and count 0, so publishResults keeps the
            // current rows.
            FilterResults results = new FilterResults();
            if (!TextUtils.isEmpty(constraint)) {
                List<Object> sortedList = new ArrayList<>();

                if (null != friends) {

                    List<Friend> strList = new ArrayList<>();
                    List<Friend> phoneList = new ArrayList<>();
                    List<Friend> resultList = new ArrayList<>();
                    // Friends fall into three buckets kept in source order, and each friend joins
                    // at most one. A one-character query equal to the friend's key once
                    // upper-cased goes first, then name or remark matches, then acronym matches.
                    // For example, query "l" puts a friend with key 'L' first.
                    for (int i = 0; i < friends.size(); i++) {
                        Friend friend = friends.get(i);
                        String name = friend.getUsername();
                        String phone = friend.getAcronym();
                        String remark = friend.getRemark();
                        char key = friend.getKey();
                        if (1 == constraint.length() && constraint.toString().toUpperCase().charAt(0) == key) {
                            resultList.add(friend);
                        } else {
                            if (name.toLowerCase().contains(constraint.toString().toLowerCase())
                                    || (!TextUtils.isEmpty(remark) && remark.toLowerCase()
                                    .contains(constraint.toString().toLowerCase()))) {
                                strList.add(friend);
                            } else if (!TextUtils.isEmpty(phone)
                                    && phone.toLowerCase().contains(constraint.toString().toLowerCase())) {
                                phoneList.add(friend);
                            }
                        }
                    }

                    resultList.addAll(strList);
                    resultList.addAll(phoneList);
                    sortedList.addAll(resultList);
                }

                //群名称搜索
                if (null != groups) {
                    // A group matches when the query is a case-insensitive substring of its name.
                    List<Group> names = new ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        Group group = groups.get(i);
                        String name = group.getName();
                        if (name.toLowerCase()
                                .contains(constraint.toString().toLowerCase())) {
                            names.add(group);
                        }
                    }

                    List<Object> resultList = new ArrayList<>();
                    List<Group> selfJoinList = new ArrayList<>();
                    List<Group> otherJoinList = new ArrayList<>();

                    String uid = UserSession.getUid();

                    // Groups owned by the logged-in user form the first section and all others the
                    // second, each keeping source order.
                    for (Group group : names) {
                        if (TextUtils.equals(uid, group.getOwnerId())) {
                            selfJoinList.add(group);
                        } else {
                            otherJoinList.add(group);
                        }
                    }

                    // Only the first group of a section carries header labels. For example, three
                    // owned groups give the first one labels {"我创建的", "（3）"} and the next two no
                    // labels; the other section's first group gets one label with the count inside
                    // it.
                    int selfJoinNum = selfJoinList.size();
                    if (selfJoinNum > 0) {
                        for (int i = 0; i < selfJoinNum; i++) {
                            Group group = selfJoinList.get(i);
                            if (0 == i) {
                                resultList.add(new GroupDivisiveBean(group, new String[]{"我创建的", "（" + selfJoinNum + "）"}));
                            } else {
                                resultList.add(new GroupDivisiveBean(group));
                            }
                        }
                    }

                    int otherNum = otherJoinList.size();
                    if (otherNum > 0) {
                        for (int i = 0; i < otherNum; i++) {
                            Group group = otherJoinList.get(i);
                            if (0 == i) {
                                resultList.add(new GroupDivisiveBean(group, new String[]{"我加入的（" + otherNum + "）"}));
                            } else {
                                resultList.add(new GroupDivisiveBean(group));
                            }
                        }
                    }
                    // Friends come before groups in the final list.
                    sortedList.addAll(resultList);
                }

                // With no matches, the results hold one placeholder built with showType 259, so a
                // non-empty query never publishes an empty list.
                if (sortedList.size()==0) {
                    sortedList.add(new GroupDivisiveBean(new String[]{hint}, 259));
                }
                results.values = sortedList;
                results.count = sortedList.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // keyword is set before the null check, so an empty query clears highlighting for rows
            // bound later while items stays as it was.
            keyword = constraint.toString();

            if (results.values != null) {
                items = (List<Object>) results.values;
                // All friends' first-search flags are cleared, then set only on the first Friend
                // in the new items, and friendCount counts every Friend row. getView relies on
                // this to place the count header once.
                if (null != friends) {
                    for (Friend friend : friends) {
                        friend.setFirstSearch(false);
                    }
                }
                int count = 0;
                for (Object item : items) {
                    if (item instanceof Friend) {
                        ((Friend) item).setFirstSearch(count == 0);
                        count++;
                    }
                }
                friendCount = count;
                // Redraws the list from the newly installed items.
                notifyDataSetChanged();
            }

        }
    }

    public String getEmptyHint() {
        return hint;
    }

    /**
     * Loads url into imageView cropped to a circle, shows the shared placeholder while loading,
     * and lets Glide choose the disk cache mode.
     */
    public final void loadAvatar(String url, ImageView imageView) {
        Glide.with(context).
                load(url)
                .transform(new CropCircleTransformation())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Picks the no-results text from which lists are non-null, not from their contents. Both lists
     * give a no-groups-or-friends message, one list gives a message for that kind, and neither
     * gives a generic one. Only hint is set; the searched lists stay unchanged.
     */
    public final void updateHint(List<Friend> friends, List<Group> group) {

        if (null != friends && null != group) {
            hint = "暂无相关群组和好友";
        } else if (null != friends) {
            hint = "暂无相关好友";
        } else if (null != group) {
            hint = "暂无相关群组";
        } else {
            hint = "暂无相关结果";
        }

    }

    /**
     * Holds the friend row's views, looked up once when the row is inflated.
     */
    public static class FriendViewHolder {

        public View itemView;
        public TextView nameView;
        public TextView remarkView;
        public TextView countView;
        public ImageView avatarView;
        public View layoutView;

        public FriendViewHolder(View view) {
            this.itemView = view;
            countView = view.findViewById(R.id.num_view);
            avatarView = view.findViewById(R.id.header);
            nameView = view.findViewById(R.id.name);
            remarkView = view.findViewById(R.id.remark_tv);
            layoutView = view.findViewById(R.id.item_layout);
        }
    }

    /**
     * Holds the group row's views; labelView is the section header drawn above the group.
     */
    public static class GroupViewHolder {
        public View rootView;
        public TextView labelView;
        public NineGridImageView avatarGrid;
        public ImageView muteIcon;
        public TextView nameView;
        public TextView memberCountView;
        public LinearLayout labelLayout;

        public GroupViewHolder(View view) {
            labelView = view.findViewById(R.id.label_name);
            rootView = view.findViewById(R.id.group_layout_root);
            avatarGrid = view.findViewById(R.id.header_avatar);
            nameView = view.findViewById(R.id.name);
            muteIcon = view.findViewById(R.id.mute_icon_iv);
            memberCountView = view.findViewById(R.id.member_count);
            labelLayout = view.findViewById(R.id.layout_group_label);
        }
    }

    /**
     * This is the holder for hint-only rows and uses the same label_name id as the group header.
     */
    public static class LabelViewHolder {
        public TextView labelView;

        public LabelViewHolder(View view) {
            labelView = view.findViewById(R.id.label_name);
        }
    }

    /**
     * Colors the first occurrence of keyword in remarkName; null yields empty text and no match
     * yields the plain text. For example, keyword "an" on "Anna" colors characters 0 to 2.
     */
    public final Spannable highlightKeyword(String remarkName) {
        if (remarkName == null) {
            return new SpannableStringBuilder("");
        } else {
            // The match here ignores case, like filtering does. An empty keyword matches at
            // index 0 and adds a zero-length span.
            int index = remarkName.toLowerCase().indexOf(keyword.toLowerCase());
            if (index == -1) {
                return new SpannableStringBuilder(remarkName);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(remarkName);

                ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.text_t3_color_light));

                // The span covers keyword.length() characters from the match; INCLUSIVE_EXCLUSIVE
                // extends it to text inserted at its start but not at its end.
                builder.setSpan(redSpan, index, index + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                return builder;
            }
        }
    }


    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {

    }

    ;
}
