/*
 * Shows a full-screen dialog listing the classic games of one collection and turns a chosen entry
 * into a SelectedGameInfo handed back through a SelectionListener. Arguments from newInstance are
 * read in onCreate, the list is built in onViewCreated, and a matching entry may be selected
 * automatically right after. A selection runs a chain of asynchronous checks, and each check can
 * stop the flow. The chain is a team migration check (skipped in the voice_room scene), then
 * either a local check and a remote config check, or a game check. Passing leads to a resource
 * download, whose onFinished callback submits the selection together with the pendingExit flag set
 * by the migration check.
 */
package com.zalvotec.core.gameinvite.collection.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvotec.core.gameinvite.GameInviteInitializer;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;
import com.zalvotec.core.gameinvite.bean.panel.SelectedNewGameConf;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.collection.adapter.GameInvitePanelCollectionClassicAdapter;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.GameCheckListener;
import unnamed.GameCheckManager;
import unnamed.GameDownloadCallback;
import unnamed.GameDownloader;
import unnamed.GameInviteListener;
import unnamed.GameLog;
import unnamed.GameStatsTracker;
import unnamed.LocalCheckCallback;
import unnamed.TeamMigrationCallback;
import unnamed.NetworkUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SelectionListener;
import rx.subscriptions.CompositeSubscription;
import unnamed.TeamMigrationChecker;
import unnamed.ToastUtil;

