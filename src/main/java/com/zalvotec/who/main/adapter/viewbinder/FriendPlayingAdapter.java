/*
 * Shows a list of friend player cards, one per PlayerBean, followed by a single "more" card when a
 * button is set. getItemViewType puts positions below the player count on the player card type and
 * the rest on the more card. Each player card binds the avatar, head dress, location, name,
 * gender, a game or match-tip line, and either an order button or an add-friend action. Each
 * action has a throttled click handler that navigates, sends a chat message, adds a friend or
 * enters a room, and reports analytics. setPlayers and setButton only change the data; the shown
 * code never calls a notify method, so callers must refresh the adapter themselves.
 */
package com.zalvotec.who.main.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.RefreshHomePlayFriendTypeBean;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.PlayerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.DensityUtils;
import unnamed.ExposureCallback;
import unnamed.GameRouter;
import unnamed.GameStatReporter;
import unnamed.ImageUrlUtil;
import unnamed.PriceDialogHelper;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatTracker;
import com.jakewharton.rxbinding.view.RxView;

public class FriendPlayingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public        Context                      context;
    /**
     * Created empty in the constructor and only refilled in place by setPlayers, so it is null
     * only if the public field is reassigned.
     */
    public        List<PlayerBean>             players;
    /**
     * When non-null, adds one trailing "more" card, whose label and click target come from this
     * button.
     */
    public        NewVersionHomeGameBean.ButtonBean button;

    public FriendPlayingAdapter(Context context) {
        players = new ArrayList<>();
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Example: 3 players and a set button give 4 items; 3 players and no button give 3.
        if(players == null) {
            return 0;
        }
        return players.size() + getButtonItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 players, positions 0 to 2 are player cards (type 0) and position 3 is
        // the more card (type 1).
        if (players != null && position >= players.size()) {
            return 1;//more
        } else {
            return 0;
        }
    }

    public int getButtonItemCount() {
        return button == null ? 0 : 1;
    }


    /**
     * Sends nothing for empty content. Otherwise it wraps the text in a TextInfo marked with op_by
     * "os", addresses it to the given uid and hands it to ChatMsgMgr with null for the other
     * arguments.
     */
    public void sendMessage3(String content,String mUserUid) {
        if(!TextUtils.isEmpty(content)) {
            TextInfo textInfo = new TextInfo();
            textInfo.message = content;
            textInfo.op_by = "os";
            WBMessage message = WBMessage.createMessage(textInfo);
            message.setTo(mUserUid);
            ChatMsgMgr.getInstance().sendMessage(null, message, null);
        }
    }

    public void setPlayers(List<PlayerBean> players) {
        // Copies the entries into the existing list, so the caller's list is not kept; a null
        // argument makes addAll throw.
        this.players.clear();
        this.players.addAll(players);
    }

    public void setButton(NewVersionHomeGameBean.ButtonBean button) {
        this.button = button;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlayerViewHolder) {
            final PlayerViewHolder playerHolder = (PlayerViewHolder) holder;
            // The handlers below capture the bind-time position, and most analytics report it
            // 1-based as adapterPosition + 1.
            final int adapterPosition = position;
            // The params object is changed in place: the first card gets a 14dp leading margin,
            // and every card gets a 30dp trailing margin.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) playerHolder.rootLayout.getLayoutParams();
            if (adapterPosition == 0) {
                layoutParams.setMargins(DensityUtils.dp2px(context, 14), 0, DensityUtils.dp2px(context, 30), 0);
            } else {
                layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 30), 0);
            }
            // Only player positions bind data here; a player holder at any other position just
            // gets its skin applied below.
            if (adapterPosition < players.size()) {
                final PlayerBean player = players.get(adapterPosition);
                ImageLoader.loadUrlCropped(context, ImageUrlUtil.resizeUrl(player.getIcon(),
                        162), playerHolder.avatar);

                HeaderDressManager.loadFromListInHolder(
                        HeaderDressView.builder(context)
                                .setTarget(playerHolder.avatar)
                                .setDressType(1)
                                .setClipCount(4),
                        player.getHeadDressList(),
                        playerHolder);

                RxView.clicks(playerHolder.avatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // The profile opens and the avatar click is tracked only when the
                                // context is an Activity; otherwise the click does nothing.
                                if (context instanceof Activity) {
                                    GameRouter.openUserProfileWithDetail((Activity) context,
                                            player.getUid(), "home_favorite_ta",player.getMatchTip());
                                    SensorsAnalyticsMainUtil.trackFriendsPlayingAvatar(adapterPosition + 1, player.getUid());
                                }
                            }
                        });

                if (!TextUtils.isEmpty(player.getLbs())) {
                    playerHolder.location.setVisibility(View.VISIBLE);
                    // Appends a middle-dot separator so the location reads as a prefix to the
                    // name.
                    playerHolder.location.setText(player.getLbs() + "  \u00b7  ");
                } else {
                    playerHolder.location.setVisibility(View.GONE);
                }
                playerHolder.name.setText(player.getName());
                // Gender 1 selects the female arrow; every other value, including unset, selects
                // the male arrow.
                if (player.getGender() == 1) {
                    playerHolder.genderIcon.setImageResource(R.drawable.arrow_female);
                } else {
                    playerHolder.genderIcon.setImageResource(R.drawable.arrow_male);
                }
                if (!TextUtils.isEmpty(player.getGame())) {
                    playerHolder.arrow.setVisibility(View.VISIBLE);
                    playerHolder.game.setClickable(true);
                    playerHolder.game.setVisibility(View.VISIBLE);
                    playerHolder.game.setText(player.getGame());
                    RxView.clicks(playerHolder.game)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // For play game type 1 the game line does not navigate; that
                                    // case uses the order button instead.
                                    if (player.getPlayGameType() != 1) {
                                        if (context instanceof FragmentActivity) {
                                            // Before entering, it posts a refresh event on RxBus
                                            // and saves the entry name and friend uid in
                                            // UserInfoSPManager. It then enters the room by id
                                            // when opt is empty, or follows opt otherwise.
                                            RefreshHomePlayFriendTypeBean bean = new RefreshHomePlayFriendTypeBean();
                                            bean.refreshType = true;
                                            RxBus.get().post(bean);
                                            UserInfoSPManager.getInstance().saveFriendPlayEntry("home_friendplay");
                                            UserInfoSPManager.getInstance().saveFriendPlayUid(player.getUid());
                                            if (TextUtils.isEmpty(player.getOpt())) {
                                                RoomEnterHelper.INSTANCE.enterRoom(context,player.getRoomId(),"home_friendplay",player.getUid());
                                            } else {
                                                RouteNavigator.navigate(context, player.getOpt());
                                            }
                                        }
                                    }
                                    // Tracked on every click that passes the throttle, even when
                                    // no navigation happened.
                                    SensorsAnalyticsMainUtil.trackFriendFollowClick(adapterPosition + 1, player.getGameType(), player.getGame(), player.getFriendType(), player.getUid(), player.getRoomId());
                                }
                            });
                } else if (!TextUtils.isEmpty(player.getMatchTip())) {
                    // The match tip takes the game line's place but is shown without the arrow and
                    // is not clickable.
                    playerHolder.arrow.setVisibility(View.GONE);
                    playerHolder.game.setVisibility(View.VISIBLE);
                    playerHolder.game.setText(player.getMatchTip());
                    playerHolder.game.setClickable(false);
                } else {
                    playerHolder.arrow.setVisibility(View.GONE);
                    playerHolder.game.setVisibility(View.GONE);
                }

                // Play game type 1 shows the order button and hides add-friend. Rebinding always
                // resets the button to the unordered text and background, because the ordered
                // state lives only on the view.
                if (player.getPlayGameType() == 1) {
                    playerHolder.addFriendText.setVisibility(View.GONE);
                    playerHolder.orderButton.setVisibility(View.VISIBLE);
                    playerHolder.orderButton.setText(com.zalvotec.who.main.R.string.friend_playing_order);
                    playerHolder.orderButton.setBackgroundResource(com.zalvotec.who.main.R.drawable.friendplaying_order);
                    playerHolder.orderButton.setClickable(true);
                    RxView.clicks(playerHolder.orderButton)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // Marks the button as ordered and disables it so the message
                                    // is sent once per bind, then sends the player's order message
                                    // to their uid.
                                    playerHolder.orderButton.setText(com.zalvotec.who.main.R.string.friend_playing_has_order);
                                    playerHolder.orderButton.setClickable(false);
                                    playerHolder.orderButton.setBackgroundResource(com.zalvotec.who.main.R.drawable.friendplaying_order_2);
                                    sendMessage3(player.getOrderMsg(), player.getUid());
                                    TrackEventReporter.reportOptionalClick("home", "friend_order", "click", null, -1, null);
                                }
                            });
                } else {
                    playerHolder.orderButton.setVisibility(View.GONE);
                    // Add-friend is shown only when the bean allows it and FriendService does not
                    // already list the uid as a friend.
                    if (player.isShowAddFriend() && !FriendService.getInstance().isFriend(player.getUid())) {
                        playerHolder.addFriendText.setVisibility(View.VISIBLE);
                        playerHolder.addFriendText.setClickable(true);
                        RxView.clicks(playerHolder.addFriendText)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        // Opens the price dialog for this player; only its
                                        // free-button callback calls addFriendNew, with the "home"
                                        // page and this player's uid for the failure callback.
                                        PriceDialogHelper.create()
                                                .setRequestUrl(player.getUid())
                                                .setNickname(player.getName())
                                                .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                                                    @Override
                                                    public void onButtonClick(SystemDialogFragment dialogFragment, int buttonIndex) {
                                                        FriendService.getInstance().addFriendNew(player.getUid(), "home_favorite_ta", "home","","0",0,0L,0,"","","","", AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, player.getUid(), "home"),player.getMatchTip());
                                                    }
                                                })
                                                .fromContext(context);
                                        TrackEventReporter.reportModuleClick("home", "add_friend", "favorite_ta");
                                    }
                                });
                    } else {
                        playerHolder.addFriendText.setVisibility(View.GONE);
                    }
                }

                // This exposure is reported at bind time only when the game type string equals
                // "2000", and it passes the 0-based position as a string.
                if ("2000".equals(player.getGameType())) {
                    StatTracker.trackModuleExposureWithType("home","friends_playing","","",player.getRoomId(),
                            "",adapterPosition + "","","");

                }
                // The club icon view is hidden when there is no icon; otherwise it reports the
                // home display and loads the icon with 3dp rounded corners.
                if(TextUtils.isEmpty(player.getClubIcon())) {
                    playerHolder.circlePlay.setVisibility(View.GONE);
                } else {
                    GameStatReporter.reportHomeDisplay(context);
                    playerHolder.circlePlay.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlRoundedWithPlaceholder(context, player.getClubIcon(),
                            playerHolder.circlePlay, DensityUtils.dp2px(context, 3));

                }

                ((ExposureFrameLayout) holder.itemView).setExposureListener(new ExposureCallback() {
                    // Requires the card's root view to be an ExposureFrameLayout; the listener
                    // reports the game, the 1-based position and the uid.
                    @Override
                    public void onExposure() {
                        SensorsAnalyticsMainUtil.trackFriendsPlaying(player.getGame(), adapterPosition + 1, player.getUid());
                    }
                });
            }
            // Applied after binding so the skin is set on the card's current views.
            SkinManager.getInstance().applySkin(playerHolder.rootLayout);
        } else if (holder instanceof MoreViewHolder) {
            MoreViewHolder moreHolder = (MoreViewHolder) holder;
            // Without a button, the more card keeps its layout text and its click handler does
            // nothing.
            if (button != null) {
                moreHolder.moreText.setText(button.getButtonName());
            }
            RxView.clicks(moreHolder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (button != null) {
                                RouteNavigator.navigate(context,button.getOpt());
                                TrackEventReporter.reportModuleClick("home", "more_meets", "favorite_ta");
                                SensorsAnalyticsMainUtil.trackModuleButtonClick(button.getDataModuleName(),button.getDataButtonName());
                            }
                        }
                    });
            SkinManager.getInstance().applySkin(moreHolder.itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unknown view type falls through to the player card layout.
        switch (viewType) {
            case 0:
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.who.main.R.layout.item_friend_playing_layout_item, parent, false);
                return new PlayerViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.who.main.R.layout.item_friend_playing_more_item, parent, false);
                return new MoreViewHolder(view);

            }
        }
    }


    /**
     * Looks up the card's views once per holder so each bind reuses them.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout rootLayout;
        public ImageView avatar;
        public TextView location;
        public TextView name;
        public ImageView arrow;
        public ImageView genderIcon;
        public TextView game;
        public TextView orderButton;
        public TextView addFriendText;
        public ImageView circlePlay;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            rootLayout = (FrameLayout) view.findViewById(com.zalvotec.who.main.R.id.root_layout);
            avatar = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.iv);
            location = (TextView) view.findViewById(com.zalvotec.who.main.R.id.tv_location);
            name = (TextView) view.findViewById(com.zalvotec.who.main.R.id.tv_name);
            arrow = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.arrow_iv);
            genderIcon = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.iv_sex);
            game = (TextView) view.findViewById(com.zalvotec.who.main.R.id.tv_game);
            orderButton = (TextView) view.findViewById(com.zalvotec.who.main.R.id.order);
            addFriendText = (TextView) view.findViewById(com.zalvotec.who.main.R.id.add_friend_tv);
            circlePlay = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.circle_play);
        }
    }

    /**
     * Holds the label of the trailing "more" card.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {

        public TextView moreText;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = (TextView) itemView.findViewById(com.zalvotec.who.main.R.id.more_tv);
        }
    }
}
