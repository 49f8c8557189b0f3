/*
 * Renders a chat row that offers up to two recently played games as a battle invite. The message
 * body is parsed from JSON into an InvitePrepareBean: the first game fills the left icon and
 * title, and each later game fills the right slot. A tap on an icon is throttled, marks the item
 * as PREPARE, stores the chosen slot and the re-serialized bean back into the item, reports stats
 * and calls sendInvite. sendInvite runs a TeamMigrationChecker whose callbacks either put the item
 * into the shared messageMap and start the game version check, or return the item to the adapter's
 * local state check. bind also shows the overlay and download progress for the chosen slot, using
 * the item's pending flag, temp status and byte counts.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.bean.InvitePrepareBean;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.BattleGameUtil;
import unnamed.ChatGameStats;
import unnamed.ChatListItemTemplate;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.TeamMigrationCallback;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;
import unnamed.TeamMigrationChecker;
import unnamed.UserSession;
import com.bumptech.glide.Glide;

/**
 * The gameLauncher and messageMap come from the caller and are used both by the click handlers and
 * by sendInvite's callbacks.
 */
@Deprecated
public class InvitePrepareViewHolder extends MessageViewHolder {

    public TextView prepareText;
    public ImageView leftGameIcon;
    public ImageView rightGameIcon;
    public TextView leftGameTitle;
    public TextView rightGameTitle;

    public RoundProgressBar progressBar1;
    public RoundProgressBar progressBar2;
    public ImageView gameLayer1;
    public ImageView gameLayer2;
    public View layout;

    /**
     * A click starts an invite only while this map is empty. sendInvite's onCreate stores the item
     * here under its sid, so further clicks on any holder sharing the map are ignored while that
     * entry is present.
     */
    public Map<String, MsgItem> messageMap;
    public BattleGameUtil gameLauncher;