public class GameInvitePanelCollectionFragment extends DialogFragment
    implements GameInviteListener, GameDownloadCallback {

  /**
   * Bundle keys under which newInstance stores the values that readArguments reads back.
   */
  public static final String ARG_COLLECTION_DATA     = "battle_collection_data";

  public static final String ARG_GAME_INVITE_ARGS    = "game_invite_args";
  public static final String ARG_EXTRA_DATA          = "extra_data";

  public GameDownloader                            downloader;

  /**
   * Carries the subscriptions of the game checks; onDestroy unsubscribes it so their callbacks
   * stop once the dialog is gone.
   */
  public CompositeSubscription                              subscriptions     = new CompositeSubscription();
  
  public GameInviteArgs                            args;

  public RecyclerView                                    recyclerView;
  public TextView                                        titleView;

  public GameInvitePanelCollectionClassicAdapter         classicAdapter;

  /**
   * Entry chosen by tap or by auto-selection; submitGameSelection does nothing while it is null.
   */
  public InviteGameList.ClassicGameCollectionInfo        selectedInfo;
  public ArrayList<InviteGameList.ClassicGameCollectionInfo>         collectionList;
  public CollectionExtraData                             extraData;
  public String playerName, playerId;

  public SelectionListener                               inviteCallback;
  /**
   * Set to true when the migration check reports a migration and false when it does not; handed to
   * onGameSelected.
   */
  public boolean                                         pendingExit       = false;
  /**
   * Built by selectGameAndDownload before the download starts, and given its timeouts by
   * submitGameSelection once resources are ready.
   */
  public SelectedGameInfo                                selectedGameInfo;

  @Override public int getTheme() {
    return R.style.FullDialog;
  }

  /**
   * The listener is set on the instance, not stored in the arguments Bundle like the other three
   * values; without it, onClassicGameSelected stops right after recording the entry.
   */
  public static GameInvitePanelCollectionFragment newInstance(GameInviteArgs args,
      ArrayList<InviteGameList.ClassicGameCollectionInfo> collectionList, CollectionExtraData data,
      SelectionListener mCallback) {
    GameInvitePanelCollectionFragment fragment = new GameInvitePanelCollectionFragment();
    Bundle args1 = new Bundle();
    args1.putSerializable(ARG_GAME_INVITE_ARGS, args);
    args1.putSerializable(ARG_COLLECTION_DATA, collectionList);
    args1.putSerializable(ARG_EXTRA_DATA, data);
    fragment.setArguments(args1);
    fragment.setInviteCallback(mCallback);
    return fragment;
  }

  public void setInviteCallback(SelectionListener mInviteCallback) {
    this.inviteCallback = mInviteCallback;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.FullDialog);

    // Each fragment gets its own downloader from the configured download provider, and onDestroy
    // releases its dialog.
    downloader =
        GameInviteInitializer.INSTANCE.getGameInviteConfig()
            .getDownloadProvider().generatorDownloader();

    // Must run before the view is built, because setupRecyclerView and the checks read
    // collectionList, args and extraData.
    readArguments();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.game_invite_panel_collection_fragment, container, false);
    recyclerView = view.findViewById(R.id.recycle_view);
    titleView = view.findViewById(R.id.title);

    ImageView closeBtn = view.findViewById(R.id.close_btn);
    closeBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismissDialog();
      }
    });
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecyclerView();
    blockTouchPassThrough();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    subscriptions.unsubscribe();
    downloader.releaseDownloadDialog();
  }

  private int getInviteType() {
    // Single chat and temporary group scenes give invite type 1 and every other scene gives 2; the
    // value is used only by the migration check.
    int inviteType = 2;
    if (isSingleChatScene() || isTempGroupScene()) {
      inviteType = 1;
    }
    return inviteType;
  }

  private boolean isGroupScene() {
    return TextUtils.equals("common_group", args.getSceneCode())
        || TextUtils.equals("family_group", args.getSceneCode());
  }

  private boolean isSingleChatScene() {
    return TextUtils.equals("single_chat", args.getSceneCode());
  }

  private boolean isTempGroupScene() {
    return TextUtils.equals("temp_group", args.getSceneCode());
  }

  private void setupRecyclerView() {
      classicAdapter = new GameInvitePanelCollectionClassicAdapter(getActivity(), collectionList);
      classicAdapter.setItemClickListener(this);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.setAdapter(classicAdapter);
    updateTitle();

    // Runs after the adapter is attached because findAutoSelectInfo scans the adapter's data
    // source.
    tryAutoSelect();
  }

  private void readArguments() {
    Bundle bundle = getArguments();
    collectionList =
        (ArrayList<InviteGameList.ClassicGameCollectionInfo>) bundle.getSerializable(ARG_COLLECTION_DATA);
    args = (GameInviteArgs) bundle.getSerializable(ARG_GAME_INVITE_ARGS);
    extraData = (CollectionExtraData) bundle.getSerializable(ARG_EXTRA_DATA);

    // Player id and name stay null when the arguments carry no player info; the id goes to the
    // migration check.
    GameInviteArgs.PlayerInfo playerInfo = args.getPlayerInfo();
    if (playerInfo != null) {
      playerId = playerInfo.playerId;
      playerName = playerInfo.playerName;
    }
  }

  private boolean isAutoTeamEnabled() {
    GameInviteArgs.AutoTeamInfo autoTeamInfo = args.getAutoTeamInfo();
    if (autoTeamInfo == null) {
      return false;
    }
    // Auto team counts as enabled only with a non-empty game type other than "0".
    return !TextUtils.isEmpty(autoTeamInfo.gameType) && !TextUtils.isEmpty(autoTeamInfo.gameType)
        && !"0".equals(autoTeamInfo.gameType);
  }

  private void tryAutoSelect() {
    // 检查是否需要自动选择游戏
    if (isAutoTeamEnabled()) {
      InviteGameList.ClassicGameCollectionInfo info = findAutoSelectInfo();
      if (info != null) {
        onClassicGameSelected(info);
      }
    }
  }

  /**
   * Returns the first entry whose ext subType equals the auto team subType, provided the
   * collection's game type from extraData equals the auto team game type. For example, with auto
   * team game type "g" and subType "3" and extraData game type "g", the first entry whose ext
   * holds subType "3" is returned. The result is null when nothing matches or the list is empty.
   */
  public final InviteGameList.ClassicGameCollectionInfo findAutoSelectInfo() {
    GameInviteArgs.AutoTeamInfo autoTeamInfo = args.getAutoTeamInfo();
    if (autoTeamInfo == null) {
      return null;
    }
    // 遍历所有的游戏，看是否有能直接开的
    if (classicAdapter != null && classicAdapter.getDataSource() != null
        && classicAdapter.getDataSource().size() > 0 && !TextUtils.isEmpty(autoTeamInfo.gameType)
        && !TextUtils.isEmpty(autoTeamInfo.subType)) {
      String nativeSubType = autoTeamInfo.gameType;
      for (InviteGameList.ClassicGameCollectionInfo info : classicAdapter.getDataSource()) {
        if (info != null && info.ext != null && !TextUtils.equals("0", getGameType())) {
          // Parses info.ext as JSON. An entry with a null ext is skipped.
          JSONObject extObject = new JSONObject(info.ext);
          // The default of "" means an entry without a subType key never matches.
          String key = extObject.optString("subType", "");
          if (!TextUtils.isEmpty(key) && TextUtils.equals(getGameType(), nativeSubType)
              && autoTeamInfo.subType.equals(key)) {
            return info;
          }
        }
      }
    }
    return null;
  }

  @Override public void onClassicGameSelected(final InviteGameList.ClassicGameCollectionInfo info) {
    // The entry is stored before the listener check, and submitGameSelection later requires it to
    // be set.
    selectedInfo = info;
    if (inviteCallback == null) {
      return;
    }
    // 语聊房迁移判断
    if (TextUtils.equals(args.getSceneCode(), "voice_room")) {
      // In the voice room scene the migration check is skipped and pendingExit keeps its previous
      // value.
      checkLocalState(info);
    } else {
      // A reported migration leads to the local and remote config checks; no migration leads to
      // the listener's game check instead. Both paths end in selectGameAndDownload.
      new TeamMigrationChecker(new TeamMigrationCallback() {
        @Override public void onDestroy() {
          // 发生迁移
          pendingExit = true;
          checkLocalState(info);
        }

        @Override public void onCreate() {
          // 不发生迁移
          pendingExit = false;
          checkGameState(info);
        }
      }).checkMigrateControl(playerId, getGameType(), getInviteType(), "", 0L);
    }
  }

  /**
   * 游戏校验
   * @param info
   */
  public final void checkLocalState(final InviteGameList.ClassicGameCollectionInfo info) {
    GameLog.log("开始本地校验.... ");
    // The provider is looked up by path through ARouter and cast to ILocalStateCheckProvider;
    // onFailed ends the flow and onPassed moves on to checkRemoteConfig.
    Object service = ARouter.getInstance().build("/gameInvite/localCheck").navigation();
    ILocalStateCheckProvider provider = (ILocalStateCheckProvider) service;
    provider.checkLocalState(new ILocalStateCheckProvider.Callback() {
      @Override public void onFailed() {
        GameLog.log("本地校验未通过，终止流程......");
      }

      @Override public void onPassed() {
        GameLog.log("本地校验通过，继续流程.....");
        checkRemoteConfig(info);
      }

    });
  }

  public final void checkRemoteConfig(final InviteGameList.ClassicGameCollectionInfo info) {
    GameLog.log("调用 checkAndGetConfig接口校验权限");
    // Only blockProcess stops the flow, and a failed request proceeds to download just like a
    // pass. The subType is sent as a string.
    GameCheckManager.getInstance().checkGameInvite(subscriptions, getGameType(),
        "" + info.getSubTypeFromExt(), new GameCheckListener() {
          @Override public void blockProcess() {
            GameLog.log("checkAndGetConfig被阻塞了......");
          }

          @Override public void continueProcess() {
            GameLog.log("checkAndGetConfig通过..... 开始下载游戏资源");
            selectGameAndDownload(info);
          }

          @Override public void failure() {
            GameLog.log("checkAndGetConfig失败.....  仍继续后续流程");
            selectGameAndDownload(info);
          }
        });
  }

  public final void selectGameAndDownload(
      final InviteGameList.ClassicGameCollectionInfo info) {
    // Without a network connection only a toast is shown and no download starts.
    if (NetworkUtils.isNetworkAvailable(getActivity())) {
      String gameName = getGameName();
      String gameType = getGameType();
      int subType = info.getSubTypeFromExt();
      final SelectedNewGameConf conf = new SelectedNewGameConf();
      conf.gameName = gameName;
      conf.gameType = gameType;
      conf.title = info.title;
      conf.subType = subType;
      conf.themeUrl = extraData.image;
      // The invite type is the collection's teamType only on tab type 2, and any other tab forces
      // 3. For example, tabType 1 with teamType 5 gives 3, and that one value fills inviteType,
      // mode and teamType.
      int inviteType = extraData.teamType;
      if (extraData.tabType != 2) {
        inviteType = 3;
      }
      conf.inviteType = inviteType;
      conf.mode = inviteType;
      conf.teamType = inviteType;
      // When the entry has an ext map, the subType key is written into that same map; otherwise a
      // new map holds only that key. Gson then serializes the map to a JSON string.
      Map ext = info.ext;
      if (ext == null) {
        ext = new HashMap(2);
      }
      ext.put("subType", subType+"");
      String extStr = new Gson().toJson(ext);
      conf.ext = extStr;

      // Both type and tabType take the collection's tab type.
      selectedGameInfo = new SelectedGameInfo();
      selectedGameInfo.type = extraData.tabType;
      selectedGameInfo.tabType = selectedGameInfo.type;
      selectedGameInfo.sceneCode = args.getSceneCode();
      selectedGameInfo.sceneValue = args.getSceneValue();
      selectedGameInfo.selectedNewGameConf = conf;

      // The fragment is the download callback, so the flow continues in onFinished or stops in the
      // error callbacks; the click is reported as soon as the download is started.
      downloader.download(getActivity(), gameName, gameType, true, this);
      GameStatsTracker.reportModuleClick(args.getSceneCode(), "game_popup",
          "", gameType, "" + subType, args.getSceneCode());
    } else {
      ToastUtil.show(getString(com.zalvotec.core.base.R.string.network_error));
    }
  }

  /**
   * Called from onFinished, which follows a download started only after selectedGameInfo was
   * built.
   */
  public void submitGameSelection() {
    if (inviteCallback != null && selectedInfo != null) {
      // 发送消息，上层框架继续处理逻辑
      int timeout = extraData.timeout;
      selectedGameInfo.selectedNewGameConf.timeOffset = timeout;
      selectedGameInfo.selectedNewGameConf.timeout = System.currentTimeMillis() + timeout * 1000L;

      // An organize team timeout of 0 falls back to the general timeout.
      int organizeTimeOut = extraData.organizeTeamTimeOut;
      selectedGameInfo.selectedNewGameConf.organizeTeamTimeOut =
          organizeTimeOut == 0 ? timeout : organizeTimeOut;

      inviteCallback.onGameSelected(selectedGameInfo, pendingExit);
    }
  }

  /**
   * Returns "" when no extra data was passed, as getGameType does too.
   */
  public final String getGameName() {
    if (extraData == null) {
      return "";
    }
    return extraData.gameName;
  }

  public final String getGameType() {
    if (extraData == null) {
      return "";
    }
    return extraData.gameType;
  }

  public final void blockTouchPassThrough() {
    // 防止控制器事件向下顺延
    getView().setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
  }

  @Override public void onPrepareFailed(@NonNull String error) {}

  @Override public void filePending() {
    // The selector dialog is shown through the child fragment manager, which can only be used
    // while the fragment is added.
    if (isAdded()) {
      downloader.createDialogSelector(getChildFragmentManager(), false);
    }
  }

  @Override public void fileProgress(int progress, int max) {
    downloader.updateDownloadProgress(progress, max);
  }

  @Override public void fileUnZipError(@NonNull String gameType, @NonNull String error) {
    // Unzip and download errors only close the progress dialog, and the selection is not
    // submitted.
    downloader.dismissDownloadDialog();
  }

  @Override
  public void fileDownloadError(@NonNull String gameType, @NonNull String error, int statusCode) {
    downloader.dismissDownloadDialog();
  }

  @Override public void unZipProgress(int progress) {
    downloader.updateUnzipProgress(progress);
  }

  /**
   * 资源准备完成回调
   */
  @Override public void onFinished() {
    // The downloader is completed first, and only then does the selection go to the listener.
    downloader.complete();
    submitGameSelection();
  }

  @Override public void onCancelled() {

  }

  public final void updateTitle() {
    if (!TextUtils.isEmpty(extraData.title)) {
      titleView.setText(extraData.title);
    } else {
      titleView.setText("");
    }
  }

  @Keep
  public static class CollectionExtraData implements Serializable {
    public String title;
    /**
     * Tab type 2 lets teamType decide the invite type; other values force invite type 3.
     */
    public int tabType;
    public String gameType;
    public String gameName;
    /**
     * In seconds; submitGameSelection turns it into a millisecond deadline.
     */
    public int timeout;
    /**
     * A value of 0 means the general timeout is used.
     */
    public int organizeTeamTimeOut;
    public int teamType;
    public String image;

    @Override public String toString() {
      return "CollectionExtraData{"
          + "title='"
          + title
          + '\''
          + ", tabType="
          + tabType
          + ", gameType='"
          + gameType
          + '\''
          + ", gameName='"
          + gameName
          + '\''
          + ", timeout="
          + timeout
          + ", organizeTeamTimeOut="
          + organizeTeamTimeOut
          + ", teamType="
          + teamType
          + ", image='"
          + image
          + '\''
          + '}';
    }
  }

  /**
   * inviteCallback is non-null here because onClassicGameSelected returns early without it. As in
   * the remote config check, only blockProcess stops the flow.
   */
  public final void checkGameState(final InviteGameList.ClassicGameCollectionInfo info) {
    GameLog.log("开始调用 gameCheck接口校验 .... ");
    int subType = info.getSubTypeFromExt();
    inviteCallback.checkGame(subscriptions, getGameType(), "" + subType, new GameCheckListener() {
      @Override public void blockProcess() {
        GameLog.log("gameCheck 校验  被阻塞了。。。");
      }

      @Override public void continueProcess() {
        GameLog.log("gameCheck通过.....  准备下载资源了......");
        selectGameAndDownload(info);
      }

      @Override public void failure() {
        GameLog.log("gameCheck接口失败.....  仍然准备下载资源......");
        selectGameAndDownload(info);
      }
    });
  }

  private void dismissDialog() {
    // Allowing state loss lets the close button dismiss the dialog even after the activity's state
    // was saved, where a plain dismiss would throw.
    this.dismissAllowingStateLoss();
  }

  private static boolean isPrivateTeam() {
    boolean isPrivate = false;
    Team team = GameInviteTeamManager.INSTANCE.getCurrentTeam();
    if (team == null) {
      return isPrivate;
    }
    String sceneCode = team.getSceneCode();
    isPrivate = TextUtils.equals(sceneCode, "single_chat")
        || TextUtils.equals(sceneCode, "temp_group");
    return isPrivate;
  }

  private static boolean isFamilyGroupTeam() {
    boolean isPrivate = false;
    Team team = GameInviteTeamManager.INSTANCE.getCurrentTeam();
    if (team == null) {
      return isPrivate;
    }
    String sceneCode = team.getSceneCode();
    isPrivate = TextUtils.equals(sceneCode, "family_group")
        || TextUtils.equals(sceneCode, "family_group");
    return isPrivate;
  }


}
