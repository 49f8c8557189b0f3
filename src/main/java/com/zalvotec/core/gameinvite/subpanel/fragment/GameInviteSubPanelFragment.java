/*
 * Shows one tab of a game-invite panel as a four-column grid of games and drives what happens when
 * a game is tapped, or auto-selected one second after the view is created. The tap is routed by
 * the game's optType: open a route URL, open a collection panel, or run team, local, permission
 * and migration checks that end in a resource download. Download callbacks update the tapped
 * item's progress overlay; on finish, a SelectedGameInfo is built and handed to panelListener. The
 * static flag GameInvitePanelFragment.hasCreated is shared by all panels as a
 * one-download-at-a-time guard. The header shows either a title or a battle-score card fed by the
 * view model's LiveData.
 */
package com.zalvotec.core.gameinvite.subpanel.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvotec.core.gameinvite.GameInviteInitializer;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.panel.GameInviteCollectionInfo;
import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;
import com.zalvotec.core.gameinvite.bean.panel.SelectedNewGameConf;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.gameinvite.mainpanel.fragment.GameInvitePanelFragment;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;
import com.zalvotec.core.gameinvite.subpanel.viewmodel.GameInvitePanelViewModel;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.widget.empty.EmptyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.GameCheckListener;
import unnamed.GameCheckManager;
import unnamed.GameDownloadCallback;
import unnamed.GameDownloader;
import unnamed.GameInvitePanelCallback;
import unnamed.GameLog;
import unnamed.GameStatsTracker;
import com.bumptech.glide.RequestBuilder;
import unnamed.TeamMigrationCallback;
import unnamed.LocalCheckCallback;
import com.zalvotec.common.util.WeakHandler;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.SkinUtils;
import unnamed.AppStringUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.TeamMigrationChecker;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 玩法游戏面板 pager Fragment
 */
public class GameInviteSubPanelFragment extends Fragment implements GameDownloadCallback, ViewPager.OnPageChangeListener {