    public InvitePrepareViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemView, ChatBubbleResolver listener, BattleGameUtil gameLauncher, Map<String, MsgItem> messageMap) {
        super(adapter, itemView, listener);
        this.gameLauncher = gameLauncher;
        this.messageMap = messageMap;
        this.prepareText = (TextView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.prepare_text);
        this.leftGameIcon = (ImageView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.layer_left_game_icon);
        this.rightGameIcon = (ImageView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.layer_right_game_icon);
        this.leftGameTitle = (TextView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.layer_left_game_title);
        this.rightGameTitle = (TextView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.layer_right_game_title);
        progressBar1 = (RoundProgressBar) this.itemView.findViewById(com.zalvotec.who.friend.R.id.progress_bar1);
        progressBar2 = (RoundProgressBar) this.itemView.findViewById(com.zalvotec.who.friend.R.id.progress_bar2);
        gameLayer1 = (ImageView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.game_layer1);
        gameLayer2 = (ImageView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.game_layer2);
        layout = this.itemView.findViewById(com.zalvotec.who.friend.R.id.layout);
    }

    @Override
    public void bind(MsgItem item) throws JSONException {

        super.bind(item);

        // The body is parsed from raw JSON on every bind. If parsing yields null, nothing below
        // runs and the views keep what they showed before.
        InvitePrepareBean bean = GsonHolder.getGson().fromJson(item.getBody(), InvitePrepareBean.class);
        if (bean != null) {
            // An empty hiMsg leaves prepareText with its previous text.
            if (!TextUtils.isEmpty(bean.hiMsg)) {
                prepareText.setText(bean.hiMsg);
            }
            List<BattleGameOpponentBean.LatelyPlayGames> latelyPlayGamesList = bean.latelyPlayGames;
            if (latelyPlayGamesList != null) {
                for (int i = 0; i < latelyPlayGamesList.size(); i++) {
                    final BattleGameOpponentBean.LatelyPlayGames game = latelyPlayGamesList.get(i);
                    // Index 0 goes to the left slot and every index of 1 or more goes to the right
                    // slot, so with three games the third overwrites the second.
                    if (i == 0) {
                        loadThemeImage(game.themeUrl, leftGameIcon, null);
                        leftGameTitle.setText(game.title);
                        // throttleFirst passes the first click and drops any further clicks in the
                        // next 500 ms.
                        RxView.clicks(leftGameIcon)
                                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {

                            @Override
                            public void call(Void aVoid) {

                                if (gameLauncher != null) {
                                    if (messageMap != null) {
                                        if (messageMap.size() <= 0) {
                                            // Slot 0 is recorded so that later binds draw the
                                            // overlay and progress bar on the left side.
                                            item.setBattleInfoType(BattleInviteBean.BattleInfoType.PREPARE);
                                            //更新position
                                            item.setUpdatePosition(0);
                                            //更新消息体
                                            item.setBody(GsonHolder.getGson().toJson(bean));
                                            //埋点消息推荐点击
                                            ChatGameStats.trackGameRecommend(context, Integer.parseInt(game.gameType), 1);
                                            // Temporary-group chats also report the click, with
                                            // the base class's pendingTitle and pendingText.
                                            if (msgType == MsgType.TEMPGROUP) {
                                                TrackEventReporter.reportPageButtonClick(context, "match_chat", "recommended_game", pendingTitle, "", pendingText);
                                            }
                                            // bean and game are captured from this bind, so the
                                            // invite uses the game list as it was parsed here.
                                            sendInvite(item, game);
                                        }
                                    }
                                }

                            }
                        });

                    } else {
                        loadThemeImage(game.themeUrl, rightGameIcon, null);
                        rightGameTitle.setText(game.title);
                        RxView.clicks(rightGameIcon)
                                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {


                            @Override
                            public void call(Void aVoid) {
                                if (gameLauncher != null) {
                                    if (messageMap != null) {
                                        if (messageMap.size() <= 0) {
                                            // Same steps as the left slot, but position 1 is
                                            // recorded.
                                            item.setBattleInfoType(BattleInviteBean.BattleInfoType.PREPARE);
                                            //更新position
                                            item.setUpdatePosition(1);
                                            //更新消息体
                                            item.setBody(GsonHolder.getGson().toJson(bean));
                                            if (msgType == MsgType.TEMPGROUP) {
                                                TrackEventReporter.reportPageButtonClick(context, "match_chat", "recommended_game", pendingTitle, "", pendingText);
                                            }
                                            //埋点消息推荐点击
                                            ChatGameStats.trackGameRecommend(context, Integer.parseInt(game.gameType), 2);

                                            sendInvite(item, game);
                                        }
                                    }

                                }
                            }
                        });
                    }

                }
            }
            // A pending item shows the overlay of its chosen slot: position 0 picks the left layer
            // and any other value picks the right. A non-pending item hides both overlays.
            if (item.isPending()) {
                if (item.getUpdatePosition() == 0) {
                    gameLayer1.setVisibility(View.VISIBLE);
                    gameLayer2.setVisibility(View.GONE);
                } else {
                    gameLayer1.setVisibility(View.GONE);
                    gameLayer2.setVisibility(View.VISIBLE);
                }
            } else {
                gameLayer1.setVisibility(View.GONE);
                gameLayer2.setVisibility(View.GONE);
            }
            // Status 21 shows the chosen slot's progress with max totalByte and progress
            // soFarBytes, so 300 of 1200 bytes fills a quarter. Status 25 hides that bar. Any
            // other status leaves both bars as they were.
            if (item.getTempStatue() == 21) {
                if (item.getUpdatePosition() == 0) {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setMax(item.getTotalByte());
                    progressBar1.setProgress(item.getSoFarBytes());
                } else {
                    progressBar2.setVisibility(View.VISIBLE);
                    progressBar2.setMax(item.getTotalByte());
                    progressBar2.setProgress(item.getSoFarBytes());
                }
            } else if (item.getTempStatue() == 25) {
                if (item.getUpdatePosition() == 0) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar2.setVisibility(View.GONE);
                }
            }
            // The skin is applied last so it acts on the views as set above.
            SkinManager.getInstance().applySkin(layout);
        }
    }

    /**
     * Every image gets the same rounded-corners transformation (18, 0), with the shared game
     * placeholder shown while loading.
     */
    private void loadThemeImage(String url, ImageView imageView, RoundedCornersTransformation.CornerType cornerType) {
        Glide.with(context)
                .load(url)
                .transform(new RoundedCornersTransformation(18, 0))
                .placeholder(BaseApplication.sGamePlaceholder)
                .into(imageView);
    }


    /**
     * The outcome of the migration check arrives through one of the two callbacks below; the
     * holder does nothing else after starting it.
     */
    public final void sendInvite(MsgItem item, BattleGameOpponentBean.LatelyPlayGames game) {
        final String fromId = item.getFromId();
        final String toId = item.getToId();
        final boolean isInviter = TextUtils.equals(UserSession.getUserId(), fromId);
        TeamMigrationChecker teamMigrationChecker = new TeamMigrationChecker(new TeamMigrationCallback() {
            @Override
            public void onCreate() {
                // New flow is turned off and the item is recorded in messageMap before the version
                // check, which blocks further invite clicks.
                adapter.setUseNewFlow(false);
                messageMap.put(item.getSid(), item);
                gameLauncher.checkVersion(game.gameName, context, game.gameType);
            }

            @Override
            public void onDestroy() {
                // New flow is turned back on and the adapter re-checks the item's local state,
                // with false as the flag.
                adapter.setUseNewFlow(true);
                adapter.checkLocalState(item, false);
            }
        });

        // The check is keyed by the adapter's chat id and the game type, with fixed extra
        // arguments 1, an empty string and 0.
        teamMigrationChecker.checkMigrateControl(adapter.getChatId(), game.gameType, 1, "", 0L);
    }
}
