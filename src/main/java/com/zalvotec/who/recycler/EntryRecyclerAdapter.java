/*
 * Drives the home screen list: each Game item's type code picks one of six row layouts, and
 * onBindViewHolder fills that row from the item plus shared sources such as SettingManager profile
 * values, PushModel badges and two network requests. The recommend-room and nearby-user rows show
 * adapters and lists owned by this adapter. Network results are written into those fields and then
 * trigger a notify, instead of being bound into a holder directly. Taps on header, room-related
 * and game rows go to an OnEntryActionClickListener as action codes or as the Game itself, and a
 * few taps open screens directly through the context.
 */
package com.zalvotec.who.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.beldavia.bean.NearbyData;
import com.beldavia.bean.NearbyUser;
import com.beldavia.bean.RecommendRoom;
import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.LbsUtils;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import unnamed.BadgeFactory;
import com.zalvotec.common.widget.badge.BadgeView;
import unnamed.CropCircleTransformation;
import com.zalvotec.model.Banner;
import com.zalvotec.model.Game;
import com.zalvotec.model.PushModel;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.CaiCaiActivity;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.RecommendUserAdapter;
import com.zalvotec.who.listener.OnUserUpdateListener;
import com.zalvotec.core.widget.rollpager.RollPagerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * //首页入口适配器
 */
public class EntryRecyclerAdapter extends BaseRecyclerAdapter<Game, RecyclerView.ViewHolder> implements OnUserUpdateListener {


    /**
     * Items whose type equals this value get the profile header row; codes 1, 2, 4, 5 and 6 have
     * their own cases in onCreateViewHolder, and every other code gets the game content row.
     */
    public static final int TYPE_HEADER = -9999;
    //Banner类型
    public static final int TYPE_BANNER_FIRST = 1;
    /**
     * Both banner codes share one layout; only TYPE_BANNER_FIRST also adds the item's own image
     * and description as a leading slide.
     */
    public static final int TYPE_BANNER_SECOND = 2;
    //游戏列表item类型
    public static final int TYPE_GAME_CONTENT = 3;
    /**
     * TYPE_GAME_CONTENT has no case of its own in onCreateViewHolder and reaches the content row
     * through the default branch, like any unlisted code.
     */
    public static final int TYPE_RECOMMEND_ROOM = 4;
    //用户相关入口（暂时创建房间，加入房间，vip房间）
    public static final int TYPE_ROOM_RELATED = 5;

    //推荐玩友
    public static final int TYPE_RECOMMEND_USER = 6;
    private static final String TAG = EntryRecyclerAdapter.class.getSimpleName();

    /**
     * Created the first time the sign-in badge is needed and bound to that header's sign icon;
     * later binds only make it visible again and never rebind it to another holder's icon.
     */
    BadgeView badgeView;

    private OnEntryActionClickListener entryClickListener;
    private boolean shouldRefresh = true;

    /**
     * Backing list for recommendRoomAdapter, which is constructed with it; parseRooms clears and
     * refills this same list and then notifies that adapter.
     */
    private List<RecommendRoom> recommendRooms = new ArrayList<>();
    /**
     * Field initializers run after super(context) returns, so context here is whatever the base
     * constructor left in that field. One adapter instance is shared by every recommend-room row.
     */
    private RecommendRoomAdapter recommendRoomAdapter = new RecommendRoomAdapter(context, recommendRooms, R.layout.item_room);
    /**
     * Stays null until a nearby-user response arrives with a non-null list; while it is null,
     * every bind of the user row starts another request.
     */
    private List<NearbyUser> nearbyUsers;
    /**
     * One shared adapter for every recommend-user row; it receives nearbyUsers once they are
     * loaded.
     */
    private RecommendUserAdapter recommendUserAdapter = new RecommendUserAdapter(context);

    public EntryRecyclerAdapter(Context context) {
        super(context);

    }

