/*
 * ListView adapter that shows one row per InviteFriendListBean plus one trailing row with the
 * friend count. A friend row binds avatar, head dress, name or remark, online badge, section key
 * and a selector whose look follows the bean's checkBoxState. Tapping a row in scene 14 toggles
 * that friend in AppEventObserveManager's invite list, capped at 50. In any other scene, the tap
 * hands the friend to OnFriendSelectListener. The list is held by reference, so changes made to it
 * outside show up only after notifyDataSetChanged. SectionIndexer finds the first friend with a
 * given key, and the search callbacks do nothing.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.GroupListActivity;
import com.zalvotec.who.friend.bean.InviteFriendListBean;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择好友 & 邀请好友 适配器
 */
public class SelectFriendAdapter extends BaseAdapter implements SectionIndexer, MaterialSearchView2.OnQueryTextListener, MaterialSearchView2.SearchViewListener {
    /**
     * View type ids. getItemViewType only returns TYPE_FRIEND and TYPE_NUM, so the search and
     * group branches in getView are only reached through these constants.
     */
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_GROUP  = 1;
    public static final int TYPE_FRIEND = 2;
    public static final int TYPE_NUM = 3;
    public static final int TYPE_DEFAULT = 0;
    public Context context;
    public List<InviteFriendListBean> friendList;
    public OnFriendSelectListener listener;
    /**
     * When true, section keys and the avatar tap to open the profile are both turned off.
     */
    public final boolean isReadOnly;
    /**
     * When true, no skin is applied to rows and the avatar tap to open the profile is off.
     */
    public final boolean skinDisabled;
    /**
     * Scene 14 puts row taps into invite toggling mode; any other value forwards taps to the
     * listener.
     */
    public int sceneType;

    public SelectFriendAdapter(Context context, List<InviteFriendListBean> friendList, boolean isReadOnly, boolean skinDisabled){
        this.context = context;
        this.friendList = friendList;
        this.isReadOnly = isReadOnly;
        this.skinDisabled = skinDisabled;
    }
    /**
     * 好友选中监听
     */
    public interface OnFriendSelectListener {
        void onSearchClick();
        /**
         * 好友选中
         * @param friend 好友对象
         */
        void onFriendSelected(Friend friend);
    }

    /**
     * Returns the same list the adapter binds from, so edits to it change what the rows show.
     */
    public List<InviteFriendListBean> getFriends(){
        return friendList;
    }

    @Override
    public void onSearchViewShown() {

    }

    public static class SearchViewHolder {

        public TextView searchView;
        public SearchViewHolder(View view) {
            searchView = (TextView) view.findViewById(R.id.search_view);
        }
    }

    public static class FriendViewHolder {
        public View    itemView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView remarkView;
        public TextView onlineView;
        public ImageView selectorView;
        public TextView keyView;
        public View    itemLayout;

        public FriendViewHolder(View view) {
            itemView = view;
            avatarView = (ImageView) view.findViewById(R.id.header);
            nameView = (TextView) view.findViewById(R.id.name);
            remarkView = (TextView) view.findViewById(R.id.remark_tv);
            keyView = (TextView) view.findViewById(R.id.key_view);
            itemLayout = view.findViewById(R.id.item_layout);
            selectorView = (ImageView) view.findViewById(R.id.selector);
            onlineView = (TextView) view.findViewById(R.id.tv_online);
        }

    }

    public static class FriendNumViewHolder {

        public TextView numText;
        public FriendNumViewHolder(View view) {
            numText = (TextView) view.findViewById(R.id.num_text);
        }
    }

    public static class GroupViewHolder {

        public TextView groupNumText;
        public LinearLayout groupLayout;
        public GroupViewHolder(View view) {
            groupNumText = (TextView) view.findViewById(R.id.group_num);
            groupLayout = (LinearLayout) view.findViewById(R.id.group_layout);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == friendList.size()) {
            return TYPE_NUM;
        } else {
            return TYPE_FRIEND;
        }
    }

