/*
 * Renders the meet list as sections, where each MeetListBean's type picks a layout and a nested
 * list. Type 1 is a horizontal avatar row and 2 a three-column grid of people with add-friend
 * buttons. Type 3 is a horizontal row of play cards, 4 and 6 a two-row horizontal grid of groups
 * or families, and 5 a planet view. Other types and null items fall back to item_meet_people. The
 * static addFriend and joinGroup helpers do the network work behind the people and group buttons,
 * and joinGroup updates the item's status and refreshes the adapter it is given.
 */
package com.zalvotec.who.friend.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.FlowLayout;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.planet.PlanetView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.JoinGroupBean;
import com.zalvotec.who.friend.bean.MeetBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.IoScheduler;
import unnamed.NineGridAdapter;
import unnamed.RealNameUrls;
import unnamed.RoomEnterHelper;
import unnamed.SkinManager;
import unnamed.ChatNavigator;
import unnamed.DefaultJumpNavigator;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.FriendChatApiClient;
import unnamed.ImageUrlUtil;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class RecommendAdapter extends BaseAdapter<MeetBean.MeetListBean> {

    /**
     * Static, so it is shared by every instance and read on each type-5 bind; when false, the
     * complete-info banner stays hidden even if the item has an opt route.
     */
    public static boolean showCompleteInfo = true;

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, MeetBean.MeetListBean element) {
        // Types 4 and 6 share one layout; they differ only in the group adapter's mode and the
        // spacing chosen in bindDataToItemView.
        if (element != null) {
            if (element.type == 2) {
                return R.layout.item_recommend_people;
            } else if (element.type == 3) {
                return R.layout.item_recommend_play;
            } else if (element.type == 4) {
                return R.layout.item_recommend_group;
            } else if (element.type == 5) {
                return R.layout.item_meet_planet;
            } else if (element.type == 6) {
                return R.layout.item_recommend_group;
            }
        }
        return R.layout.item_meet_people;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final MeetBean.MeetListBean item, int position) {
        // A null item gets no binding and no skin pass.
        if (item == null) {
            return;
        }
        // Each RecyclerView branch creates the layout manager, nested adapter and decoration only
        // when the recycled view has no adapter yet, so decorations are not stacked on rebind; the
        // existing adapter is then handed this section's list through addFirstDataSet.
        if (item.type == 1) {
            holder.setText(R.id.title_tv, item.title);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                MeetPeopleAdapter adapter = new MeetPeopleAdapter(getContext());
                recyclerView.setAdapter(adapter);
            }
            // The whole meet layout opens the meet-players page, whatever the item's contents.
            holder.setOnClickListener(R.id.meet_layout, () -> {
                RouteNavigator.navigate(mContext, RealNameUrls.MEET_PLAYERS);
                TrackEventReporter.reportPageClick("message_list_meet", "meet_players");
            });
            MeetPeopleAdapter adapter = (MeetPeopleAdapter) recyclerView.getAdapter();
            adapter.addFirstDataSet(item.list);
        } else if (item.type == 2) {
            holder.setText(R.id.title_tv, item.title);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
            if (recyclerView.getAdapter() == null) {
                // Three columns together with setLimit(6) give at most two rows; a section of 9
                // people reports an item count of 6.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RecommendPeopleAdapter adapter = new RecommendPeopleAdapter(getContext());
                adapter.setLimit(6);
                adapter.setAddFriendSource("message_list_meet");
                adapter.setEntry("message_list_meet_favorite_ta");
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Only a top offset of 10 dp is set, so each grid row is spaced from
                        // whatever sits above it.
                        outRect.top = DensityUtils.dp2px(getContext(), 10);
                    }
                });
            }
            RecommendPeopleAdapter adapter = (RecommendPeopleAdapter) recyclerView.getAdapter();
            adapter.addFirstDataSet(item.list);
            // The more button appears only when the section carries an opt route, and the lambda
            // checks opt again before navigating.
            if (!TextUtils.isEmpty(item.opt)) {
                holder.setVisible(R.id.more_iv, true);
                holder.setOnClickListener(R.id.more_iv, () -> {
                    if (!TextUtils.isEmpty(item.opt)) {
                        RouteNavigator.navigate(mContext, item.opt);
                    }
                    TrackEventReporter.reportModuleClick("message_list_meet", "more_meets", "favorite_ta");
                });
            } else {
                holder.setVisible(R.id.more_iv, false);
            }
        } else if (item.type == 3) {
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                PlayAdapter adapter = new PlayAdapter(getContext());
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // A view with no adapter position (RecyclerView.NO_POSITION, -1) gets no
                        // offset.
                        int position = parent.getChildAdapterPosition(view);
                        if (position < 0) {
                            return;
                        }
                        // Spacing worked through: the first card gets 14 dp on the left, later
                        // cards 12 dp between them, and only the last card gets 14 dp on the
                        // right. With a single card, position 0 is also the last, so it gets 14 dp
                        // on both sides.
                        if (position == 0) {
                            outRect.left = DensityUtils.dp2px(parent.getContext(), 14);
                            outRect.right = parent.getAdapter() != null && parent.getAdapter().getItemCount() == 1 ? DensityUtils.dp2px(parent.getContext(), 14) : 0;
                        } else {
                            outRect.left = DensityUtils.dp2px(parent.getContext(), 12);
                            if (parent.getAdapter() != null && position + 1 == parent.getAdapter().getItemCount()) {
                                outRect.right = DensityUtils.dp2px(parent.getContext(), 14);
                            } else {
                                outRect.right = 0;
                            }
                        }
                    }
                });
            }
            PlayAdapter adapter = (PlayAdapter) recyclerView.getAdapter();
            adapter.addFirstDataSet(item.list);
        } else if (item.type == 4) {
            holder.setText(R.id.title_tv, item.title);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
            if (recyclerView.getAdapter() == null) {
                // A horizontal GridLayoutManager with two spans fills each column top then bottom,
                // so even positions sit in the top row and odd positions in the bottom row.
                GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(manager);
                GroupAdapter2 adapter = new GroupAdapter2(getContext(), false);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Offsets follow that column order. Column 0 (positions 0 and 1) adds a 14
                        // dp left edge, every item adds 12 dp on the right, and top-row items
                        // (even positions) add 12 dp at the bottom as the gap between the rows.
                        // Position -1 matches no branch and gets no offset.
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.left = DensityUtils.dp2px(mContext, 14);
                            outRect.bottom = DensityUtils.dp2px(mContext, 12);
                            outRect.right = DensityUtils.dp2px(mContext, 12);
                        } else if (position == 1) {
                            outRect.left = DensityUtils.dp2px(mContext, 14);
                            outRect.right = DensityUtils.dp2px(mContext, 12);
                        } else if (position > 1) {
                            if (position % 2 == 0) {
                                outRect.right = DensityUtils.dp2px(mContext, 12);
                                outRect.bottom = DensityUtils.dp2px(mContext, 12);
                            } else {
                                outRect.right = DensityUtils.dp2px(mContext, 12);
                            }
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }
            GroupAdapter2 adapter = (GroupAdapter2) recyclerView.getAdapter();
            adapter.addFirstDataSet(item.list);
            if (!TextUtils.isEmpty(item.opt)) {
                holder.setVisible(R.id.more_iv, true);
                holder.setOnClickListener(R.id.more_iv, () -> {
                    if (!TextUtils.isEmpty(item.opt)) {
                        RouteNavigator.navigate(mContext, item.opt);
                    }
                    TrackEventReporter.reportModuleClick("message_list_meet", "more_groups", "group_recommend");
                });
            } else {
                holder.setVisible(R.id.more_iv, false);
            }
        } else if (item.type == 5) {
            // The planet view's adapter is reused when present and gets the full list through
            // setData on every bind.
            PlanetView planetView = (PlanetView) holder.getView(R.id.planet_view);
            PlanetAdapter adapter;
            if (planetView.getAdapter() == null) {
                adapter = new PlanetAdapter();
                planetView.setAdapter(adapter);
            } else {
                adapter = (PlanetAdapter) planetView.getAdapter();
            }
            adapter.setData(item.list);
            // The complete-info banner needs both the global showCompleteInfo flag and a non-empty
            // opt route; its click reports the item's sensorKey as the button name.
            if (showCompleteInfo && !TextUtils.isEmpty(item.opt)) {
                holder.setVisible(R.id.complete_info_layout, true);
                holder.setOnClickListener(R.id.complete_info_layout, () -> {
                    RouteNavigator.navigate(mContext, item.opt);
                    TrackEventReporter.reportModuleClick("message_list_meet", item.sensorKey, "starry_sky");
                });
            } else {
                holder.setVisible(R.id.complete_info_layout, false);
            }
            // Tip visibility is read from stored user preferences on every bind, so a change there
            // takes effect on the next rebind.
            if (UserInfoSPManager.getInstance().shouldShowMeetTip()) {
                holder.setVisible(R.id.tip_tv, true);
            } else {
                holder.setVisible(R.id.tip_tv, false);
            }
        } else if (item.type == 6) {
            holder.setText(R.id.title_tv, item.title);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv);
            if (recyclerView.getAdapter() == null) {
                // The span count is chosen only when the adapter is first attached: a null, empty
                // or one-element list gives one row, and a larger list gives two, with positions 0
                // and 1 filling the first column.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), item.list == null || item.list.size() <= 1 ? 1 : 2, GridLayoutManager.HORIZONTAL, false));
                GroupAdapter2 adapter = new GroupAdapter2(getContext(), true);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Same column layout as the group grid, but the row gap is split: 6 dp
                        // below each top-row item (even positions) and 6 dp above each bottom-row
                        // item (odd positions).
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.left = DensityUtils.dp2px(mContext, 14);
                            outRect.bottom = DensityUtils.dp2px(mContext, 6);
                            outRect.right = DensityUtils.dp2px(mContext, 12);
                        } else if (position == 1) {
                            outRect.top = DensityUtils.dp2px(mContext, 6);
                            outRect.left = DensityUtils.dp2px(mContext, 14);
                            outRect.right = DensityUtils.dp2px(mContext, 12);
                        } else if (position > 1) {
                            if (position % 2 == 0) {
                                outRect.right = DensityUtils.dp2px(mContext, 12);
                                outRect.bottom = DensityUtils.dp2px(mContext, 6);
                            } else {
                                outRect.top = DensityUtils.dp2px(mContext, 6);
                                outRect.right = DensityUtils.dp2px(mContext, 12);
                            }
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }
            GroupAdapter2 adapter = (GroupAdapter2) recyclerView.getAdapter();
            adapter.addFirstDataSet(item.list);
            if (!TextUtils.isEmpty(item.opt)) {
                holder.setVisible(R.id.more_iv, true);
                // Unlike the other more buttons, this one reports no tracking event.
                holder.setOnClickListener(R.id.more_iv, () -> {
                    if (!TextUtils.isEmpty(item.opt)) {
                        RouteNavigator.navigate(mContext, item.opt);
                    }
                });
            } else {
                holder.setVisible(R.id.more_iv, false);
            }
        }
        // The bound item view is passed to the skin manager after all views above have been set.
        SkinManager.getInstance().applySkin(holder.itemView);
    }

    /**
     * Grid of recommended people. Each cell binds name, labels, avatar, sex and an add-friend or
     * message icon, and wires three taps. The icon goes to AddFriendClickListener, the label to a
     * room or jump link taken from playLabelOptInfo, and the avatar to the user card. The public
     * fields are set by the owner before binding and read by the click listeners.
     */
    public static class RecommendPeopleAdapter extends BaseAdapter<MeetBean.ContentListBean> {

        /**
         * Passed on by AddFriendDialogListener when building the add-friend fail callback.
         */
        public String addFriendSource = "";
        /**
         * A value of 0 or less means no cap; see getItemCount.
         */
        public int limit = 0;
        /**
         * For people who are already friends, true picks the built-in light message icon and false
         * the skinned "icon_msg" drawable.
         */
        public boolean lightIcon = true;
        /**
         * Sent as the entry parameter of the user-card url opened from the avatar.
         */
        public String entry = "";

        public RecommendPeopleAdapter(Context context) {
            super(context);
        }

        // Give the click listeners outside this class access to the adapter's context.
        public static Context getAdapterContext(RecommendPeopleAdapter adapter) {
            return adapter.mContext;
        }

        /**
         * Returns getContext() rather than the mContext field; AddFriendDialogListener uses this
         * one, while AddFriendClickListener uses getAdapterContext.
         */
        public static Context getCurrentContext(RecommendPeopleAdapter adapter) {
            return adapter.getContext();
        }

        @Override
        public int getItemCount() {
            // Caps the count only when the data exceeds the limit: with limit 6, 4 items return
            // the base count of 4 and 9 items return 6. mData is null-checked before size() is
            // called.
            if (limit > 0 && mData != null && mData.size() > limit) {
                return limit;
            }
            return super.getItemCount();
        }

        @Override
        public int getItemViewLayoutId(int position, MeetBean.ContentListBean element) {
            return R.layout.item_recommend_people_item;
        }

        public void setEntry(String entry) {
            this.entry = entry;
        }

        public void setLightIcon(boolean lightIcon) {
            this.lightIcon = lightIcon;
        }

        public void setAddFriendSource(String addFriendSource) {
            this.addFriendSource = addFriendSource;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final MeetBean.ContentListBean item, int position) {
            holder.setText(R.id.name_tv, item.name);
            holder.setText(R.id.label_tv, item.labelList);
            // The arrow hint shows exactly when playLabelOptInfo is present, which is also the
            // only case where a label tap does anything.
            if (!TextUtils.isEmpty(item.playLabelOptInfo)) {
                holder.setVisible(R.id.tag_arrow_iv, true);
            } else {
                holder.setVisible(R.id.tag_arrow_iv, false);
            }
            if (!TextUtils.isEmpty(item.matchTip)) {
                holder.setVisible(R.id.tag_tv, true);
                holder.setText(R.id.tag_tv, item.matchTip);
            } else {
                holder.setVisible(R.id.tag_tv, false);
            }
            ImageLoader.loadUrlWithPlaceholderRes(mContext, ImageUrlUtil.getResizedUrl(item.icon, 225, 225), com.zalvotec.business.base.R.drawable.avatar_placeholder_img, ((ImageView) holder.getView(R.id.icon_iv)));
            // Any sex value other than "m", including null, gets the female icon.
            if ("m".equals(item.sex)) {
                holder.setImageResource(R.id.sex_iv, com.zalvotec.business.base.R.drawable.arrow_male);
            } else {
                holder.setImageResource(R.id.sex_iv, com.zalvotec.business.base.R.drawable.arrow_female);
            }
            // Friend status is read from FriendService at bind time, so the icon is only as
            // current as the last bind; AddFriendClickListener checks the status again when
            // tapped.
            if (FriendService.getInstance().isFriend(item.uid)) {
                if (lightIcon) {
                    holder.setImageResource(R.id.add_friend_layout, com.zalvotec.business.base.R.drawable.icon_msg_meet_light);
                } else {
                    holder.setImageDrawable(R.id.add_friend_layout, SkinManager.getInstance().getResourceManager().getDrawable("icon_msg"));
                }
            } else {
                holder.setImageResource(R.id.add_friend_layout, com.zalvotec.business.base.R.drawable.icon_add_friend_light);
            }
            SkinManager.getInstance().applySkin(holder.itemView);
            // A new listener is made on each bind so that it holds the item currently bound to
            // this holder.
            holder.setOnClickListener(R.id.add_friend_layout, new AddFriendClickListener(this, item));
            holder.setOnClickListener(R.id.label_tv, () -> {
                // playLabelOptInfo is parsed as JSON with optional roomId, uid and jumpUrl keys. A
                // non-empty jumpUrl takes precedence; otherwise the room is entered with roomId
                // and uid, which stay null when absent. Malformed JSON is printed and skipped, but
                // the click is still reported. Nothing happens unless the context is a
                // FragmentActivity.
                if (!TextUtils.isEmpty(item.playLabelOptInfo) && mContext instanceof FragmentActivity) {
                    try {
                        JSONObject object = new JSONObject(item.playLabelOptInfo);
                        String roomId = null;
                        if (object.has("roomId")) {
                            roomId = object.getString("roomId");
                        }
                        String uid = null;
                        if (object.has("uid")) {
                            uid = object.getString("uid");
                        }
                        String jumpUrl = null;
                        if (object.has("jumpUrl")) {
                            jumpUrl = object.getString("jumpUrl");
                        }
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            RouteNavigator.navigate((FragmentActivity) mContext, jumpUrl);
                        } else {
                            RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) mContext, roomId, "", uid);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackEventReporter.reportModuleClick("message_list_meet", "followroom", "favorite_ta");
                }
            });
            holder.setOnClickListener(R.id.icon_iv, () -> {
                // The user-card url carries the uid, this adapter's entry, the labels as detail
                // and the avatar url, combined with the USER_CARD base by UrlBuilder.build.
                HashMap<String, String> param = new HashMap<>();
                param.put("uid", item.uid);
                param.put("entry", entry);
                param.put("detail", item.labelList);
                param.put("url", item.icon);
                String url = UrlBuilder.build(RealNameUrls.USER_CARD, param);
                RouteNavigator.navigateBasic((Activity) mContext, url, DefaultJumpNavigator.getRouteOptions());

                TrackEventReporter.reportModuleClick("message_list_meet", "user_head", "favorite_ta");
            });
        }

    }

    /**
     * Horizontal row of overlapping avatars; each one opens the user card with entry lbsSuggest.
     */
    public static class MeetPeopleAdapter extends BaseAdapter<MeetBean.ContentListBean> {

        public MeetPeopleAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewLayoutId(int position, MeetBean.ContentListBean element) {
            return R.layout.item_meet_people_item;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final MeetBean.ContentListBean item, int position) {
            // The margin is set on every bind because a recycled view can move between the first
            // and later positions.
            setItemMargin(holder.itemView, position);
            ImageLoader.loadUrlWithBorder(mContext,
                    ImageUrlUtil.getResizedUrl(item.icon, 84, 84),
                    ((ImageView) holder.getView(R.id.icon_iv)),
                    1.5f,
                    Color.WHITE);
            holder.setOnClickListener(R.id.icon_iv, () -> {
                HashMap<String, String> param = new HashMap<>();
                param.put("uid", item.uid);
                param.put("entry", "lbsSuggest");
                param.put("url", item.icon);
                String url = UrlBuilder.build(RealNameUrls.USER_CARD, param);
                RouteNavigator.navigateBasic((Activity) mContext, url, DefaultJumpNavigator.getRouteOptions());
            });
            SkinManager.getInstance().applySkin(holder.itemView);
        }

        public void setItemMargin(View rootView, int position) {
            // The first avatar gets a zero start margin and every later one -6 dp, so each
            // overlaps the previous one by 6 dp. The margin is changed only when the root's layout
            // params support margins.
            if (position == 0) {
                if (rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) rootView.getLayoutParams()).setMarginStart(DensityUtils.dp2px(rootView.getContext(), 0));
                    rootView.requestLayout();
                }
            } else {
                if (rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) rootView.getLayoutParams()).setMarginStart(DensityUtils.dp2px(rootView.getContext(), -6));
                    rootView.requestLayout();
                }
            }
        }
    }

    /**
     * Play cards with a background color, title, description and either an SVGA animation or a
     * static icon. The item click registered in the constructor opens opt when it is present and
     * reports sensorKey under play_at_will.
     */
    public static class PlayAdapter extends BaseAdapter<MeetBean.ContentListBean> {

        public PlayAdapter(Context context) {
            super(context);
            setOnItemClickListener(new BaseAdapter.OnItemClickListener<MeetBean.ContentListBean>() {
                @Override
                public void onClick(View view, MeetBean.ContentListBean item, int position) {
                    if (!TextUtils.isEmpty(item.opt)) {
                        RouteNavigator.navigate(mContext, item.opt);
                    }
                    TrackEventReporter.reportModuleClick("message_list_meet", item.sensorKey, "play_at_will");
                }
            });
        }

        @Override
        public int getItemViewLayoutId(int position, MeetBean.ContentListBean element) {
            return R.layout.item_recommend_play_item;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final MeetBean.ContentListBean item, int position) {
            // A malformed color string is ignored and the card shows its layout's default background.
            CardView cardBg = (CardView) holder.getView(R.id.card_bg);
            // The layout's original background is stored in the view's tag on the first bind and
            // restored on every bind, so a color parsed for one item does not carry over when the
            // card is recycled for another.
            if (cardBg.getTag(R.id.card_bg) == null) {
                cardBg.setTag(R.id.card_bg, cardBg.getCardBackgroundColor());
            }
            cardBg.setCardBackgroundColor((ColorStateList) cardBg.getTag(R.id.card_bg));
            if (!TextUtils.isEmpty(item.backGroundColor)) {
                try {
                    int color = Color.parseColor(item.backGroundColor);
                    cardBg.setCardBackgroundColor(color);
                } catch (Exception ignored) {

                }
            }
            holder.setText(R.id.name_tv, item.title);
            holder.setText(R.id.des_tv, item.msg);
            // svga takes precedence over blockIcon; when neither is set, both image views are
            // hidden.
            if (!TextUtils.isEmpty(item.svga)) {
                holder.setVisible(R.id.icon_iv, false);
                holder.setVisible(R.id.svga_iv, true);
                SVGAPlayerImageView imageView = (SVGAPlayerImageView) holder.getView(R.id.svga_iv);
                // Loading is skipped while a recycled view is still animating the same url, so a
                // running animation is not restarted on each rebind.
                if (!imageView.isAnimating() || !item.svga.equals(imageView.getTag(R.id.svga_iv))) {
                    imageView.setTag(R.id.svga_iv, item.svga);
                    imageView.loadUrl(item.svga).startAnimation();
                }
            } else {
                holder.setVisible(R.id.svga_iv, false);
                if (!TextUtils.isEmpty(item.blockIcon)) {
                    holder.setVisible(R.id.icon_iv, true);
                    ImageLoader.loadUrlWithPlaceholder(mContext,
                            ImageUrlUtil.getResizedUrl(item.blockIcon, 210, 210),
                            ImageLoader.placeholderDrawable,
                            ((ImageView) holder.getView(R.id.icon_iv)));
                } else {
                    holder.setVisible(R.id.icon_iv, false);
                }
            }
            SkinManager.getInstance().applySkin(holder.itemView);
        }
    }

    /**
     * Group cards in two modes. Family mode shows family labels, the join text from the item and a
     * single family icon, and its join button only reports a click. Group mode shows a button
     * label derived from status and all member avatars, and its button shows a toast, opens the
     * group chat or sends a join request, depending on status.
     */
    public static class GroupAdapter2 extends BaseAdapter<MeetBean.ContentListBean> {

        public boolean familyMode;

        public GroupAdapter2(Context context, boolean familyMode) {
            super(context);
            this.familyMode = familyMode;
        }

        @Override
        public int getItemViewLayoutId(int position, MeetBean.ContentListBean element) {
            return R.layout.item_recommend_group_item;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final MeetBean.ContentListBean item, int position) {
            holder.setText(R.id.name_tv, item.title);
            if (!TextUtils.isEmpty(item.tabMsg)) {
                holder.setVisible(R.id.tag_tv, true);
                holder.setText(R.id.tag_tv, item.tabMsg);
            } else {
                holder.setVisible(R.id.tag_tv, false);
            }
            // Because the expression starts with a String, the char '/' is appended as a character
            // rather than added numerically: 8 and 20 give the prefix followed by 8/20.
            holder.setText(R.id.des_tv, "成员" + item.totalCount + '/' + item.maxCount);
            if (familyMode) {
                FlowLayout layout = (FlowLayout) holder.getView(R.id.tag_layout);
                // Labels are removed and rebuilt on every bind because the FlowLayout is recycled
                // with the card; each label carries a skin tag naming its textColor, so the skin
                // pass below can style it.
                layout.removeAllViews();
                if (item.familyLabels != null && item.familyLabels.size() > 0) {
                    layout.setVisibility(View.VISIBLE);
                    for (String text : item.familyLabels) {
                        TextView labelTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.family_label, layout, false);
                        labelTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin:text_t4_color:textColor");
                        labelTv.setText(text);
                        layout.addView(labelTv);
                    }
                    SkinManager.getInstance().applySkin(layout);
                } else {
                    layout.setVisibility(View.GONE);
                }
                holder.setText(R.id.join_tv, item.joinText);
            } else {
                FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.tag_layout);
                flowLayout.setVisibility(View.GONE);
                // Statuses 1, 2 and 3 each have their own label and click behaviour, and any other
                // value, including 0, is treated as joinable.
                if (item.status == 1) {
                    holder.setText(R.id.join_tv, "已满员");
                } else if (item.status == 2) {
                    holder.setText(R.id.join_tv, "聊天");
                } else if (item.status == 3) {
                    holder.setText(R.id.join_tv, "申请中");
                } else {
                    holder.setText(R.id.join_tv, "加入");
                }
            }
            NineGridImageView imageView = (NineGridImageView) holder.getView(R.id.icon_iv);
            // A new NineGridAdapter is set on each bind; it loads each url as a bitmap through
            // Glide with the shared avatar placeholder.
            imageView.setAdapter(new NineGridAdapter<String>() {

                @Override
                public ImageView createImageView(Context context) {
                    return super.createImageView(context);
                }

                @Override
                public void displayImage(Context context, ImageView imageView, String url) {
                    Glide.with(GroupAdapter2.this.mContext).asBitmap().load(url).placeholder(BaseApplication.sAvatarPlaceholder).into(imageView);
                }
            });
            // A single avatar is drawn with gap 0 and several with gap 2; a null avatar list also
            // gets gap 2.
            if (item.getAvatarsList() != null && item.getAvatarsList().size() == 1) {
                imageView.setGap(0);
            } else {

                imageView.setGap(2);
            }
            // Family mode always passes a one-element list holding familyIcon, even when
            // familyIcon is null.
            if (familyMode) {
                List<String> list = new ArrayList<>();
                list.add(item.familyIcon);
                imageView.setImagesData(list);
            } else {
                imageView.setImagesData(item.getAvatarsList());
            }
            SkinManager.getInstance().applySkin(holder.itemView);
            holder.setOnClickListener(R.id.join_tv, () -> {
                // Family mode returns right after its report, so the group click event below is
                // never sent for families.
                if (familyMode) {
                    TrackEventReporter.reportOptionalClick("message_list_meet", "meet_family", "click", "", -1, "");
                    return;
                }
                if (item.status == 1) {
                    AppToastUtil.show("人数已满，去看看其他的群吧~");
                } else if (item.status == 2) {
                    // groupId must parse as a long; a non-numeric value makes Long.parseLong throw
                    // NumberFormatException.
                    ChatNavigator.openGroupChat(mContext, 0L, Long.parseLong(item.groupId), item.title, 0);
                } else if (item.status == 3) {
                    AppToastUtil.show("申请中，请耐心等待");
                } else {
                    joinGroup(mContext, item.groupId, GroupAdapter2.this, item);
                }
                // In group mode this raw click event is sent for every status, after the chosen
                // action has started.
                HashMap<String, Object> data = new HashMap<>();
                data.put("page_name", "message_list_meet");
                data.put("module_name", "group_recommend");
                data.put("group_id", item.groupId);
                data.put("button_name", "group");
                TrackEventReporter.reportRawClick(data);
            });
        }
    }

    /**
     * Adapts the content list to PlanetView; bindView passes the item at that position in
     * getData() to PlanetViewHolder.bind.
     */
    public static class PlanetAdapter extends com.zalvotec.core.widget.planet.PlanetAdapter<MeetBean.ContentListBean, PlanetViewHolder> {

        @Override
        public void bindView(PlanetViewHolder holder, int position) {
            holder.bind(getData().get(position), position);
        }

        @Override
        public PlanetViewHolder createHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_planet_item, parent, false);
            return new PlanetViewHolder(itemView);
        }
    }

    /**
     * A planet item showing avatar, name, a label line and a match tag. Both tags are set
     * transparent on bind and fade in or out as the planet view changes focus, and the avatar
     * opens the user card with tracking parameters in the url.
     */
    public static class PlanetViewHolder extends com.zalvotec.core.widget.planet.PlanetAdapter.PlanetItem implements View.OnClickListener {

        public ObjectAnimator matchTagAnimator;
        public ObjectAnimator tagAnimator;
        public TextView matchTagTv;
        public TextView tagTv;
        public TextView nameTv;
        public ImageView headerIv;
        public LinearLayout matchTagLayout;
        public MeetBean.ContentListBean bean;
        public int position;

        public PlanetViewHolder(View itemView) {
            super(itemView);
            matchTagTv = itemView.findViewById(R.id.match_tag_tv);
            matchTagLayout = itemView.findViewById(R.id.match_tag_layout);
            tagTv = itemView.findViewById(R.id.tag_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            headerIv = itemView.findViewById(R.id.header_iv);
            headerIv.setOnClickListener(this);
        }

        @Override
        public void setFocused(boolean selected) {
            super.setFocused(selected);
            // Each tag animates only when it has text, so an empty tag stays at the alpha 0 set by
            // bind.
            if (bean != null && !TextUtils.isEmpty(bean.matchTip)) {
                animateTagLayout(selected);
            }
            if (bean != null && !TextUtils.isEmpty(bean.labelList)) {
                animateTagText(selected);
            }
        }

        @Override
        public void onClick(View v) {
            // bean is null until bind has run, so a tap before then does nothing.
            if (v == headerIv && bean != null) {
                HashMap<String, String> param = new HashMap<>();
                param.put("uid", bean.uid);
                param.put("entry", "message_list_meet_starry_sky");
                param.put("detail", bean.labelList);
                param.put("url", bean.icon);
                param.put("page_name", "message_list_meet");
                param.put("button_name", "user_head");
                param.put("module_name", "starry_sky");
                String url = UrlBuilder.build(RealNameUrls.USER_CARD, param);
                RouteNavigator.navigateBasic(headerIv.getContext(), url, DefaultJumpNavigator.getRouteOptions());
            }
        }

        public void bind(MeetBean.ContentListBean bean, int position) {
            this.position = position;
            this.bean = bean;
            // Alpha is reset to 0 on every bind so that a recycled holder does not keep the
            // previous item's tags visible before focus arrives.
            matchTagLayout.setAlpha(0);
            tagTv.setAlpha(0);
            ImageLoader.loadUrlWithBorder(
                    view.getContext(),
                    ImageUrlUtil.getResizedUrl(bean.icon, 216, 216),
                    headerIv,
                    3,
                    Color.WHITE
            );
            nameTv.setText(bean.name);
            tagTv.setText(bean.labelList);
            matchTagTv.setText(bean.matchTip);
        }

        /**
         * One animator per holder is created lazily and reused. A running fade is cancelled and
         * restarted from a fixed start value: 0 to 1 over 500 ms to show, 1 to 0 to hide. A quick
         * refocus therefore jumps to the start value instead of continuing from the current alpha.
         */
        public final void animateTagLayout(boolean show) {
            if (matchTagAnimator == null) {
                matchTagAnimator = new ObjectAnimator();
                matchTagAnimator.setTarget(matchTagLayout);
                matchTagAnimator.setPropertyName("alpha");
                matchTagAnimator.setDuration(500);
            } else {
                matchTagAnimator.cancel();
            }
            if (show) {
                matchTagAnimator.setFloatValues(0.0F, 1.0F);
            } else {
                matchTagAnimator.setFloatValues(1.0F, 0.0F);
            }
            matchTagAnimator.start();
        }
        /**
         * The same lazy cancel-and-restart fade as animateTagLayout, applied to the label text.
         */
        public final void animateTagText(boolean show) {
            if (tagAnimator == null) {
                tagAnimator = new ObjectAnimator();
                tagAnimator.setTarget(tagTv);
                tagAnimator.setPropertyName("alpha");
                tagAnimator.setDuration(500);
            } else {
                tagAnimator.cancel();
            }
            if (show) {
                tagAnimator.setFloatValues(0.0F, 1.0F);
            } else {
                tagAnimator.setFloatValues(1.0F, 0.0F);
            }
            tagAnimator.start();
        }
    }

    /**
     * Only forwards to addFriendToService; entry is passed through as given, for example "home"
     * from AddFriendDialogListener.
     */
    public static void addFriend(Context context, String uid, String addFriendSource, String sensorKey, String labelList, String entry) {
        addFriendToService(context, uid, addFriendSource, sensorKey, labelList, entry);
    }

    public static void addFriendToService(Context context, String uid, String addFriendSource, String sensorKey, String labelList, String entry) {
        // Adds the friend with an add time of 0, language "0" and zero for the other numeric
        // arguments. The callback passed along is built by AddFriendWithBlackNameUtils from the
        // context, uid and source page.
        long addTime = 0L;
        String languageStr = "0";
        FriendService.getInstance().addFriendNew(uid, sensorKey, entry, "", languageStr, 0, addTime, 0, AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, uid, addFriendSource), labelList);
    }

    public static void joinGroup(Context context, String groupId, RecyclerView.Adapter adapter, MeetBean.ContentListBean item) {
        requestJoinGroup(context, groupId, adapter, item);
    }

    public static void requestJoinGroup(Context context, String groupId, RecyclerView.Adapter adapter, MeetBean.ContentListBean item) {
        // Subscribes on IoScheduler.io() and observes on SchedulerProvider2.mainThread(); the
        // callbacks below change item.status and call notifyDataSetChanged on the adapter that was
        // passed in.
        FriendChatApiClient.getInstance().applyJoinGroup(UserSession.getUid(), groupId, "message_list_meet", item.tabMsg).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<JoinGroupBean>() {
            @Override
            public void onSuccess(JoinGroupBean joinGroupBean, String message) {
                // join == 1 sets status 2, whose button opens the group chat; any other value sets
                // status 3, the applied state whose tap only shows a toast.
                if (joinGroupBean.join == 1) {
                    item.status = 2;
                    AppToastUtil.show("成功加入" + item.title);
                } else {
                    item.status = 3;
                    AppToastUtil.show("已申请，请耐心等待");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message, JoinGroupBean joinGroupBean) {
                // Code 4005 is handled only when the context is a FragmentActivity: it sets status
                // 1 and shows the same toast as tapping a status-1 card. In every other case a
                // non-empty message is shown and the status is left unchanged.
                if (context instanceof FragmentActivity && code == 4005) {
                    item.status = 1;
                    adapter.notifyDataSetChanged();
                    AppToastUtil.show("人数已满，去看看其他的群吧~");
                } else if (!TextUtils.isEmpty(message)) {
                    AppToastUtil.show(message);
                }
            }

            @Override
            public void onException(Throwable e) {
                // Exceptions other than V2ApiException are ignored. A V2ApiException with code
                // 4005 is handled as in onFail, but without the context check.
                if (e instanceof V2ApiException) {
                    V2ApiException apiException = (V2ApiException) e;
                    if (apiException.getErrorCode() == 4005) {
                        item.status = 1;
                        adapter.notifyDataSetChanged();
                        AppToastUtil.show("人数已满，去看看其他的群吧~");
                    } else if (!TextUtils.isEmpty(apiException.getErrorDesc())) {
                        AppToastUtil.show(apiException.getErrorDesc());
                    }
                }
            }
        });
    }
}
