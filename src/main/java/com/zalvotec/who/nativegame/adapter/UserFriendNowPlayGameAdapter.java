/*
 * Lists friends who are currently playing (rows of type 1) and a recommendation row (type 2) that
 * holds a horizontal nested list of recommended users. Friend rows show the avatar, the remark
 * name, the game and a button whose text depends on playGameType. Button taps go to the
 * ItemClickListener, and avatar taps open the friend's profile. In the recommendation row, closing
 * a user or adding one successfully removes that user from the row's list and its nested adapter.
 * When the list empties, the club entry is shown or the whole section is hidden, depending on
 * setClubEntryEnabled. Removals triggered from add-friend callbacks are posted through the
 * adapter's Handler.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.game.bean.RecommendUserBean;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.core.widget.SpacesItemRightDecoration;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.manager.FixLinearLayoutManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.GameStatReporter;
import unnamed.PriceDialogHelper;
import unnamed.RealNameUrls;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 在玩的好友列表
 *
 */
public class UserFriendNowPlayGameAdapter extends RecyclerView.Adapter<UserFriendNowPlayGameAdapter.PlayGameViewHolder> {

    /**
     * Used for inflating, strings, colors, image loading and navigation. Room entry from a
     * recommendation works only when it is a FragmentActivity.
     */
    Context context;
    /**
     * Kept as given. getItemCount and onBindViewHolder read it directly, and a null list gives
     * zero rows.
     */
    private List<UserFriendNowPlayGameBean.FriendList> friendList;
    /**
     * Holds only the most recently created nested adapter. Binding and removals use each holder's
     * own adapter, read back from its RecyclerView.
     */
    private RecommFriendAdapter recommFriendAdapter;

    /**
     * When this is null, taps on the function button do nothing and no statistic is reported.
     */
    ItemClickListener itemClickListener;

    private Handler handler = new Handler();
    /**
     * Off by default. It decides whether recommendation rows show the club-entry area and what
     * happens when their list empties.
     */
    private boolean clubEntryEnabled = false;

    public UserFriendNowPlayGameAdapter(Context context, List<UserFriendNowPlayGameBean.FriendList> friendList) {
        this.context = context;
        this.friendList = friendList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return friendList == null ? 0 : friendList.size();
    }


    /**
     * Receives the friend entry and the adapter position it was bound at.
     */
    public interface ItemClickListener {
        void onItemClick(UserFriendNowPlayGameBean.FriendList friendList, int position);
    }