    public void setSceneType(int sceneType){
        this.sceneType = sceneType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        FriendViewHolder holder = null;
        FriendNumViewHolder numHolder = null;
        GroupViewHolder groupHolder = null;
        SearchViewHolder searchHolder = null;
        // Only friend and count rows are inflated. Search and group holders are only read from a
        // recycled view's tags.
        if (convertView == null) {
            if(type == TYPE_FRIEND) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_friend_list, parent, false);
                holder = new FriendViewHolder(convertView);
                // Each holder is stored under its own tag id, so a recycled view is only read back
                // under the key of its type.
                convertView.setTag(R.id.list_friend, holder);
            }else if(type == TYPE_NUM){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_friend_list_num, parent, false);
                numHolder = new FriendNumViewHolder(convertView);
                convertView.setTag(R.id.list_friend_num, numHolder);
            }
        } else {
            if (type == TYPE_SEARCH) {
                searchHolder = (SearchViewHolder) convertView.getTag(R.id.list_friend_search);
            } else if(type == TYPE_GROUP) {
                groupHolder = (GroupViewHolder) convertView.getTag(R.id.list_friend_group);
            } else if(type == TYPE_FRIEND){
                holder = (FriendViewHolder) convertView.getTag(R.id.list_friend);
            } else if(type == TYPE_NUM){
                numHolder = (FriendNumViewHolder) convertView.getTag(R.id.list_friend_num);
            }
        }
        switch (type) {
            case TYPE_SEARCH:
                if (searchHolder != null) {

                    // Like every click stream here, only the first click in each 500 ms window is
                    // handled.
                    RxView.clicks(searchHolder.searchView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void v) {
                                    if (listener != null) {
                                        listener.onSearchClick();
                                    }
                                }
                            });

                }
                break;
            case TYPE_FRIEND:
                if (holder != null) {
                    if(friendList != null && friendList.size() > 0) {
                        final Friend friend = friendList.get(position).friend;
                        // A recycled row keeps the previous friend's content, so everything is
                        // cleared and hidden here. The break also skips key, click and selector
                        // binding.
                        if (friend == null) {
                            Glide.with(context).clear(holder.avatarView);
                            holder.avatarView.setOnClickListener(null);
                            holder.itemLayout.setOnClickListener(null);
                            holder.nameView.setText("");
                            holder.remarkView.setVisibility(View.GONE);
                            holder.onlineView.setVisibility(View.GONE);
                            holder.keyView.setVisibility(View.GONE);
                            holder.selectorView.setVisibility(View.GONE);
                            break;
                        }
                        loadAvatar(friend.getIconImg(), holder.avatarView);
                        // Overlays the friend's head dress on the avatar, played once.
                        HeaderDressView.Builder builder = HeaderDressView.builder(context)
                                .setLoop(1)
                                .setTarget(holder.avatarView);
                        HeaderDressManager.loadFromJsonString(holder.itemView, builder, friend.getHeadDressString());
                        // With a remark, the main line shows the remark and the second line shows
                        // the nickname; otherwise only the username is shown.
                        if (!TextUtils.isEmpty(friend.getRemark())) {
                            holder.nameView.setText(AppStringUtils.safeText(friend.getRemark()));
                            holder.remarkView.setVisibility(View.VISIBLE);
                            holder.remarkView.setText("昵称：" + friend.getUsername());
                        } else {
                            holder.nameView.setText(friend.getUsername());
                            holder.remarkView.setVisibility(View.GONE);
                        }

                        if (friend.getShowOnlineStatus() == 1) {
                            holder.onlineView.setVisibility(View.VISIBLE);
                        } else {
                            holder.onlineView.setVisibility(View.GONE);
                        }

                        // The key letter appears only on a section's first friend, and never in
                        // read-only mode.
                        if (friend.isFirstKey() && !isReadOnly) {
                            holder.keyView.setVisibility(View.VISIBLE);
                            holder.keyView.setText(String.valueOf(friend.getKey()));
                        } else {
                            holder.keyView.setVisibility(View.GONE);
                        }

                        // The avatar opens the friend's profile page only when the adapter is
                        // editable and skinning is on. The page URL carries the uid and avatar
                        // URL, and the request code is 1000.
                        if (!isReadOnly) {
                            if(!skinDisabled) {
                                RxView.clicks(holder.avatarView)
                                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                                        .subscribe(new Action1<Void>() {
                                            @Override
                                            public void call(Void v) {
                                                UserInfo userInfo = new UserInfo();
                                                userInfo.uid = friend.getUid();
                                                userInfo.username = friend.getUsername();
                                                userInfo.imgUrlSmall = friend.getIconImg();
                                                HashMap<String, String> hashMap = new HashMap<>();
                                                hashMap.put("uid", userInfo.uid);
                                                hashMap.put("url", userInfo.imgUrlSmall);
                                                String personPage = UrlBuilder.build(RealNameUrls.USER_PROFILE, hashMap);
                                                RouteNavigator.navigateActivity((Activity) context, personPage, 1000, DefaultJumpNavigator.getRouteExtra());
                                            }
                                        });
                            }
                        }
                        // Held in a final local so the row click handler can read and test its
                        // selected state.
                        final ImageView selector = holder.selectorView;

                        if(SkinManager.getInstance().isDarkMode()){
                            selector.setBackgroundResource(R.drawable.selector_invite_friend_dark);
                        }else{
                            selector.setBackgroundResource(R.drawable.selector_invite_friend);
                        }

                        // position and friend are captured per bind, so the handler always edits
                        // the bean shown in this row.
                        RxView.clicks(holder.itemLayout)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void v) {
                                        // scene 14 toggles the invite selection, other scenes hand the friend to the listener
                                        if(sceneType == 14){
                                            InviteFriendItem friendInfo = new InviteFriendItem();
                                            friendInfo.type = 1;
                                            friendInfo.id = friend.getUid();
                                            friendInfo.name = friend.getUsername();
                                            friendInfo.avatar = friend.getIconImg();
                                            // A selected row is unselected by setting its state to
                                            // 1 and removing it from the invite list.
                                            if(selector.isSelected()){
                                                friendList.get(position).checkBoxState = 1;
                                                AppEventObserveManager.getInstance().notifyInviteFriendListener(friendInfo, false);
                                            }else{
                                                // at most 50 friends can be selected
                                                if(AppEventObserveManager.getInstance().getInviteFriendCount() >= 50){
                                                    AppToastUtil.show("选择人数已达上限");
                                                    return;
                                                }else {
                                                    friendList.get(position).checkBoxState = 2;
                                                    AppEventObserveManager.getInstance().notifyInviteFriendListener(friendInfo, true);
                                                }
                                            }
                                            // Rebinds all rows so the selector reflects the new
                                            // checkBoxState.
                                            notifyDataSetChanged();
                                        }else {
                                            if (listener != null) {
                                                listener.onFriendSelected(friend);
                                            }
                                        }
                                    }

                                });
                        // State 0 hides the selector, 1 shows it unselected, and any other value
                        // (2 when picked) shows it selected.
                        if (friendList.get(position).checkBoxState == 0) {
                            selector.setVisibility(View.GONE);
                        } else {
                            selector.setVisibility(View.VISIBLE);
                            if (friendList.get(position).checkBoxState == 1) {
                                selector.setSelected(false);
                            } else {
                                selector.setSelected(true);
                            }

                        }
                    }
                }
                break;
            case TYPE_NUM:
                if (numHolder != null) {
                    // The count row formats the friend list size into the str_friend_num string.
                    numHolder.numText.setText(String.format(context.getResources().getString(R.string.str_friend_num), friendList.size()));
                }
                break;
            case TYPE_GROUP:
                if(groupHolder != null){
                    RxView.clicks(groupHolder.groupLayout)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void v) {
                                    context.startActivity(new Intent(context, GroupListActivity.class));
                                }
                            });
                }
                break;
        }
        // The skin is applied to every row after binding, including cleared friend rows.
        if(!skinDisabled) {
            SkinManager.getInstance().applySkin(convertView);
        }
        return convertView;
    }

    /**
     * Loads the image circle-cropped, shows the shared placeholder while loading, and uses
     * automatic disk caching.
     */
    public void loadAvatar(String imgUrl, ImageView v) {
        Glide.with(context)
                .load(imgUrl)
                .transform(new CropCircleTransformation())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(v);
    }

    @Override
    public int getCount() {
        // One extra slot for the count row, so an empty list still shows a count row that reads
        // zero.
        return friendList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; callers read the data through getFriends instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    @Override
    public void onSearchViewClosed() {

    }

    /**
     * Linear scan that returns the index of the first friend whose key equals section, or -1 when
     * none match. Null friends are skipped.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < friendList.size(); ++i) {
            final com.zalvotec.sdk.core.storage.db.dao.Friend friend = friendList.get(i).friend;
            if (friend != null && friend.getKey() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Always section 0, whatever the position.
        return 0;
    }

    public void setListener(OnFriendSelectListener listener) {
        this.listener = listener;
    }
}