    /**
     * Bundle keys: BATTLE_DATA_KEY carries the game list, ARGS_KEY the GameInviteArgs and
     * METADATA_KEY the ExtraData. BATTLE_GAME_BEAN_KEY is used both in the saved instance state
     * and in the params bundle the view model emits.
     */
    public static final String BATTLE_DATA_KEY = "battle_data";
    public static final String METADATA_KEY = "extra_data";
    public static final String ARGS_KEY = "game_invite_args";
    public static final String BATTLE_GAME_BEAN_KEY = "battle_game_bean";
    /**
     * Copied from the args' PlayerInfo. When empty, the params observer requests no battle score;
     * it is also passed to the migration check and used as the uid for the left avatar's profile
     * link.
     */
    public String playerId;
    public String playerName;
    public EmptyView emptyView;
    public RecyclerView gameList;
    public GameItemAdapter adapter;
    /**
     * The game whose download is running, with its grid position; selectedIndex stays -1 until a
     * click or auto-select sets it, and every progress update refreshes only that row.
     */
    public InviteGameList.ClassicGame selectedGame;
    public int selectedIndex = -1;
    /**
     * Read straight from the arguments and read directly by the adapter; download callbacks change
     * progress fields on these objects in place and then notify the adapter.
     */
    public ArrayList<InviteGameList.ClassicGame> games;
    public ExtraData extraData;
    public GameDownloader downloader;
    public GameInviteArgs args;
    /**
     * Passed to both check calls so their requests are tied to this fragment; it is unsubscribed
     * in onDestroy.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public GameInvitePanelCallback panelListener;
    /**
     * Started in prepareGameDownload and completed with timeout values in submitSelectedGameInfo
     * before it is sent out.
     */
    public SelectedNewGameConf gameConf;
    /**
     * Forwarded to onGameSelected: the migration onCreate path sets it to false and the onDestroy
     * path sets it to true, while the voice-room path leaves it as it is.
     */
    public boolean reportEnabled = false;
    /**
     * Posts the delayed auto-select on the main looper; pending posts are removed in onDestroy.
     */
    public WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper());
    /**
     * Tab kind from ExtraData; 2 marks the mini-game tab, which changes the invite type, the stats
     * label and the battle-score request.
     */
    public int tabType;
    public String title;
    public View titleContainer;
    public TextView titleView;
    public RelativeLayout historyContainer;
    public ImageView rightUserIcon;
    public ImageView leftUserIcon;
    public TextView playerNameView;
    public TextView userNameView;
    public TextView detailDescView;
    public TextView fightResultView;
    /**
     * Score data for the header, restored from saved state through the view model or delivered by
     * its battle LiveData; saved again in onSaveInstanceState.
     */
    public BattleGameBean battleGameBean;
    public GameInvitePanelViewModel viewModel;

    /**
     * Inner, non-static class so it can read the outer games list directly; a tap is passed
     * through OnItemClickListener to onItemClick.
     */
    public class GameItemAdapter extends RecyclerView.Adapter<GameItemViewHolder> {
        public OnItemClickListener listener;

        public Context context;

        public GameItemAdapter(Context context, OnItemClickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @NonNull
        @Override
        public GameItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GameItemViewHolder(LayoutInflater.from(context).inflate(R.layout.game_invite_panel_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GameItemViewHolder holder, final int position) {
            // Rebinds from the game object's current state, so notifyItemChanged after a progress
            // change redraws the overlay and the bar.
            InviteGameList.ClassicGame classicGame = games.get(position);
            // load game icon
            loadIconImage(classicGame.image, holder.gameIcon, null);
            //加载右上角图片
            if (!AppStringUtils.isEmpty(classicGame.cornerImage)) {
                holder.recommendIcon.setVisibility(View.VISIBLE);
                loadCornerImage(classicGame.cornerImage, holder.recommendIcon);
            } else {
                holder.recommendIcon.setVisibility(View.GONE);
            }

            holder.gameNameView.setText(classicGame.title);
            // set progress bar
            if (classicGame.isProgress) {
                holder.gameLayer.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                // A negative total is clamped to 0, and progress is only shown once the total is
                // known. Example: total -1 gives max 0 and progress 0; total 2000 with 500 bytes
                // so far fills a quarter of the bar.
                holder.progressBar.setMax(Math.max(classicGame.totalByte, 0));
                holder.progressBar.setProgress(classicGame.totalByte > 0 ? classicGame.soFarBytes : 0);
            } else {
                holder.gameLayer.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
            }
            // The listener captures the position at bind time and forwards it, which ends in
            // onItemClick on the fragment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(position);
                    }
                }
            });
            // Tags the name view with a skin color string and then applies the skin, so the text
            // color follows the current theme.
            holder.gameNameView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.base_skin_text_t6_color_666666_999999));
            SkinUtils.applySkin(holder.gameNameView);
        }

        /**
         * 加载角标图片
         */
        private void loadCornerImage(String image, ImageView imageView) {
            // The corner badge is loaded from its URL unchanged, with no resize parameter, and
            // shows a light placeholder while it loads.
            RequestBuilder requestBuilder = (RequestBuilder) Glide
                    .with(context)
                    .load(image)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.default_image_placeholder_img_light));
            requestBuilder.into(imageView);
        }


        /**
         * 加载游戏图标
         */
        public final void loadIconImage(String image, ImageView icon, RoundedCornersTransformation.CornerType type) {
            // The icon URL gets a width parameter of 216 through buildImageUrl, and the image is
            // rounded with a 6dp radius and no margin.
            final RequestBuilder requestBuilder = (RequestBuilder) Glide
                    .with(context)
                    .load(buildImageUrl(image, 216, 216))
                    .transform(new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0f), 0));
            requestBuilder.into(icon);
        }
    }

    public interface OnItemClickListener {
        void onItemSelected(int index);
    }

    /**
     * Looks up the item views once per holder so binding does not search the layout again.
     */
    public static class GameItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView gameIcon;
        public TextView gameNameView;
        public RoundProgressBar progressBar;
        public ImageView gameLayer;
        public ImageView recommendIcon;

        public GameItemViewHolder(@NonNull View itemView) {
            super(itemView);
            gameIcon = itemView.findViewById(R.id.game_icon);
            gameNameView = itemView.findViewById(R.id.game_text);
            progressBar = itemView.findViewById(R.id.progress_bar);
            gameLayer = itemView.findViewById(R.id.game_layer);
            recommendIcon = itemView.findViewById(R.id.game_icon_recommend);
        }
    }

    /**
     * Serializable so it can travel in the arguments Bundle; readArguments copies tabType and
     * title out of it.
     */
    public static class ExtraData implements Serializable {
        public int tabType;
        public String title;
    }

    /**
     * Puts the games, args and ExtraData into the arguments Bundle and sets the listener directly
     * on the instance. A fragment the system rebuilds from its arguments therefore has a null
     * panelListener until setPanelListener is called again, and the code checks for null before
     * most uses.
     */
    public static class FragmentBuilder {
        public ArrayList<InviteGameList.ClassicGame> games;
        public ExtraData extraData;
        public GameInviteArgs args;
        public GameInvitePanelCallback panelListener;

        public FragmentBuilder setPanelListener(GameInvitePanelCallback panelListener) {
            this.panelListener = panelListener;
            return this;
        }

        public FragmentBuilder setGames(ArrayList<InviteGameList.ClassicGame> games) {
            this.games = games;
            return this;
        }

        public FragmentBuilder setExtraData(ExtraData extraData) {
            this.extraData = extraData;
            return this;
        }

        public FragmentBuilder setArgs(GameInviteArgs args) {
            this.args = args;
            return this;
        }

        public GameInviteSubPanelFragment build() {
            GameInviteSubPanelFragment fragment = new GameInviteSubPanelFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(BATTLE_DATA_KEY, this.games);
            bundle.putSerializable(ARGS_KEY, this.args);
            bundle.putSerializable(METADATA_KEY, this.extraData);
            fragment.setArguments(bundle);
            fragment.setPanelListener(panelListener);
            return fragment;
        }
    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(GameInvitePanelViewModel.class);
    }

    /**
     * 添加url参数，按宽高中的较大值缩放图片
     */
    public static String buildImageUrl(String url, int width, int height) {
        // Null or empty input returns null. Otherwise the larger of width and height is appended
        // as a width parameter, using & when the URL already has a query. Example: "a.png" with
        // 216x216 becomes "a.png?imageView2/0/w/216", and "a.png?x=1" becomes
        // "a.png?x=1&imageView2/0/w/216".
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (url.contains("?")) {
            url += String.format(Locale.getDefault(), "&imageView2/0/w/%d", Math.max(width, height));
        } else {
            url += String.format(Locale.getDefault(), "?imageView2/0/w/%d", Math.max(width, height));
        }
        return url;
    }

    private void setupRecyclerView() {
        adapter = new GameItemAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemSelected(int index) {
                onItemClick(index);
            }
        });

        // The grid's own size does not depend on its content, so item changes do not trigger a
        // full relayout of the RecyclerView.
        gameList.setHasFixedSize(true);
        // Four games per row.
        int spanCount = 4;
        gameList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        gameList.setAdapter(adapter);
    }


    private void readArguments() {
        // Expects ARGS_KEY to be present, since getPlayerInfo is called on it without a check. A
        // missing ExtraData leaves tabType at 0 and title null.
        Bundle args = getArguments();
        games = (ArrayList<InviteGameList.ClassicGame>) args.getSerializable(BATTLE_DATA_KEY);
        this.args = (GameInviteArgs) args.getSerializable(ARGS_KEY);
        this.extraData = (ExtraData) args.getSerializable(METADATA_KEY);
        if (extraData != null) {
            this.tabType = this.extraData.tabType;
            this.title = this.extraData.title;
        }

        GameInviteArgs.PlayerInfo playerInfo = this.args.getPlayerInfo();
        if (playerInfo != null) {
            this.playerId = playerInfo.playerId;
            this.playerName = playerInfo.playerName;
        }
    }

    /**
     * Records selectedIndex before the click is handled, so progress callbacks that arrive later
     * refresh this row.
     */
    public final void onItemClick(int index) {
        GameLog.log("onItemClick  position:" + index);
        InviteGameList.ClassicGame game = games.get(index);
        this.selectedIndex = index;
        handleItemClick(game, true);
    }

    /**
     * 检测当前用户是否在家族群队伍中
     */
    public static boolean isInFamilyGroupTeam() {
        // Reads the team held by the shared team manager; no current team counts as not in a
        // family group.
        Team currentTeam = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (currentTeam == null) {
            return false;
        }

        String sceneCode = currentTeam.getSceneCode();
        return TextUtils.equals(sceneCode, "family_group") ||
                TextUtils.equals(sceneCode, "family_group");

    }

    /**
     * 检测当前用户是否在单聊/临时群聊组队中
     */
    private static boolean isInSingleOrTempTeam() {
        // Only single-chat and temp-group teams count; checkTeamBlocking uses this to decide
        // whether an existing team may be dropped instead of blocking.
        Team currentTeam = GameInviteTeamManager.INSTANCE.getCurrentTeam();
        if (currentTeam == null) {
            return false;
        }

        String sceneCode = currentTeam.getSceneCode();
        //只有在单聊/临时群聊组队中，才放行游戏组队
        return TextUtils.equals(sceneCode, "single_chat") ||
                TextUtils.equals(sceneCode, "temp_group");
    }

    /**
     * 转跳收集表Panel
     */
    public final void openCollectionPanel(InviteGameList.ClassicGame game) {
        // Copies the game's collection entries and display fields into a new info object; gameType
        // becomes a string, and the tab type comes from this fragment rather than from the game.
        GameInviteCollectionInfo collectionInfo = new GameInviteCollectionInfo();
        collectionInfo.classicGameCollectionInfos = game.boardGameCollectionList;
        collectionInfo.title = game.title;
        collectionInfo.gameType = "" + game.gameType;
        collectionInfo.gameName = game.gameName;
        collectionInfo.timeout = game.timeOut;
        collectionInfo.tabType = tabType;
        collectionInfo.teamType = game.teamType;
        collectionInfo.image = game.image;

        if (panelListener != null) {
            panelListener.openCollection(collectionInfo);
        }
    }

    /**
     * 点击了游戏Item
     */
    public final void handleItemClick(final InviteGameList.ClassicGame game, final boolean isReport) {
        // optType 1 opens optUrl through the router, 2 opens the collection panel, and 0 runs the
        // full check-and-download flow; other values do nothing.
        GameLog.log("点击了游戏：  " + game + "\nisReport: " + isReport + "\n optType: " + game.optType);
        boolean teamBlocking = false;
        switch (game.optType) {
            case 1:
                //打开optUrl
                if (!TextUtils.isEmpty(game.optUrl)) {
                    String optType = game.optUrl;
                    //调用统一路由组件
                    RouteNavigator.navigateBasic(getActivity(), optType, DefaultJumpNavigator.getRouteOption());
                }
                break;
            case 2:
                // Besides returning true when the user is blocked, this call may disband or leave
                // a single or temp team as a side effect.
                teamBlocking = checkTeamBlocking();
                if (teamBlocking) {
                    break;
                }

                //判断用户是否已经点击过了 , 只给一次点击机会
                if (GameInvitePanelFragment.hasCreated) {
                    break;
                }

                //打开收集表
                openCollectionPanel(game);
                break;
            case 0: {
                //统计Android游戏面板点击
                GameStatsTracker.reportGameClick(args.getSceneCode(), "game_popup", "", String.valueOf(game.gameType), "" + game.subType, args.getSceneCode());

                teamBlocking = checkTeamBlocking();
                if (teamBlocking) {
                    break;
                }

                //判断用户是否已经点击过了 , 只给一次点击机会
                if (GameInvitePanelFragment.hasCreated) {
                    break;
                }
                if (panelListener == null) {
                    break;
                }

                // In voice rooms the migration check is skipped: the local check leads to the
                // permission check and then to the download.
                if (TextUtils.equals(args.getSceneCode(), "voice_room")) {
                    //语音房场景先做本地校验
                    checkLocalState(game);
                    return;
                }

                // Both migration outcomes end in prepareGameDownload. onCreate goes through the
                // listener's gameCheck, and onDestroy goes through the local check and then the
                // permission check; the inviteType argument is 1 for single or temp chats and 2
                // otherwise.
                new TeamMigrationChecker(new TeamMigrationCallback() {
                    @Override
                    public void onCreate() {
                        reportEnabled = false;
                        checkGameResource(game);
                    }

                    @Override
                    public void onDestroy() {
                        reportEnabled = true;
                        checkLocalState(game);
                    }
                }).checkMigrateControl(playerId, "" + game.gameType, getInviteType(), "", 0L);
                break;
            }
            default:
                break;
        }
    }

    /**
     * checkAndGetConfig(游戏权限校验)
     */
    public final void checkPermissionAndGetConfig(final InviteGameList.ClassicGame classicGame) {
        GameLog.log("调用 checkAndGetConfig接口校验权限");
        // Only blockProcess stops the flow. A failed check still continues to prepareGameDownload,
        // so an error in the check itself does not stop the player.
        GameCheckManager.getInstance().checkGameInvite(subscriptions, classicGame.gameType + "", classicGame.subType + "", new GameCheckListener() {

            @Override
            public void blockProcess() {
                GameLog.log("checkAndGetConfig被阻塞了......");
            }

            @Override
            public void continueProcess() {
                GameLog.log("checkAndGetConfig通过..... ");
                prepareGameDownload(classicGame);
            }

            @Override
            public void failure() {
                GameLog.log("checkAndGetConfig失败.....  仍继续后续流程");
                prepareGameDownload(classicGame);
            }
        });
    }

    public final void checkGameResource(final InviteGameList.ClassicGame game) {
        // Checks the guard and the listener again because this runs later, from the migration
        // callback, when another tap may already have started a download.
        if (GameInvitePanelFragment.hasCreated) {
            return;
        }

        if (panelListener == null) {
            return;
        }

        panelListener.gameCheck(subscriptions, game.gameType + "", game.subType + "", new GameCheckListener() {

            @Override
            public void blockProcess() {
                GameLog.log("gameCheck 校验  被阻塞了。。。");
            }

            @Override
            public void continueProcess() {
                GameLog.log("gameCheck通过.....  准备下载资源了......");
                prepareGameDownload(game);
            }

            @Override
            public void failure() {
                GameLog.log("gameCheck接口失败.....  仍然准备下载资源......");
                prepareGameDownload(game);
            }
        });
    }

    public final void checkLocalState(final InviteGameList.ClassicGame classicGame) {
        // The provider is looked up by its ARouter path. onFailed ends the flow, and onPassed
        // continues to the permission check.
        ILocalStateCheckProvider provider = (ILocalStateCheckProvider) ARouter.getInstance().build("/gameInvite/localCheck").navigation();

        provider.checkLocalState(new ILocalStateCheckProvider.Callback() {
            @Override
            public void onFailed() {
                GameLog.log("本地校验未通过，终止流程......");
            }

            @Override
            public void onPassed() {
                GameLog.log("本地校验通过，继续流程.....");
                checkPermissionAndGetConfig(classicGame);
            }
        });
    }

    /**
     * 准备下载游戏资源
     */
    public final void prepareGameDownload(final InviteGameList.ClassicGame game) {
        //避免重复点击
        if (GameInvitePanelFragment.hasCreated) {
            // The guard is set before the download starts, so a second tap on any panel stops
            // here. It is cleared by resetDownloadState, by the error handlers and by onFinished.
            return;
        }
        GameInvitePanelFragment.hasCreated = true;
        this.selectedGame = game;

        gameConf = new SelectedNewGameConf();
        gameConf.gameName = this.selectedGame.gameName;
        gameConf.gameType = String.valueOf(this.selectedGame.gameType);
        gameConf.subType = this.selectedGame.subType;
        gameConf.themeUrl = this.selectedGame.image;
        gameConf.title = this.selectedGame.title;
        int inviteType = game.teamType;
        // Only the mini-game tab (type 2) keeps the game's own teamType. Example: tabType 1 with
        // teamType 2 gives inviteType 3, and tabType 2 with teamType 2 gives 2. The result also
        // fills mode and teamType.
        if (this.tabType != 2) {
            //非小游戏页面统一使用类型3
            inviteType = 3;
        }
        gameConf.inviteType = inviteType;
        gameConf.mode = inviteType;
        gameConf.teamType = inviteType;

        if (game.ext != null) {
            // The ext map is sent on as a JSON string.
            gameConf.ext = new Gson().toJson(game.ext);
        }

        // This fragment is the callback, so pending, progress, error, cancel and finish events
        // come back through the GameDownloadCallback methods below.
        downloader.download(getActivity(), this.selectedGame.gameName, "" + this.selectedGame.gameType, true, this);
    }

    /**
     * 组队受阻检测
     * 检测当前用户是否在队伍组队中，如果在的话则阻塞该流程
     */
    public final boolean checkTeamBlocking() {
        GameInviteTeamManager teamManager = GameInviteTeamManager.INSTANCE;

        // Returns true, after showing a toast, only when the user is in a team that is not single
        // or temp. For a single or temp team, the owner disbands it by id and a member closes it,
        // and then the current team is cleared. In that case it returns false so the flow can
        // create a new team.
        if (teamManager.isInCurrentTeam()) {
            if (!isInSingleOrTempTeam()) {
                AppToastUtil.show("你当前已在组队中，等待小伙伴开始游戏吧！");

                return true;
            } else {
                //如果是单聊组队、临时群聊组队的话，则解散或退出该队伍，后续流程再创建
                Team currentTeam = teamManager.getCurrentTeam();
                if (currentTeam != null) {
                    GameLog.log("检测到已经在组队中了额，并且当前所在组队是私聊、临时群聊组队，所以直接退出.....");
                    if (currentTeam.isTeamMaster(UserSession.getUid())) {
                        teamManager.disbandTeam("" + currentTeam.getId());
                    } else {
                        teamManager.closeTeam();
                    }

                    teamManager.setCurrentTeam(null);
                }
            }
        }

        return false;
    }

    @Override
    public void onPrepareFailed(@NonNull String message) {
        GameLog.log("游戏资源prepare失败，msg: " + message);
        resetDownloadState();
    }

    @Override
    public void onCancelled() {
        resetDownloadState();
    }

    private void resetDownloadState() {
        // The guard is cleared first and unconditionally, so other panels can start downloads even
        // if this fragment is detached. The row is reset only while it is attached and the
        // activity is alive.
        GameInvitePanelFragment.hasCreated = false;
        if (selectedGame == null || !isAdded() || !ActivityUtils.isAlive(getActivity())) {
            return;
        }
        // Adapter updates are posted to the UI thread because these callbacks are not assumed to
        // run on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (selectedGame != null) {
                    selectedGame.isProgress = false;
                    adapter.notifyItemChanged(selectedIndex);
                }
            }
        });
    }

    @Override
    public void fileDownloadError(@NonNull final String gameName, @NonNull final String gameType, final int errorCode) {
        GameLog.log("游戏资源下载失败 ，gameName: " + gameName + " gameType: " + gameType + "  errorCode: " + errorCode);
        // Does nothing while the activity is gone or the fragment detached. Otherwise, on the UI
        // thread, it clears the guard and the overlay and then hands the error to the downloader
        // together with this callback.
        if (!ActivityUtils.isAlive(getActivity())) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameInvitePanelFragment.hasCreated = false;
                selectedGame.isProgress = false;
                adapter.notifyItemChanged(selectedIndex);
                downloader.fileDownloadError(getActivity(), gameName, gameType, errorCode, GameInviteSubPanelFragment.this);
            }
        });
    }

    @Override
    public void fileUnZipError(@NonNull final String gameName, @NonNull final String gameType) {
        GameLog.log("游戏资源解压失败， gameName: " + gameName + " gameType: " + gameType);
        // Same sequence as the download error path, except that the downloader is told about the
        // unzip failure.
        if (!ActivityUtils.isAlive(getActivity())) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameInvitePanelFragment.hasCreated = false;
                selectedGame.isProgress = false;
                adapter.notifyItemChanged(selectedIndex);
                downloader.unZipError(getActivity(), gameName, gameType, GameInviteSubPanelFragment.this);
            }
        });
    }

    @Override
    public void unZipProgress(int current) {
    }

    @Override
    public void filePending() {
        // Shows the overlay as soon as the download is queued, before any bytes arrive; the bar
        // stays empty until a total is known.
        if (selectedGame != null) {
            this.selectedGame.isProgress = true;
            adapter.notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public void fileProgress(int sofarBytes, int totalBytes) {
        // Stores the byte counts on the game and rebinds the row, which computes the bar in
        // onBindViewHolder; for example 500 of 2000 bytes fills a quarter.
        if (selectedGame != null) {
            this.selectedGame.isProgress = true;
            this.selectedGame.soFarBytes = sofarBytes;
            this.selectedGame.totalByte = totalBytes;
            adapter.notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public void onFinished() {
        GameLog.log("游戏资源准备完成  fileCompleted");
        // Continues only while attached, with a live activity and a selected game; the guard is
        // cleared on the UI thread just before team creation continues.
        if (!ActivityUtils.isAlive(getActivity())) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (selectedGame == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameInvitePanelFragment.hasCreated = false;
                onGameLoadedContinue();
            }
        });
    }

    /**
     * 游戏资源加载成功，继续游戏组队....
     */
    public final void onGameLoadedContinue() {
        GameLog.log("游戏资源加载成功，继续组队....");

        // Clears the overlay on the tapped row before the selection is sent to the listener.
        this.selectedGame.isProgress = false;
        this.adapter.notifyItemChanged(selectedIndex);
        submitSelectedGameInfo();
    }

    private void submitSelectedGameInfo() {

        SelectedGameInfo selectedGameInfo = new SelectedGameInfo();
        selectedGameInfo.type = this.tabType;
        selectedGameInfo.tabType = this.tabType;
        selectedGameInfo.sceneCode = args.getSceneCode();
        selectedGameInfo.sceneValue = args.getSceneValue();

        // timeOut is in seconds and is kept as an offset, while timeout becomes an absolute epoch
        // time in milliseconds. Example: timeOut 60 at time T gives T + 60000. An
        // organizeTeamTimeOut of 0 falls back to timeOut.
        this.gameConf.timeOffset = this.selectedGame.timeOut;
        long expireMillis = this.selectedGame.timeOut * 1000L +
                System.currentTimeMillis();
        this.gameConf.timeout = expireMillis;
        int organizeTeamTimeOut = this.selectedGame.organizeTeamTimeOut;
        if (organizeTeamTimeOut == 0) {
            organizeTeamTimeOut = this.selectedGame.timeOut;
        }
        this.gameConf.organizeTeamTimeOut = organizeTeamTimeOut;
        selectedGameInfo.selectedNewGameConf = gameConf;

        if (panelListener != null) {
            panelListener.onGameSelected(selectedGameInfo, reportEnabled);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a loaded bean is saved, under the same key that the params observer looks for when
        // the fragment is rebuilt.
        if (battleGameBean != null) {
            outState.putSerializable(BATTLE_GAME_BEAN_KEY, battleGameBean);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The downloader comes from the factory in the global config and is released in onDestroy.
        downloader = GameInviteInitializer.INSTANCE.getGameInviteConfig().getDownloaderFactory().generatorDownloader();

        // Arguments are read before the view model is set up, and both run before onViewCreated
        // reads games, title and playerId.
        readArguments();

        initViewModel();
        if (viewModel != null) {
            viewModel.initParam(savedInstanceState, null, getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Looks up all header and list views, applies the skin to the whole tree and loads the
        // score font from assets.
        View rootView = inflater.inflate(R.layout.fragment_game_invite_classicgame, container, false /*attachToRoot*/);
        gameList = rootView.findViewById(R.id.recycle_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        SkinUtils.applySkin(rootView);
        historyContainer = rootView.findViewById(R.id.history_container);
        leftUserIcon = rootView.findViewById(R.id.left_user_icon);
        rightUserIcon = rootView.findViewById(R.id.right_user_icon);
        playerNameView = rootView.findViewById(R.id.player_name);
        userNameView = rootView.findViewById(R.id.user_name);
        detailDescView = rootView.findViewById(R.id.detail_desc);
        fightResultView = rootView.findViewById(R.id.fight_result);
        titleContainer = rootView.findViewById(R.id.title_container);
        titleView = rootView.findViewById(R.id.tv_title);
        fightResultView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf"));

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty list hides the grid and shows the empty view; auto-select still runs but
        // finds nothing.
        if (games == null || games.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyLayoutParam(0.18f, "1:1", DensityUtils.dp2px(requireContext(), 120.0f), 4);
            emptyView.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_router);
            emptyView.setMessage(getString(R.string.str_game_empty));
            gameList.setVisibility(View.GONE);
        }
        scheduleAutoSelect();
        initViewObservable();
        SkinUtils.applySkin(historyContainer);
        // The history card background is chosen by the current dark-mode setting.
        if (SkinManager.getInstance().isDarkMode()) {
            historyContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.game_invite_minigame_bg_dark, null));
        } else {
            historyContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.game_invite_minigame_bg_light, null));
        }

        // A tab title takes the header slot; without one, the battle-score card is shown.
        // INVISIBLE keeps the hidden view's space in the layout.
        if (TextUtils.isEmpty(this.title)) {
            titleContainer.setVisibility(View.INVISIBLE);
            historyContainer.setVisibility(View.VISIBLE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
            titleView.setText(this.title);
            historyContainer.setVisibility(View.INVISIBLE);
        }

    }

    private void scheduleAutoSelect() {
        // The adapter is attached first so the grid is drawn; the auto-select runs one second
        // later on the main looper.
        setupRecyclerView();
        //自动触发自动组队的行为...
        //延时处理
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                autoSelectGame();
            }
        }, 1000L);
    }

    public void initViewObservable() {
        // Both observers are bound to the view lifecycle. A params bundle holding a bean shows it
        // directly; otherwise, with a playerId, the mini-game tab outside common or family groups
        // requests the battle score, and any other case shows the title or a default prompt.
        this.viewModel.getParamsLiveData().observe(getViewLifecycleOwner(), new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                if (bundle != null && bundle.containsKey(BATTLE_GAME_BEAN_KEY)) {
                    battleGameBean = (BattleGameBean) bundle.getSerializable(BATTLE_GAME_BEAN_KEY);
                    showBattleResult();
                } else {
                    if (TextUtils.isEmpty(playerId)) {
                        return;
                    }
                    if (isMiniGameTab() && !isCommonOrFamilyGroup()) {
                        viewModel.requestBattleGame(GameInviteInitializer.INSTANCE.getGameInviteConfig().getUserId(), playerId);
                    } else {
                        titleContainer.setVisibility(View.VISIBLE);
                        String title = TextUtils.isEmpty(GameInviteSubPanelFragment.this.title) ? "请选择要一起玩的游戏" : GameInviteSubPanelFragment.this.title;
                        titleView.setText(title);
                        historyContainer.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // A non-null bean is stored, its url is passed to the listener and the score card is
        // drawn.
        this.viewModel.getBattleGameLiveData().observe(getViewLifecycleOwner(), new Observer<BattleGameBean>() {
            @Override
            public void onChanged(BattleGameBean bean) {
                if (bean != null) {
                    battleGameBean = bean;
                    if (panelListener != null) {
                        panelListener.onBattleUrl(bean.url);
                    }
                    showBattleResult();
                }
            }
        });
    }

    /**
     * 是否是普通群或者家族群
     */
    public final boolean isCommonOrFamilyGroup() {
        return TextUtils.equals("common_group", args.getSceneCode()) ||
                TextUtils.equals("family_group", args.getSceneCode());
    }

    public final void showBattleResult() {
        // Shows the score card in place of the title. The score reads fight_win_count:win_count,
        // so 3 and 5 give "3:5", and an empty desc falls back to a default label. Both avatars are
        // requested at width 90.
        historyContainer.setVisibility(View.VISIBLE);
        titleContainer.setVisibility(View.INVISIBLE);
        if (battleGameBean != null) {
            String content = battleGameBean.fight_win_count + ":" + battleGameBean.win_count;
            fightResultView.setText(content);
            if (!TextUtils.isEmpty(battleGameBean.desc)) {
                detailDescView.setText(battleGameBean.desc);
            } else {
                detailDescView.setText("今日比分");
            }
            ImageLoader.loadImage(getActivity(), buildImageUrl(GameInviteInitializer.INSTANCE.getGameInviteConfig().getUserProvider().getUserAvatar(), 90, 90), rightUserIcon);
            ImageLoader.loadImage(getActivity(), buildImageUrl(battleGameBean.fight_image, 90, 90), leftUserIcon);
        }
        if (!TextUtils.isEmpty(this.playerName)) {
            playerNameView.setText(this.playerName);
        }
        userNameView.setText(GameInviteInitializer.INSTANCE.getGameInviteConfig().getUserProvider().getUserName());
        // The right avatar is the current user and the left one is the other player. throttleFirst
        // keeps only the first tap in each 500 ms window, and each tap opens that user's page and
        // notifies the listener.
        RxView.clicks(rightUserIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RouteNavigator.open(getActivity(), RealNameUrls.USER_PAGE_URL + "?uid=" + GameInviteInitializer.INSTANCE.getGameInviteConfig().getUserId());
                if (GameInviteSubPanelFragment.this.panelListener != null) {
                    panelListener.onProfileOpened();
                }
            }
        });
        RxView.clicks(leftUserIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RouteNavigator.open(getActivity(), RealNameUrls.USER_PAGE_URL + "?uid=" + GameInviteSubPanelFragment.this.playerId);
                if (GameInviteSubPanelFragment.this.panelListener != null) {
                    panelListener.onProfileOpened();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends pending check requests, drops the delayed auto-select and closes the downloader's
        // dialog.
        subscriptions.unsubscribe();
        mainHandler.removeCallbacksAndMessages(null);
        if (downloader != null) {
            downloader.releaseDownloadDialog();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page label is 1-based, so position 0 gives "page1". Common and family groups use
        // "match" as both open type and page code, single and temp chats use "single", and other
        // scenes use "group" with the scene code as the page code. Tab type 2 is labelled
        // mini_game.
        String pageCode = args.getSceneCode();
        String openType;
        if (isCommonOrFamilyGroup()) {
            openType = "match";
            pageCode = openType;
        } else if (isSingleChat() || isTempGroup()) {
            openType = "single";
            pageCode = openType;
        } else {
            openType = "group";
        }
        GameStatsTracker.reportPageOpen(getActivity(), "page" + (position + 1),
                tabType == 2 ? "mini_game" : "group_game", openType, pageCode);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final boolean isSingleChat() {
        return TextUtils.equals("single_chat", args.getSceneCode());
    }

    public final boolean isTempGroup() {
        return TextUtils.equals("temp_group", args.getSceneCode());
    }

    public final int getInviteType() {
        // 1 for single chat or temp group, 2 for every other scene; passed to the migration check.
        if (isSingleChat() || isTempGroup()) {
            return 1;
        }
        return 2;
    }

    public boolean isGameListEmpty() {
        return this.games == null || this.games.isEmpty();
    }


    public final boolean shouldAutoSelect() {
        // True only when auto-team info exists, its tab equals this panel's tab, and its gameType
        // is neither empty nor "0".
        GameInviteArgs.AutoTeamInfo autoTeamInfo = args.getAutoTeamInfo();
        if (autoTeamInfo == null) {
            return false;
        }
        boolean shouldAutoSelect = false;
        //当前标签页，是否等于要校验标签页
        if (autoTeamInfo.tabType == getTabType() && !TextUtils.isEmpty(autoTeamInfo.gameType) &&
                !"0".equals(autoTeamInfo.gameType)) {
            shouldAutoSelect = true;
        }
        return shouldAutoSelect;
    }

    /**
     * 获取该面板所属的类型
     */
    public final int getTabType() {
        return this.tabType;
    }

    public final void autoSelectGame() {
        // The position is found with indexOf on the same list object, so progress callbacks
        // refresh the right row; the click goes through the same handling as a tap.
        if (shouldAutoSelect()) {
            selectedGame = findAutoTeamGame();
            if (selectedGame != null) {
                selectedIndex = games.indexOf(selectedGame);
                handleItemClick(selectedGame, true);
            }
        }
    }

    /**
     * 是否为小游戏tab
     */
    public boolean isMiniGameTab() {
        return this.tabType == 2;
    }

    public final InviteGameList.ClassicGame findAutoTeamGame() {
        GameInviteArgs.AutoTeamInfo autoTeamInfo = args.getAutoTeamInfo();
        if (autoTeamInfo == null) {
            return null;
        }
        // A non-numeric gameType makes Integer.parseInt throw NumberFormatException.
        if (this.games == null || this.games.isEmpty() || TextUtils.isEmpty(autoTeamInfo.gameType)) {
            return null;
        }
        int gameType = Integer.parseInt(autoTeamInfo.gameType);
        // Returns the first game with a nonzero matching gameType. If that game's ext has a
        // subType, it must equal the requested subType, or the search moves on. Example: for type
        // 12 with subType "b", games [12 with "a", 12 with "b"] return the second; a type-12 game
        // with no subType in ext matches on type alone.
        for (int i = 0; i < games.size(); i++) {
            InviteGameList.ClassicGame classicGame = games.get(i);
            if (classicGame == null) {
                continue;
            }

            if (classicGame.gameType == 0) {
                continue;
            }

            if (classicGame.gameType == gameType) {
                Map<String, String> ext = classicGame.ext;
                if (ext != null) {
                    if (ext.get("subType") != null) {
                        String subType = ext.get("subType");
                        if (subType == null || !subType.equals(autoTeamInfo.subType)) {
                            continue;
                        }
                    }
                }
                return classicGame;
            }
        }
        return null;
    }

    /**
     * Must be called again after the system recreates the fragment, because the builder does not
     * store the listener in the arguments.
     */
    public void setPanelListener(GameInvitePanelCallback panelListener) {
        this.panelListener = panelListener;
    }
}