    @Override
    public void onBindViewHolder(final PlayGameViewHolder holder, final int position) {
        // The skin is reapplied on every bind, so a reused holder follows the current skin.
        SkinManager.getInstance().applySkin(holder.itemView);
        if (friendList != null && friendList.size() > 0) {
            // Rows beyond the end of the list are left unbound instead of throwing.
            if (position >= friendList.size()) {
                return;
            }
            final UserFriendNowPlayGameBean.FriendList friend = friendList.get(position);
            // Entries with a type other than 1 or 2 leave the holder as it was last bound.
            if (1 == friend.type) {
                // Only the first row shows the section title.
                holder.titleText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                holder.friendLayout.setVisibility(View.VISIBLE);
                holder.addLayout.setVisibility(View.GONE);

                ImageLoader.loadImage(context, friend.iconImage, holder.avatarView);
                // The head dress returned for the avatar is kept on the holder.
                holder.headDressView = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context)
                        .setTarget(holder.avatarView).setDressType(1), friend.headDressList, holder);

                // The nickname comes from the remark cache and is set in the callback; an answer
                // that arrives after the holder was rebound to another friend is dropped.
                holder.nicknameText.setTag(friend);
                RemarkDWManager.getInstance().get(friend.uid, friend.userName, new DWCallBack<RemarkDWDataResult>() {
                    @Override
                    public void callBack(RemarkDWDataResult data) {
                        if (holder.nicknameText.getTag() == friend) {
                            holder.nicknameText.setText(data.remark);
                        }
                    }
                });
                holder.gameNameText.setText(friend.gameName);

                // playGameType 1 shows no room. The button shows either the followed state, with
                // grey text and the followed background, or an invite prompt, depending on
                // isAttention.
                if (friend.playGameType == 1) {
                    holder.roomNameText.setText("");
                    if (friend.isAttention) {
                        holder.functionButton.setText(context.getString(R.string.str_had_attention));
                        holder.functionButton.setTextColor(context.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                        holder.functionButton.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.had_attention_bg);

                    } else {
                        holder.functionButton.setText(context.getString(R.string.str_invite_play));
                        holder.functionButton.setTextColor(context.getResources().getColor(R.color.color_333333));
                        holder.functionButton.setBackgroundResource(com.zalvotec.who.nativegame.R.drawable.appoint_play_bg);
                    }
                } else if (friend.playGameType == 2) {
                    // niceRoomId takes precedence over roomId. For example, roomId "123" with
                    // niceRoomId "888" is shown as " · 888房".
                    String roomShowId = friend.roomId;
                    if (!TextUtils.isEmpty(friend.niceRoomId)) {
                        roomShowId = friend.niceRoomId;
                    }
                    holder.roomNameText.setText(" ·" + " " + roomShowId + "房");
                    holder.functionButton.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.functionButton.setText(context.getString(R.string.str_follow_game_room));
                    holder.functionButton.setBackgroundResource(com.zalvotec.core.widget.R.drawable.tab_selected_bg);
                }

                // throttleFirst lets only the first tap in each 500 ms window through, which keeps
                // a double tap from firing the listener twice.
                RxView.clicks(holder.functionButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(friend, position);
                            GameStatReporter.reportClubFriendFollowFromFriendgame(context);
                        }

                    }
                });

                // Builds the profile route with the friend's uid as its only parameter and
                // navigates to it.
                RxView.clicks(holder.avatarView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("uid", friend.uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigate(context, url);
                    }
                });

                // The club icon is shown only when clubIcon is non-empty. Each bind that shows it
                // reports a display statistic.
                if (TextUtils.isEmpty(friend.clubIcon)) {
                    holder.clubIconView.setVisibility(View.GONE);
                } else {
                    GameStatReporter.reportFriendgameFollowDisplay(context);
                    holder.clubIconView.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlRoundedWithPlaceholder(context, friend.clubIcon, holder.clubIconView, DensityUtils.dip2px(context, 3));
                }

            } else if (2 == friend.type) {
                // Recommendation rows hide the title and the friend layout and show the add area
                // instead.
                holder.titleText.setVisibility(View.GONE);
                holder.friendLayout.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.recommendLayout.setVisibility(View.VISIBLE);
                // A new horizontal layout manager is set on every bind, even when the nested
                // adapter already exists.
                holder.recommendRecycler.setLayoutManager(new FixLinearLayoutManger(context, LinearLayoutManager.HORIZONTAL, false));
                // The nested adapter, spacing and scroll listener are created only once per holder,
                // so they are not stacked. Data and removals act on the holder's own adapter.
                if (holder.recommendRecycler.getAdapter() == null) {
                    recommFriendAdapter = new RecommFriendAdapter(context);
                    holder.recommendRecycler.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
                    holder.recommendRecycler.addItemDecoration(new SpacesItemRightDecoration(DensityUtils.dip2px(context, 12), 14));
                    holder.recommendRecycler.setAdapter(recommFriendAdapter);
                }
                // The holder's own nested adapter is used, not the shared field, so each row edits
                // the list it is actually showing.
                final RecommFriendAdapter recommAdapter = (RecommFriendAdapter) holder.recommendRecycler.getAdapter();
                if (recommAdapter != null) {
                    // A null list becomes an empty list, so the nested adapter is never handed
                    // null.
                    recommAdapter.setRecommendUsers(friend.list != null ? friend.list : new ArrayList<RecommendUserBean.RecommendUser>());
                    // The action listener is installed only when there are users to act on.
                    if (friend.list != null && friend.list.size() > 0) {
                        recommAdapter.setListener(new RecommFriendAdapter.FriendActionListener() {
                            @Override
                            public void onCloseClick(String uid, int position) {
                                // Closing a recommended user removes it at the adapter position
                                // the nested list reports.
                                removeAfterAddFriend(holder,uid,position,friend.list);
                            }

                            @Override
                            public void onAddFriendClick(final String uid, final String nickname, final int position) {
                                // Adding goes through the price dialog. The user is removed only
                                // after the add succeeds.
                                addFriend(uid,nickname,holder,position,friend.list);
                            }

                            @Override
                            public void onFollowClick(final String uid, final String roomNo, final int position) {
                                // Room entry needs a FragmentActivity context and a non-empty room
                                // number. Otherwise the tap does nothing.
                                if (context instanceof FragmentActivity && !TextUtils.isEmpty(roomNo)) {
                                    RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) context, roomNo);
                                }
                            }
                        });
                    }
                }

                // The club-entry area is shown whenever the option is on, even when there is no
                // jump description to fill it.
                if (clubEntryEnabled) {
                    holder.emptyLayout.setVisibility(View.VISIBLE);
                    if (friend.clubJump != null && !TextUtils.isEmpty(friend.clubJump.getJumpUrlDesc())) {
                        // jumpUrlType 2 is reported as the find-club-friends entry, and every
                        // other type as the join-club entry. The same split is used for the click
                        // reports.
                        if (friend.clubJump.getJumpUrlType() == 2) {
                            GameStatReporter.reportFindClubFriendsDisplay(context);
                        } else {
                            GameStatReporter.reportJoinClubDisplay(context);
                        }

                        holder.joinTitleText.setText(friend.clubJump.getJumpUrlDesc());
                        RxView.clicks(holder.joinTitleText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                RouteNavigator.navigate(context, friend.clubJump.getJumpUrl());
                                if (friend.clubJump.getJumpUrlType() == 2) {
                                    GameStatReporter.reportFindClubFriends(context);
                                } else {
                                    GameStatReporter.reportJoinClub(context);
                                }
                            }
                        });
                    } else {
                        // Without a description, the text and the click listener are both cleared,
                        // so a reused holder does not keep another entry's link.
                        holder.joinTitleText.setText("");
                        holder.joinTitleText.setOnClickListener(null);
                    }

                } else {
                    holder.emptyLayout.setVisibility(View.GONE);
                }


            }
        }


    }

    /**
     * The user object is captured before the dialog opens, or null when the position is past the
     * list's end. After a successful add, the current index is looked up with indexOf, because
     * earlier removals may have shifted it. For example, if the user was at 2 and the user at 0 is
     * closed meanwhile, the removal uses index 1. If the object is already gone, nothing is
     * removed.
     */
    public void addFriend(String uid, String nickname , final PlayGameViewHolder holder, final int position, final ArrayList<RecommendUserBean.RecommendUser> list) {
        final String _fuid = uid;
        final RecommendUserBean.RecommendUser _user = position < list.size() ? list.get(position) : null;
        PriceDialogHelper.create().setRequestUrl(uid).setNickname(nickname).setFreeCallback(new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment fragment, int buttonIndex) {
                // The add request runs only when the dialog's free button is pressed. It passes
                // the source labels "friendplay_recommend" and "panel" with the target uid.
                FriendService.getInstance().addFriendNewCallback(uid, "friendplay_recommend", "panel", "", "0", 0, 0, 0, "", "", "", "", new FriendService.AddFriendCallback() {
                    @Override
                    public void addFriendSucess(final SelfAddFriendEvent selfAddFriendEvent) {
                        if (_user != null) {
                            // The removal is posted to the adapter's handler, so the list and the
                            // adapter change on that handler's thread, whatever thread delivers
                            // the callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    int index = list.indexOf(_user);
                                    if (index >= 0) {
                                        removeAfterAddFriend(holder, _fuid, index, list);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void addFriendFail(int responseCode, String url, JsonElement json) {
                        // Failures are passed on with the response code, URL and JSON body. No
                        // item is removed.
                        AddFriendWithBlackNameUtils.handleAddFriendFailureNoPage(responseCode, url, json, context, _fuid);
                    }
                });
            }
        }).fromContext(context);

    }

    /**
     * Both the close action and a successful add end here. The uid argument is not passed on.
     */
    private void removeAfterAddFriend(PlayGameViewHolder holder, String uid, int position, ArrayList<RecommendUserBean.RecommendUser> list) {
        removeRecommendItem(holder,list,position);
    }

    @Override
    public PlayGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout. Visibility in onBindViewHolder chooses between the friend
        // part and the recommendation part.
        return new PlayGameViewHolder(LayoutInflater.from(context).inflate(com.zalvotec.who.nativegame.R.layout.layout_play_game_item, parent, false));
    }

    /**
     * Looks up every view once at creation, so binds reuse these references instead of searching
     * the tree again.
     */
    public static class PlayGameViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set during binding of friend rows from the head-dress loader's return value.
         */
        public HeaderDressView headDressView;
        public TextView titleText;//标题
        public ImageView avatarView;//好友头像
        public TextView nicknameText;//好友昵称
        public TextView gameNameText;//游戏名称
        public TextView roomNameText;//房间号
        public TextView functionButton;//功能按钮
        public LinearLayout friendLayout;
        public LinearLayout addLayout;

        public LinearLayout recommendLayout;
        public RecyclerView recommendRecycler;
        public LinearLayout emptyLayout;

        public ImageView clubIconView;
        public TextView joinTitleText;

        /**
         * The view ids come from the nativegame module's R class, while some strings and colors
         * used in binding come from other modules' R classes.
         */
        public PlayGameViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.play_title);
            avatarView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.avatar);
            nicknameText = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.nickname);
            gameNameText = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.game_name);
            roomNameText = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.room_name);
            functionButton = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.function_btn);
            friendLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.nativegame.R.id.layout_friend);
            addLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.nativegame.R.id.layout_add);
            recommendLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.nativegame.R.id.recommend_layout);
            recommendRecycler = (RecyclerView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.feed_recomm_friend);
            emptyLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.nativegame.R.id.empty_layout);
            clubIconView = (ImageView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.circle_img);
            joinTitleText = (TextView) itemView.findViewById(com.zalvotec.who.nativegame.R.id.join_title);
        }
    }

    /**
     * Replaces any earlier listener. Rows bound before the call still reach it, because their
     * click handlers read the field at tap time.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An in-range position is removed with item-level notifications, and the following items are
     * told to rebind with their shifted positions. For example, removing index 1 from five users
     * leaves four and notifies the range starting at 1 with count 3. An out-of-range position
     * clears the whole list instead. An empty list then either shows the club entry or hides the
     * add area.
     */
    @MainThread
    private void removeRecommendItem(PlayGameViewHolder holder, ArrayList<RecommendUserBean.RecommendUser> list, int position) {
        RecyclerView.Adapter<?> adapter = holder.recommendRecycler.getAdapter();
        if (position < list.size()) {
            list.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position,list.size()-position);
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        if (list.size() == 0) {
            if (clubEntryEnabled) {
                holder.emptyLayout.setVisibility(View.VISIBLE);
                holder.recommendLayout.setVisibility(View.VISIBLE);
            } else {
                holder.addLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * No notify is called, so only rows bound or emptied afterwards follow the new value.
     */
    public void setClubEntryEnabled(boolean enabled) {
        clubEntryEnabled = enabled;
    }

}