    /**
     * May stay unset; every click handler checks for null before forwarding.
     */
    public void setEntryClickListener(OnEntryActionClickListener entryClickListener) {
        this.entryClickListener = entryClickListener;
    }

    @Override
    public int getItemType(int position) {
        // The view type comes straight from the item's type field, so an unknown code falls
        // through to the game content layout in onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The same Game is read by every branch below and captured by their click handlers and
        // image callbacks.
        final Game game = getItem(position);
        // The branch is chosen by the holder's class, which onCreateViewHolder picked from the
        // item type; the header branch also checks the type again.
        if (holder instanceof HeaderViewHolder) {
            if (getItemType(position) == TYPE_HEADER) {

                // All profile values come from SettingManager at bind time, so a changed profile
                // only shows after a rebind, such as the one onUserUpdated requests.
                Glide.with(context)
                        .load(SettingManager.getInstance().getSmallIconUrl())
                        .transform(new CropCircleTransformation(context))
                        .into(((HeaderViewHolder) holder).userIcon);
                ((HeaderViewHolder) holder).userName.setText(SettingManager.getInstance().getUsername());
                ((HeaderViewHolder) holder).userLevel.setText(" " + SettingManager.getInstance().getLevel() + " ）");
                ((HeaderViewHolder) holder).userCoin.setText(" " + SettingManager.getInstance().getMoney());
                ((HeaderViewHolder) holder).userDiamond.setText(" " + SettingManager.getInstance().getDiamond());

                ((HeaderViewHolder) holder).userCoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Coin label opens shopping with argument 1, the diamond label below with
                        // 0; both record a pay-entry event tagged "home".
                        AppRuntimeUtils.openShopping(context, 1);
                        SensorsAnalyticsUitl.trackEnterPay(context,"home");
                    }
                });
                ((HeaderViewHolder) holder).userDiamond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppRuntimeUtils.openShopping(context, 0);
                        SensorsAnalyticsUitl.trackEnterPay(context,"home");
                    }
                });
                // The red dot shows only when the flag is exactly "1"; any other value hides it.
                if (game.getSlaveRedDot().equals("1")) {
                    ((HeaderViewHolder) holder).slaveRedDot.setVisibility(View.VISIBLE);
                } else {
                    ((HeaderViewHolder) holder).slaveRedDot.setVisibility(View.GONE);
                }

                // "1005" is the same badge key that the sign-in tap clears below. When the key has
                // no badge, this bind leaves an existing badge's visibility unchanged, so hiding
                // happens only in that tap handler.
                if (PushModel.getInstance().hasBadge("1005")) {
                    if (badgeView == null) {
                        // Bound only here on first creation; the else branch reuses the same badge
                        // object, whatever holder is being bound now.
                        badgeView = BadgeFactory.create(context).setSize(8, 8).bind(((HeaderViewHolder) holder).signIcon);
                    }else{
                        badgeView.setVisibility(View.VISIBLE);
                    }
                }

                ((HeaderViewHolder) holder).userIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Casts context to Activity, so this tap needs the adapter to have been
                        // created with an Activity context.
                        AppRuntimeUtils.openUserDetailById((Activity) context, SettingManager.getInstance().getUserId());
                    }
                });
                ((HeaderViewHolder) holder).caicaiLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CaiCaiActivity.class);
                        context.startActivity(intent);
                    }
                });

                ((HeaderViewHolder) holder).slaveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (entryClickListener != null) {
                            entryClickListener.onEntryAction(OnEntryActionClickListener.ACTION_SLAVE);
                        }
                    }
                });
                ((HeaderViewHolder) holder).signLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the badge key before hiding the view, so the rebind requested
                        // next sees no badge and does not show it again; the action is forwarded
                        // afterwards.
                        PushModel.getInstance().badgeClicked("1005");
                        if (badgeView != null) {
                            badgeView.setVisibility(View.GONE);
                            // Rebinds every row, including the header, rather than only this one.
                            notifyDataSetChanged();
                        }
                        if (entryClickListener != null) {
                            entryClickListener.onEntryAction(OnEntryActionClickListener.ACTION_SIGN_IN);
                        }
                    }
                });
            }
        } else if (holder instanceof BannerViewHolder) {
            // The item's duration is scaled by 1000, e.g. a duration of 5 gives 5000 as the play
            // delay, while the page animation is fixed at 500.
            int time = game.duration * 1000;
            ((BannerViewHolder) holder).rollPager.setPlayDelay(time);
            ((BannerViewHolder) holder).rollPager.setAnimationDurtion(500);
            // Built fresh on each bind, so slides never pile up across rebinds.
            List<Banner> bannerList = new ArrayList<>();

            // The first banner row leads with a type 1 slide made from the item's own image; its
            // description is only set when non-empty.
            if (getItemType(position) == TYPE_BANNER_FIRST) {
                Banner firstBanner = new Banner();
                firstBanner.setType(1);
                if (!TextUtils.isEmpty(game.desc)) {
                    firstBanner.setDesc(game.desc);
                }
                firstBanner.setImgUrl(game.imageUrl);
                bannerList.add(firstBanner);
            }
            // Extra slides come from the item's bannerList JSON, turned to text and parsed with
            // the app's Gson into Banner objects, each marked as type 2.
            if(game.bannerList != null && game.bannerList.length() > 0) {
                List<Banner> list = ApplicationComponent.Instance.get().gson().fromJson(game.bannerList.toString(), new TypeToken<List<Banner>>(){}.getType());

                for (Banner banner : list) {
                    banner.setType(2);
                }
                bannerList.addAll(list);
            }

            // More than one slide gets the looping adapter; zero or one gets the translucent hint
            // view and the non-looping adapter. E.g. a first banner plus two extras is 3 slides
            // and loops, while a second banner with an empty bannerList has 0 slides.
            if (bannerList.size() > 1) {
                ((BannerViewHolder) holder).rollPager.setAdapter(new WinLoopAdapter(((BannerViewHolder) holder).rollPager, bannerList, "home_banner"));
            } else {
                ((BannerViewHolder) holder).rollPager.setTranslucentHintView();
                ((BannerViewHolder) holder).rollPager.setAdapter(new WinDynamicAdapter(((BannerViewHolder) holder).rollPager, bannerList, "home_banner"));
            }
        } else if (holder instanceof ContentViewHolder) {
            // A resource id of 0 means the item has no local icon, so the icon URL is loaded with
            // Glide instead.
            if (game.getGameIconResId() == 0) {
                Glide.with(context)
                        .load(game.gameIcon)
                        .into(((ContentViewHolder) holder).gameIcon);
            } else {
                ((ContentViewHolder) holder).gameIcon.setImageResource(game.getGameIconResId());
            }
            ((ContentViewHolder) holder).gameName.setText(game.title);
            ((ContentViewHolder) holder).gameDesc.setText(game.desc);
            ((ContentViewHolder) holder).gameBgLayout.setTag(R.id.rl_game_bg, game);

            // The tag stored just above records which Game this layout now shows. A non-empty
            // bgUrl is decoded as ARGB_8888; otherwise the item's own background is loaded as
            // RGB_565.
            if (!TextUtils.isEmpty(game.bgUrl)) {
                Glide.with(context)
                        .asBitmap()
                        .load(game.bgUrl)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Compared by identity: if the holder has been rebound to another
                                // Game while the bitmap loaded, the result is dropped so it cannot
                                // paint over the newer row.
                                if (((ContentViewHolder) holder).gameBgLayout.getTag(R.id.rl_game_bg) != game) {
                                    return;
                                }
                                BitmapDrawable gameDrawable = new BitmapDrawable(null, resource);
                                // View.setBackground exists only from API 16, so older devices use
                                // setBackgroundDrawable.
                                if (Build.VERSION.SDK_INT < 16) {
                                    ((ContentViewHolder) holder).gameBgLayout.setBackgroundDrawable(gameDrawable);
                                } else {
                                    ((ContentViewHolder) holder).gameBgLayout.setBackground(gameDrawable);
                                }
                            }
                        });

            } else {
                // Fallback when bgUrl is empty, with the same stale-result check and API split as
                // above.
                Glide.with(context)
                        .asBitmap()
                        .load(game.getGameBackground())
                        .format(DecodeFormat.PREFER_RGB_565)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (((ContentViewHolder) holder).gameBgLayout.getTag(R.id.rl_game_bg) != game) {
                                    return;
                                }
                                BitmapDrawable gameDrawable = new BitmapDrawable(null, resource);
                                if (Build.VERSION.SDK_INT < 16) {
                                    ((ContentViewHolder) holder).gameBgLayout.setBackgroundDrawable(gameDrawable);
                                } else {
                                    ((ContentViewHolder) holder).gameBgLayout.setBackground(gameDrawable);
                                }
                            }
                        });
            }

            ((ContentViewHolder) holder).gameStartText.setText(context.getResources().getString(R.string.str_start_game));
            // throttleFirst lets the first tap through and drops any further taps within the next
            // 500 ms, so a quick double tap starts the game once.
            RxView.clicks(((ContentViewHolder) holder).gameBackground)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void r) {
                            // Forwards the Game captured at bind time, not a lookup by position.
                            if (entryClickListener != null) {
                                entryClickListener.onGameClick(game);
                            }
                        }
                    });
        } else if (holder instanceof RecommendRoomViewHolder) {
            //binding Data
            ((RecommendRoomViewHolder) holder).roomGrid.setAdapter(recommendRoomAdapter);
            // A flag of "1" starts a load; parseRooms sets it to "0" after a reply, so later binds
            // reuse the shared room list without asking again.
            if(game.isRefresh.equals("1")) {
                // Passes "4" as the rankCount argument of the recommend-room request.
                loadRecommendRooms(game,"4",holder,position);
            }

        } else if (holder instanceof RecommendUserViewHolder) {
            // The layout manager and adapter are set only when missing, so a recycled holder keeps
            // its horizontal setup and the shared adapter.
            final RecyclerView userRecyclerView = ((RecommendUserViewHolder) holder).userList;
            if (userRecyclerView.getLayoutManager() == null) {
                userRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                userRecyclerView.setNestedScrollingEnabled(true);
            }
            if (userRecyclerView.getAdapter() == null) {
                userRecyclerView.setAdapter(recommendUserAdapter);
            }

            // The first bind starts the request. The response stores the list and calls
            // notifyItemChanged, so the rebind that follows takes the else branch and hands the
            // list to the adapter.
            if(nearbyUsers == null) {
                loadNearbyUsers(position);
            } else {
                recommendUserAdapter.setItems(nearbyUsers);
            }

            // Set again on every bind. A user with an empty or null uid opens the nearby screen
            // instead of a profile.
            recommendUserAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<NearbyUser>() {
                @Override
                public void onClick(View view, NearbyUser item, int position) {

                    if(!TextUtils.isEmpty(item.uid)) {

                        context.startActivity(IntentManager.createUserInfoIntent(context,item.uid));

                    } else {
                        context.startActivity(IntentManager.createNearbyIntent(context));
                    }

                }
            });

        } else if (holder instanceof RoomRelatedViewHolder) {
            // Without uiInfo, titles, icons and backgrounds are left as the layout has them, but
            // the three tap handlers below are still set.
            if (game.uiInfo != null) {


                bindRoomRelated(game, holder);

            }
            ((RoomRelatedViewHolder) holder).vipRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entryClickListener != null) {
                        entryClickListener.onEntryAction(EntryRecyclerAdapter.OnEntryActionClickListener.ACTION_VIP_ROOM);
                    }
                }
            });
            ((RoomRelatedViewHolder) holder).temporaryRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entryClickListener != null) {
                        entryClickListener.onEntryAction(EntryRecyclerAdapter.OnEntryActionClickListener.ACTION_TEMPORARY_ROOM);
                    }
                }
            });
            ((RoomRelatedViewHolder) holder).assignedRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entryClickListener != null) {
                        entryClickListener.onEntryAction(EntryRecyclerAdapter.OnEntryActionClickListener.ACTION_ASSIGNED_ROOM);
                    }
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType yields a holder, because unmatched codes fall to the content row in the
        // default branch.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = new HeaderViewHolder(inflater.inflate(R.layout.item_game_list_head, parent, false));
                break;
            case TYPE_BANNER_FIRST:
            case TYPE_BANNER_SECOND:
                viewHolder = new BannerViewHolder(inflater.inflate(R.layout.item_game_list_banner, parent, false));
                break;
            case TYPE_RECOMMEND_ROOM:
                viewHolder = new RecommendRoomViewHolder(inflater.inflate(R.layout.item_recommend_room, parent, false));
                break;
            case TYPE_ROOM_RELATED:
                viewHolder = new RoomRelatedViewHolder(inflater.inflate(R.layout.item_room_related, parent, false));
                break;
            case TYPE_RECOMMEND_USER:
                viewHolder = new RecommendUserViewHolder(inflater.inflate(R.layout.item_recommend_user, parent, false));
                break;
            // Covers TYPE_GAME_CONTENT and any code not listed above.
            default:
                viewHolder = new ContentViewHolder(inflater.inflate(R.layout.item_game_list, parent, false));
                break;
        }
        return viewHolder;


    }

    /**
     * Looks up its child views once per inflated row, so binds reuse them instead of searching the
     * tree again.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView userLevel;
        TextView userCoin;
        TextView userDiamond;
        LinearLayout caicaiLayout;
        LinearLayout slaveLayout;
        ImageView slaveRedDot;
        LinearLayout signLayout;
        ImageView signIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            userIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            userLevel = (TextView) itemView.findViewById(R.id.tv_level);
            userCoin = (TextView) itemView.findViewById(R.id.tv_coin);
            userDiamond = (TextView) itemView.findViewById(R.id.tv_diamond);
            caicaiLayout = (LinearLayout) itemView.findViewById(R.id.ll_caicai);
            slaveLayout = (LinearLayout) itemView.findViewById(R.id.rl_slave);
            slaveRedDot = (ImageView) itemView.findViewById(R.id.iv_slave_reddot);
            signLayout = (LinearLayout) itemView.findViewById(R.id.rl_sign);
            signIcon = (ImageView) itemView.findViewById(R.id.iv_sign);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        RollPagerView rollPager;

        public BannerViewHolder(View itemView) {
            super(itemView);
            rollPager = (RollPagerView) itemView.findViewById(R.id.roll_pager);
        }
    }

    public static class RecommendRoomViewHolder extends RecyclerView.ViewHolder {
        GridView roomGrid;

        public RecommendRoomViewHolder(View itemView) {
            super(itemView);
            roomGrid = (GridView) itemView.findViewById(R.id.room_view);
        }
    }

    public static class RecommendUserViewHolder extends RecyclerView.ViewHolder {
        RecyclerView userList;

        public RecommendUserViewHolder(View itemView) {
            super(itemView);
            userList = (RecyclerView) itemView.findViewById(R.id.recommend_user_list_view);
        }
    }

    public static class RoomRelatedViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout vipRoomLayout;
        ImageView vipRoomIcon;
        TextView vipRoomTitle;
        RelativeLayout temporaryRoomLayout;
        ImageView createRoomIcon;
        TextView createRoomTitle;
        RelativeLayout assignedRoomLayout;
        ImageView joinRoomIcon;
        TextView joinRoomTitle;

        public RoomRelatedViewHolder(View itemView) {
            super(itemView);
            vipRoomLayout = (RelativeLayout) itemView.findViewById(R.id.vip_room_layout);
            vipRoomIcon = (ImageView) itemView.findViewById(R.id.vip_room_icon);
            vipRoomTitle = (TextView) itemView.findViewById(R.id.vip_room_title);
            temporaryRoomLayout = (RelativeLayout) itemView.findViewById(R.id.temporary_room_layout);
            createRoomIcon = (ImageView) itemView.findViewById(R.id.create_room_icon);
            createRoomTitle = (TextView) itemView.findViewById(R.id.create_room_title);
            assignedRoomLayout = (RelativeLayout) itemView.findViewById(R.id.assigned_room_layout);
            joinRoomIcon = (ImageView) itemView.findViewById(R.id.join_room_icon);
            joinRoomTitle = (TextView) itemView.findViewById(R.id.join_room_title);

        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        View gameBackground;
        ImageView gameIcon;
        TextView gameName;
        TextView gameDesc;
        ImageView startGameIcon;
        RelativeLayout gameBgLayout;
        TextView gameStartText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Uses the same view id as gameBgLayout below, so both fields refer to one view: taps
            // are taken on it and its background is replaced.
            gameBackground = itemView.findViewById(R.id.rl_game_bg);
            gameIcon = (ImageView) itemView.findViewById(R.id.game_icon);
            gameName = (TextView) itemView.findViewById(R.id.game_name);
            gameDesc = (TextView) itemView.findViewById(R.id.game_desc);
            startGameIcon = (ImageView) itemView.findViewById(R.id.start_game);
            gameBgLayout = (RelativeLayout) itemView.findViewById(R.id.rl_game_bg);
            gameStartText = (TextView) itemView.findViewById(R.id.game_start);
        }
    }

    /**
     * The request is subscribed on the io scheduler and its result handled on the main thread;
     * subscribeOn applies to the source wherever it sits in the chain. Failures are ignored and
     * leave isRefresh at "1", so the next bind of the row asks again. The holder and position are
     * accepted but not read.
     */
    private void loadRecommendRooms(final Game game, String rankCount, final RecyclerView.ViewHolder holder, int postion) {
        ApplicationComponent.Instance.get().apiService().getRecommendRoom(rankCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>()
                {
                    @Override
                    protected void onSuccess(String s) {
                        parseRooms(s);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    protected void parseRooms(String s) {
                        // Cleared first, so each reply replaces the old rooms. If parsing throws
                        // partway, rooms parsed before the error stay in the list but the notify
                        // is skipped, and isRefresh still drops to "0" because that step follows
                        // the catch.
                        recommendRooms.clear();
                        try {
                            JSONArray rooms = new JSONArray(s);
                            if (rooms.length() > 0) {
                                for (int i = 0; i < rooms.length(); i++) {
                                    recommendRooms.add(new RecommendRoom(rooms.getJSONObject(i)));
                                }

                            }
                            // Notifies the shared room adapter, not this one, so only the grid
                            // redraws.
                            recommendRoomAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //只加载一次
                        if("1".equals(game.isRefresh)) {
                            game.isRefresh = "0";
                        }
                    }
                });
    }
    /**
     * Sends the stored longitude and latitude from LbsUtils with the fixed arguments 5 and 0. A
     * failure, or a reply with a null lbs list, leaves nearbyUsers null, so the next bind of the
     * row asks again.
     */
    private void loadNearbyUsers(final int position) {
        ApplicationComponent.Instance.get().apiService().getNearUserHome(LbsUtils.longitude,LbsUtils.latitude, 5,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<HttpResult<NearbyData>>()
                {

                    @Override
                    protected void onSuccess(HttpResult<NearbyData> response) {
                        handleNearbyResult(response);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    protected void handleNearbyResult(HttpResult<NearbyData> response) {

                        if (response.getData().lbs != null) {
                            nearbyUsers = response.getData().lbs;
                            // Uses the position captured when the request started, so it rebinds
                            // that adapter position even if the list has changed in the meantime.
                            notifyItemChanged(position);

                        }
                    }
                });

    }

    /**
     * Rebinds every row so the header reads the profile again from SettingManager.
     */
    @Override
    public void onUserUpdated() {
        shouldRefresh = true;
        notifyDataSetChanged();
    }

    /**
     * 处理首页入口的点击事件
     */
    public interface OnEntryActionClickListener {

        /**
         * 暂时房间
         */
        int ACTION_TEMPORARY_ROOM = 1;
        /**
         * 加入房间
         */
        int ACTION_ASSIGNED_ROOM = 2;

        /**
         * 奴隶社会
         */
        int ACTION_SLAVE = 3;

        /**
         * 签到
         */
        int ACTION_SIGN_IN = 4;

        /**
         * VIP房间
         */
        int ACTION_VIP_ROOM = 5;

        /**
         * 游戏列表
         */
        void onGameClick(Game game);

        /**
         * Receives one of the ACTION_ codes above, chosen by which header or room-related view was
         * tapped.
         */
        void onEntryAction(int actionId);
    }

    /**
     * Reads the "myRoom", "create" and "join" objects from uiInfo, each needing "title", "bgUrl"
     * and "iconUrl", and maps them to the VIP, temporary and assigned room views in that order. A
     * missing key throws JSONException, which stops the remaining steps while keeping what was
     * already set.
     */
    private void bindRoomRelated(Game room, final RecyclerView.ViewHolder holder) {
        try {
            JSONObject vipRoomObject = room.uiInfo.getJSONObject("myRoom");
            ((RoomRelatedViewHolder) holder).vipRoomTitle.setText(vipRoomObject.getString("title"));
            // The bitmap becomes the layout's background with the same API 16 split as the game
            // rows, but without a tag check against rebinding.
            Glide.with(context)
                    .asBitmap()
                    .load(vipRoomObject.getString("bgUrl"))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(null, resource);
                            if (Build.VERSION.SDK_INT < 16) {
                                ((RoomRelatedViewHolder) holder).vipRoomLayout.setBackgroundDrawable(drawable);
                            } else {
                                ((RoomRelatedViewHolder) holder).vipRoomLayout.setBackground(drawable);
                            }
                        }
                    });

            Glide.with(context)
                    .asBitmap()
                    .load(vipRoomObject.getString("iconUrl"))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(((RoomRelatedViewHolder) holder).vipRoomIcon);
            // The "create" entry fills the temporary room view.
            JSONObject createRoomObject = room.uiInfo.getJSONObject("create");
            ((RoomRelatedViewHolder) holder).createRoomTitle.setText(createRoomObject.getString("title"));
            Glide.with(context)
                    .asBitmap()
                    .load(createRoomObject.getString("bgUrl"))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(null, resource);
                            if (Build.VERSION.SDK_INT < 16) {
                                ((RoomRelatedViewHolder) holder).temporaryRoomLayout.setBackgroundDrawable(drawable);
                            } else {
                                ((RoomRelatedViewHolder) holder).temporaryRoomLayout.setBackground(drawable);
                            }
                        }
                    });
            Glide.with(context)
                    .asBitmap()
                    .load(createRoomObject.getString("iconUrl"))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(((RoomRelatedViewHolder) holder).createRoomIcon);
            // The "join" entry fills the assigned room view.
            JSONObject joinRoomObject = room.uiInfo.getJSONObject("join");
            ((RoomRelatedViewHolder) holder).joinRoomTitle.setText(joinRoomObject.getString("title"));
            Glide.with(context)
                    .asBitmap()
                    .load(joinRoomObject.getString("bgUrl"))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(null, resource);
                            if (Build.VERSION.SDK_INT < 16) {
                                ((RoomRelatedViewHolder) holder).assignedRoomLayout.setBackgroundDrawable(drawable);
                            } else {
                                ((RoomRelatedViewHolder) holder).assignedRoomLayout.setBackground(drawable);
                            }
                        }
                    });
            Glide.with(context)
                    .asBitmap()
                    .load(joinRoomObject.getString("iconUrl"))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(((RoomRelatedViewHolder) holder).joinRoomIcon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
