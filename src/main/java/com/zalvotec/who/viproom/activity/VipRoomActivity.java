/*
 * Shows one VIP room's details and lets the user edit them: claim, cover, game type, room ID,
 * on/off switches, access setting, renewal, bank deposit and level upgrade, or unfollow the room.
 * onCreate binds views, resolves roomId from the intent, sizes the header, and then starts three
 * requests: renewal prices, room info and game types. Every room-info response goes through
 * bindRoomInfo, which rebuilds all rows and click handlers from scratch, and most successful edits
 * call getRoomInfo again to redraw. State shared by these callbacks sits in fields: roomId,
 * roomInfo, roomsBean, consumeActions and gameTypes, filled in whatever order the responses
 * arrive. Every Rx request is added to mCompositeSubscription.
 */
package com.zalvotec.who.viproom.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.utils.StringUtils;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.dialog.ICyrabexPayDialogFragment;
import com.zalvotec.common.core.base.fragment.dialog.TextTipDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.common.psm.game.bean.MetaBean;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.common.psm.game.dialog.GameTypeDialogFragment;
import com.zalvotec.common.psm.game.observablescrollview.ObservableScrollView;
import com.zalvotec.common.psm.game.observablescrollview.ScrollState;
import com.zalvotec.common.psm.rooms.bean.VipRoomsBean;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.viproom.R;
import com.zalvotec.who.viproom.fans.FansActivity;
import com.zalvotec.who.viproom.setting.AccessSettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfoSpManager;
import rx.functions.Action1;
import unnamed.ColorUtil;
import unnamed.CustomAlertDialog;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.ErrorLogger;
import unnamed.TrackEventReporter;
import unnamed.GameRouter;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.InputCallback;
import unnamed.IoScheduler;
import unnamed.IpcEventSender;
import unnamed.LargeRoomImageEvent;
import unnamed.ScrollCallbacks;
import unnamed.RealNameUrls;
import unnamed.RenewResultObserver;
import com.zalvotec.who.event.LargeRoomEvent;
import unnamed.RoomRefreshEvent;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppStringUtils;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewVisibility;
import unnamed.VipRoomRenewManager;

/**
 * The three scroll callbacks have empty bodies. onGameTypeSelected receives the game-type dialog's
 * choice, and notifyLargeRoomEventListener swaps the cover image.
 */
@Route(path = "/vipRoom/enter")
public class VipRoomActivity extends BaseActivity implements ScrollCallbacks, GameTypeDialogFragment.OnGameTypeSelectListener, EventInterfaceContract.ILargeRoomEventListener {
    public static final String TAG = "VipRoomActivity";
    /**
     * Used both for the native access-setting screen and for the routed settings URL;
     * onActivityResult refetches room info when either returns.
     */
    public static final int REQUEST_CODE_ACCESS_SETTING = 2;

    /**
     * vipRoomType is compared against ROOM_TYPE_NORMAL only in the game-type click handler, which
     * sends a tracking event just for value 1.
     */
    public static final int ROOM_TYPE_NORMAL = 1;
    public static final int ROOM_TYPE_PRETTY = 2;
    public static int defaultRoomType = ROOM_TYPE_NORMAL;
    /**
     * Action names passed to getVipRoomConsumeConf: RENEW_HOUSE loads the renewal price options in
     * loadConsumeConf, and CHANGE_ROOMID loads the price options for buying a new room ID.
     */
    public static final String ACTION_RENEW_HOUSE = "RENEW_HOUSE";
    public static final String ACTION_CHANGE_ROOMID = "CHANGE_ROOMID";
    public static final int ROOM_SWITCH_ON = 1;
    public static final int ROOM_SWITCH_OFF = 0;
    public static final String DIALOG_CLAIM = "dialog_claim";
    public static final String DIALOG_BANK = "dialog_bank";

    /**
     * Set at creation by router injection and then by readIntentExtras. Later overwritten by
     * bindRoomInfo with the server's room_id and by changeRoomIdConfirm after an ID change. Every
     * request reads it at call time, so it always targets the latest value.
     */
    @Autowired
    public String roomId;

    public View itemContainer;

    public TextView operateTitle;
    public View operateLayout;


    public View actionBarContainer;

    public ImageView vipIcon;
    public ObservableScrollView scrollView;
    public ImageView largeRoomImage;
    public View anchorView;

    public ImageView ownerIcon;

    public TextView roomIdText;
    public TextView claimText;

    public TextView ownerName;

    public TextView levelText;

    public TextView fansText;

    public TextView gameTypeText;
    public TextView deadlineText;
    public TextView bankMoneyText;

    public LinearLayout switchLayout;

    public View roomIdLayout;
    public View claimLayout;
    public View levelLayout;
    public View fansLayout;
    public View gameTypeLayout;
    public View deadlineLayout;
    public View bankLayout;
    public RelativeLayout accessControlLayout;

    public int parallaxImageHeight;
    /**
     * True when the bound room's owner_id equals the session uid. Set in bindRoomInfo and read by
     * canManageRoom and reportPageExposure.
     */
    public boolean isOwner;
    /**
     * Null until the first getRoomInfo succeeds, which is why canManageRoom, reportPageExposure
     * and onBackPressed check it before use.
     */
    public RoomInfo roomInfo;

    /**
     * Payment descriptor handed to VipRoomRenewManager. Created in onCreate before the requests
     * whose callbacks fill it: the owner uid comes from bindRoomInfo, and the pretty flag and user
     * name come from loadConsumeConf.
     */
    public VipRoomsBean roomsBean;
    /**
     * Renewal price options. The list is created once and then cleared and refilled on each
     * successful loadConsumeConf. While it is empty, the deadline click asks VipRoomRenewManager
     * to load the config itself.
     */
    public ArrayList<WBAction> consumeActions;
    public ArrayList<WBAction> defaultActions;
    /**
     * Stays null until loadGameTypes succeeds. showGameTypeDialog passes whatever it holds at
     * click time.
     */
    public ArrayList<Game> gameTypes;
    public FrameLayout rootLayout;

    /**
     * Filled from the renewal-config response only when that response carries an "assistantUrl".
     */
    public String assistantUrl;

    /**
     * Starts true so the first bindRoomInfo reports exposure exactly once; later rebinds skip it,
     * while onResume reports again on each resume once data is bound.
     */
    public boolean pageExposed = true;

    /**
     * Defaults to 0. Becomes 1 from the "vipRoomType" extra or when the server's roomType is 4,
     * and once 1 no code path sets it back to 0.
     */
    public int vipRoomType = 0;
    
    /**
     * True when the renewal config's "isPrettyRoom" is 1; copied into roomsBean at the same time.
     */
    public boolean isPrettyRoom;
    public boolean unusedFlag;

    /**
     * Must run after setContentView so the lookups find the inflated layout. accessControlLayout
     * is not looked up here but in initUI.
     */
    private void bindViews(Activity activity) {
        vipIcon = activity.findViewById(R.id.icon_vip);
        scrollView = (ObservableScrollView) activity.findViewById(R.id.scroll_view);
        largeRoomImage = (ImageView) activity.findViewById(R.id.large_room_image);
        anchorView = activity.findViewById(R.id.anchor);
        ownerIcon = (ImageView) activity.findViewById(R.id.owner_icon);
        roomIdText = (TextView) activity.findViewById(R.id.tv_room_id);
        claimText = (TextView) activity.findViewById(R.id.tv_claim);
        ownerName = (TextView) activity.findViewById(R.id.owner_name);
        levelText = (TextView) activity.findViewById(R.id.tv_level);
        fansText = (TextView) activity.findViewById(R.id.tv_fans);
        gameTypeText = (TextView) activity.findViewById(R.id.tv_game_type);
        deadlineText = (TextView) activity.findViewById(R.id.tv_deadline);
        bankMoneyText = (TextView) activity.findViewById(R.id.tv_bank_money);
        switchLayout = (LinearLayout) activity.findViewById(R.id.switch_layout);
        roomIdLayout = activity.findViewById(R.id.room_id_layout);
        claimLayout = activity.findViewById(R.id.claim_layout);
        levelLayout = activity.findViewById(R.id.level_layout);
        fansLayout = activity.findViewById(R.id.fans_layout);
        gameTypeLayout = activity.findViewById(R.id.game_type_layout);
        deadlineLayout = activity.findViewById(R.id.deadline_layout);
        bankLayout = activity.findViewById(R.id.bank_layout);
        actionBarContainer = activity.findViewById(R.id.action_bar_container);
        operateLayout = activity.findViewById(R.id.operate_layout);
        operateTitle =(TextView) activity.findViewById(R.id.operate_title) ;
        itemContainer = activity.findViewById(R.id.item_container);
        rootLayout = (FrameLayout) activity.findViewById(R.id.root);
    }

    /**
     * Runs after router injection and reads the same "roomId" extra again. Unlike the injector,
     * which skips null strings, this assigns a null value if the key is present with null.
     * vipRoomType keeps 0 when its extra is missing.
     */
    private void readIntentExtras() {
        if (getIntent().hasExtra("roomId")) {
            roomId = getIntent().getStringExtra("roomId");
        }
        if (getIntent().hasExtra("vipRoomType")) {
            vipRoomType = getIntent().getIntExtra("vipRoomType", 0);
        }
    }

    /**
     * Only ever hides the level, fans, deadline and bank rows. Nothing shows them again, so once
     * vipRoomType is 1 they stay gone for the activity's life.
     */
    private void hideNonVipLayouts() {
        if (vipRoomType == 1) {
            levelLayout.setVisibility(View.GONE);
            fansLayout.setVisibility(View.GONE);
            deadlineLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar background is white with alpha 0.0F passed to applyAlpha. The activity itself
     * handles navigation clicks.
     */
    private void setupNavigation() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_dark);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(ColorUtil.applyAlpha(0.0F, getResources().getColor(com.zalvotec.business.base.R.color.white)));
    }

    /**
     * The owner can always manage. A non-owner needs a bound roomInfo whose canManage is exactly
     * 1, so before the first room info arrives a non-owner gets false. Example: not owner and
     * canManage 0 gives false, and every row is drawn read-only.
     */
    public final boolean canManageRoom() {
        if (isOwner) {
            return true;
        }
        RoomInfo currentRoom = roomInfo;
        boolean canManage = currentRoom != null && currentRoom.canManage == 1;
        return canManage;
    }

    /**
     * The dialog is prefilled with the current claim text (empty if the view is missing) and input
     * is capped at 15 characters. The callback sends only the claim. changeRoomInfo refetches room
     * info on success, and this callback also broadcasts a RoomRefreshEvent.
     */
    public final void showChangeClaimDialog() {
        SystemDialogFragment.Builder builder = SystemDialogFragment.createBuilder(
                this, getSupportFragmentManager())
                .setTitleRes(com.zalvotec.business.base.R.string.str_change_claim)
                .setShowInput(true)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setLimitLength(15)
                .setLeftText(null);
        TextView claim = claimText;
        builder.setInputText(claim == null ? "" : claim.getText())
                .setInputCallback(new InputCallback(){
                    @Override
                    public void onInput(BaseDialogFragment dialog, String inputText) {
                        changeRoomInfo(null, null, null, null, null, inputText, (resp, msg) -> AppEventObserveManager.getInstance().notifyIRoomRefreshEventListener(new RoomRefreshEvent()));
                    }
                })
                .show();
    }

    /**
     * The tag "GameTypeDialogFragment" must match the one onGameTypeSelected dismisses. The
     * activity is registered as the listener after show returns.
     */
    public final void showGameTypeDialog() {
        GameTypeDialogFragment dialog = (GameTypeDialogFragment) GameTypeDialogFragment.createBuilder(
                this, getSupportFragmentManager())
                .setTag("GameTypeDialogFragment")
                .setTitle(getResources().getString(com.zalvotec.business.base.R.string.str_select_game_type))
                .setGameTypes(gameTypes)
                .show();
        dialog.setListener(this);
    }

    /**
     * Sends changeRoomInfoV3 for roomId. Each caller in this class fills one of the six field
     * arguments and passes null for the others, and the seventh API argument is always null here.
     * On success it refetches room info and then calls the listener. On failure it calls
     * listener.onFail and then toasts a non-empty message. Exceptions are only logged and the
     * listener is not called.
     */
    public final void changeRoomInfo(String allowQuickJoin, String allowPunish, String punishDead, String shouldGuess, String large_image, String claim, ChangeRoomInfoCallback<JsonElement> listener) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().changeRoomInfoV3(roomId, allowQuickJoin, allowPunish, punishDead, shouldGuess, large_image, null,claim)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement o, String msg) {
                        // getRoomInfo is only started here. Its response arrives later on the main
                        // thread, so the listener's update (for example a RoomSwitch value)
                        // happens before the fresh info is rebound.
                        getRoomInfo();
                        if (listener != null) listener.onSuccess(o, msg);
                    }

                    @Override
                    public void onFail(int rcode, String msg, JsonElement o) {
                        if (listener != null) listener.onFail(rcode, msg, o);
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        ErrorLogger.log(e);
                    }
                }));
    }

    /**
     * Second step of a room-ID change: accepting the dialog confirms with the secret that
     * changeRoomIdRequest received.
     */
    public final void showSecretDialog(String title, String desc, String secret) {
        CustomAlertDialog alert = new CustomAlertDialog(this, title, desc);
        alert.setAcceptClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                changeRoomIdConfirm(secret);
            }
        });
        alert.show();
    }

    /**
     * Takes the new ID from the first space-separated word of the response's "desc". Example: desc
     * "123456 ..." sets roomId to "123456", updates the text and title, points roomsBean at it and
     * reloads renewal prices for the new ID. When desc is non-empty but its first word is empty
     * (desc starts with a space), the ID stays the same, yet the toast and the RoomRefreshEvent
     * still go out.
     */
    public final void changeRoomIdConfirm(final String secret) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().changeRoomIdConfirmV3(UserSession.getUid(), secret)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement element, String msg) {
                    if (element != null) {
                        JsonObject data = element.getAsJsonObject();
                        String desc = data.get("desc").getAsString();
                        if (!TextUtils.isEmpty(desc)) {
                            String[] splits = desc.split(" ");
                            if (splits.length > 0 && !TextUtils.isEmpty(splits[0])) {
                                roomId = splits[0];
                                roomIdText.setText(roomId);
                                VipRoomActivity.this.setTitle(roomId + "房间");
                                // 重置ID后 更新支付房间的ID
                                roomsBean.setRoomId(roomId);
                                // Renewal prices are tied to the room ID, so they are reloaded
                                // right after roomsBean is switched to the new one.
                                loadConsumeConf();
                            }
                            showToast(desc);
                            AppEventObserveManager.getInstance().notifyIRoomRefreshEventListener(new RoomRefreshEvent());
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg, JsonElement object) {
                    showToast(TextUtils.isEmpty(msg) ? getString(com.zalvotec.business.base.R.string.str_exception_get_data) : msg);
                }

                @Override
                public void onException(Throwable e) {
                    showToast(getString(com.zalvotec.business.base.R.string.str_exception_get_data));
                }
            }));
    }

    /**
     * The toolbar keeps its padding plus the status bar height on top, and its height becomes 40dp
     * plus the status bar. The cover image and anchor each get 150dp plus the status bar. Example:
     * density 3 and status bar 72px give a toolbar of 192px and a cover of 522px.
     */
    public final void adjustHeaderHeights() {
        int statusBarHeight = SystemBarUtil.getStatusBarHeight();
        int toolbarHeight = DensityUtils.dp2px(this, 40f);
        int imageHeight = DensityUtils.dp2px(this, 150f);
        
        View toolBar = getToolBar();
        if (toolBar != null) {
            toolBar.setPaddingRelative(
                toolBar.getPaddingStart(), 
                toolBar.getPaddingTop() + statusBarHeight, 
                toolBar.getPaddingEnd(), 
                toolBar.getPaddingBottom());
            ViewGroup.LayoutParams lp = toolBar.getLayoutParams();
            lp.height = statusBarHeight + toolbarHeight;
            toolBar.setLayoutParams(lp);
        }
        
        // Both resizes are posted to the views' message queues, so they run after the current
        // onCreate work rather than immediately.
        largeRoomImage.post(() -> setCoverHeight(imageHeight, statusBarHeight));
        anchorView.post(() -> setAnchorHeight(imageHeight, statusBarHeight));
    }


    /**
     * Builds a new gameTypes list from "gameTypeList". Failures and exceptions are ignored, so the
     * previous list, null at start, stays in place.
     */
    public final void loadGameTypes() {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().vipRoomTypeList()
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject ok, String msg) {
                    if (ok == null) {
                        return;
                    }
                    try {
                        // The Gson object is re-parsed from its text because Game is built from an
                        // org.json JSONObject.
                        JSONObject object = new JSONObject(ok.toString());

                        JSONArray array = object.getJSONArray("gameTypeList");
                        // The field is replaced before parsing, so a JSONException partway through
                        // leaves gameTypes holding only the entries parsed so far.
                        gameTypes = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject itemObj = array.getJSONObject(i);
                            Game game = new Game(itemObj);
                            gameTypes.add(game);
                        }

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFail(int code, String msg, JsonObject b) {
                }

                @Override
                public void onException(Throwable e) {
                }
            }));
    }

    /**
     * Called last in onCreate, after initializeToolbar, so getToolBar and toolbarTitle already
     * exist. Sets a 15sp toolbar title, a transparent status bar, and padding for the toolbar and
     * navigation bar.
     */
    @Override
    public void configTheme() {
        super.configTheme();
        if (toolbarTitle != null) {
            toolbarTitle.setTextSize(15f);
        }
        SystemBarUtil.setStatusBarTransparent(this, false);
        SystemBarUtil.disableFitsSystemWindows(this);
        SystemBarUtil.applyToolbarPadding(this, getToolBar());
        SystemBarUtil.applyNavBarPaddingListener(this);
        StatusBarHelper.applyDefaultNavigationBar(this);
    }

    @Override
    public void onEmptyEvent() {

    }

    /**
     * Dismisses the dialog by its tag first, then sends the game type, the subtype (a single space
     * when empty) and roomId. On success it sets the label at once, broadcasts a refresh and
     * refetches. On failure it shows the server message in a tip dialog. Exceptions are ignored.
     */
    @Override
    public void onGameTypeSelected(Game game) {
        dismissDialog("GameTypeDialogFragment");
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().changeGameTypeV2(game.gameType,
                TextUtils.isEmpty(game.subType) ? " " : game.subType, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        gameTypeText.setText(game.title);
                        AppEventObserveManager.getInstance().notifyIRoomRefreshEventListener(new RoomRefreshEvent());
                        getRoomInfo();
                    }

                    @Override
                    public void onFail(int code, String msg, String data) {
                        showErrorDialog(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    /**
     * Fetches the upgrade description for the given level. A non-empty "desc" opens the upgrade
     * confirm dialog. A null body or an empty desc shows a fixed fallback toast, and so does a
     * failure without a message.
     */
    public final void showVipLevelDesc(final String level) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getVipLevelDescV3(level)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement element, String msg) {
                    if (element != null) {
                        JsonObject data = element.getAsJsonObject();
                        String desc = data.get("desc").getAsString();
                        if (!TextUtils.isEmpty(desc) ) {
                            showUpgradeLevelDialog(level, desc);
                            return;
                        }

                    }
                    showToast("联络员失踪了！这个操作无法执行。");
                }

                @Override
                public void onFail(int code, String msg, JsonElement b) {
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    } else {
                        showToast("联络员失踪了！这个操作无法执行。");
                    }
                }

                @Override
                public void onException(Throwable e) {

                }
            }));
    }

    /**
     * Rebuilds the whole screen from one RoomInfo. It runs after every successful getRoomInfo, so
     * each run replaces click listeners and texts. isOwner and roomInfo are set near the top,
     * before the first canManageRoom call below, so every permission check reflects this info.
     */
    public void bindRoomInfo(final RoomInfo info) {
        roomInfo = info;
        // The server's room_id replaces the requested ID, so later requests use the ID the server
        // reports.
        roomId = info.room_id;
        setTitle(roomId + "房间");
        setMiddleTitleColor(com.zalvotec.business.base.R.color.white);
        ViewVisibility.show(itemContainer);
        // Room type 4 forces the reduced layout through hideNonVipLayouts.
        if (info.roomType == 4) {
            vipRoomType = 1;
        }
        hideNonVipLayouts();
        // The VIP badge appears only when the app-level flag is 1 and memberLevel is above 0; in
        // every other case it is hidden.
        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            if (info.memberLevel > 0) {
                vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, VipMemberManager.getInstance().getPngShort(info.memberLevel), vipIcon);
            }else {
                vipIcon.setVisibility(View.GONE);
            }
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        // Must be set before canManageRoom is used below. The owner uid also goes into roomsBean
        // for renewal payments and exposure reports.
        isOwner = info.owner_id.equals(UserSession.getUid());
        roomsBean.setUid(info.owner_id);
        // reportPageExposure needs both roomInfo and isOwner, which were just set, so the first
        // report can only happen here.
        if (pageExposed) {
            reportPageExposure();
            pageExposed = false;
        }
        // image load
        ImageLoader.loadImage(this, ImageUrlUtil.getSizedUrl(
                info.large_image, 1125),
                largeRoomImage);
        ImageLoader.loadUrlCircleWithPlaceholder(this, ImageUrlUtil.getSizedUrl(
                info.host_head_small, 180),
                ownerIcon);
        ownerIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                GameRouter.openUserProfileFromEntry(VipRoomActivity.this, info.owner_id, "recommendRoom");
            }
        });
        // The owner name uses a non-empty remark from the remark cache when one exists; otherwise
        // it falls back to the server's host_name.
        RemarkDWManager.getInstance().get(info.owner_id, info.host_name, new DWCallBack<RemarkDWDataResult>() {
            @Override
            public void callBack(RemarkDWDataResult result) {
                if (result != null && result.isHasRemark && !TextUtils.isEmpty(result.remark)) {
                    ownerName.setText(AppStringUtils.safeText(result.remark));
                } else {
                    ownerName.setText(info.host_name);
                }
            }
        });

        // Managers get a right action that picks a new cover. Non-managers who follow the room get
        // a cancel-follow action handled by UnfollowClickListener, and everyone else gets no right
        // action.
        if (canManageRoom()) {
            setRightActionVisible(View.VISIBLE);
            setRightActionColor(com.zalvotec.business.base.R.color.white);
            setRightAction(getResources().getString(com.zalvotec.business.base.R.string.str_modify_coverPage));
            setRightActionClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    pickRoomCover();

                }
            });
        } else {
            if (info.isFollower) {
                setRightActionVisible(View.VISIBLE);
                setRightActionColor(com.zalvotec.business.base.R.color.white);
                setRightAction(getResources().getString(com.zalvotec.business.base.R.string.str_cancel_follow));
                setRightActionClickListener(new UnfollowClickListener(this, info));
            } else {
                setRightActionVisible(View.GONE);
            }
        }

        // room id
        roomIdText.setText(roomId);
        // Only managers get the arrow and a click stream that passes at most one click per 500 ms.
        // A click fetches CHANGE_ROOMID prices and keeps the options with money above 0. It then
        // opens a pay dialog whose choice starts changeRoomIdRequest.
        if (canManageRoom()) {
            roomIdText.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinManager.getInstance().getSkinResources().getDrawable("right_arrow"), null);
            RxView.clicks(roomIdLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getVipRoomConsumeConf(ACTION_CHANGE_ROOMID, roomId)
                            .compose(SchedulerProvider2.applySchedulers())
                            .subscribe(new HttpResultCallback<JsonElement>() {
                                @Override
                                public void onSuccess(JsonElement jsonElement, String o) {
                                    JsonObject dataObj = jsonElement.getAsJsonObject();
                                    JsonArray actionsArray = dataObj.get("list").getAsJsonArray();
                                    List<ICyrabexPayDialogFragment.Action> actions = new ArrayList<>();
                                    for (int i = 0; i < actionsArray.size(); i++) {
                                        JsonElement action = actionsArray.get(i);
                                        WBAction action1 = VipRoomActivity.this.gson.fromJson(action, WBAction.class);
                                        // Options with zero or negative money are dropped. If none
                                        // remain, an error toast is shown instead of the dialog.
                                        if (action1.getMoney() > 0)
                                            actions.add(new ICyrabexPayDialogFragment.Action(action1.getMoneyType(), action1.getMoney(), action1.getHouseType()));
                                    }

                                    if (actions.isEmpty()) {
                                        AppToastUtil.show(getString(com.zalvotec.business.base.R.string.str_exception_get_data));
                                        return;
                                    }

                                    ICyrabexPayDialogFragment dialog = (ICyrabexPayDialogFragment) ICyrabexPayDialogFragment.createBuilder(
                                            VipRoomActivity.this, getSupportFragmentManager())
                                            .setMessage(com.zalvotec.business.base.R.string.str_change_new_roomid)
                                            .show();
                                    dialog.setActionsAndListener(actions, new ICyrabexPayDialogFragment.OnClickListener() {
                                        @Override
                                        public void onClick(View v, int actionFlag) {
                                            // Passes the current roomId and the flag of the price
                                            // option the user picked.
                                            changeRoomIdRequest(roomId, actionFlag);
                                        }
                                    });

                                }

                                @Override
                                public void onFail(int code, String msg, JsonElement jsonElement) {
                                    AppToastUtil.show(msg);
                                }

                                @Override
                                public void onException(Throwable e) {
                                    e.printStackTrace();
                                    AppToastUtil.show(e.getMessage());
                                }
                            }));
                }
            });
        }

        // claim
        claimText.setText(info.claim);
        // Only managers get the arrow and the claim editor; for others the arrow is removed.
        if (canManageRoom()) {
            claimText.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinManager.getInstance().getSkinResources().getDrawable("right_arrow"), null);
            claimLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showChangeClaimDialog();
                }
            });
        } else {
            claimText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // level
        levelText.setText(info.level);
        // Managers tap to see the description for upgrading from info.level; for others the arrow
        // is removed and no listener is set.
        if (canManageRoom()) {
            levelText.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinManager.getInstance().getSkinResources().getDrawable("right_arrow"), null);
            levelLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showVipLevelDesc(info.level);
                }
            });
        } else {
            levelText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // follower count
        fansText.setText(info.follower_count);
        // The fans list opens for everyone. Its "isOwner" extra carries canManageRoom, so a
        // non-owner manager is passed true.
        fansLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(VipRoomActivity.this, FansActivity.class);
                intent.putExtra("roomId", roomId);
                intent.putExtra("isOwner", canManageRoom());
                startActivity(intent);
            }
        });

        // access control

        TextView tvAccessControl = accessControlLayout.findViewById(com.zalvotec.business.base.R.id.tv_right);
        // The label shows quick join when allow_quick_join is 1, otherwise password join when
        // password_enable is 1. When both are 0 or null, managers see a go-to-settings prompt and
        // others a not-set label. A nonzero value other than 1 in both fields sets no text, so the
        // previous label stays.
        if ((info.allow_quick_join != null && Integer.parseInt(info.allow_quick_join) != 0) ||
                (info.password_enable != null && Integer.parseInt(info.password_enable) != 0)) {
            if (info.allow_quick_join != null && Integer.parseInt(info.allow_quick_join) == 1) {
                tvAccessControl.setText(getResources().getString(R.string.str_allow_quick_join));
            } else if (info.password_enable != null && Integer.parseInt(info.password_enable) == 1) {
                tvAccessControl.setText(getResources().getString(com.zalvotec.business.base.R.string.str_password_join));
            }
        } else {
            String text = canManageRoom() ? getResources().getString(com.zalvotec.business.base.R.string.str_goto_setting) :
                    getResources().getString(com.zalvotec.business.base.R.string.str_not_setting);
            tvAccessControl.setText(text);
        }

        // roomSettingJumpType 2 opens the native setting screen with the current values. Type 1
        // with a non-empty URL routes to that URL. Any other value makes the click do nothing.
        if (canManageRoom()) {
            accessControlLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (info.roomSettingJumpType == 2) {
                        Intent intent = new Intent(VipRoomActivity.this, AccessSettingActivity.class);
                        intent.putExtra("roomId", roomId);
                        intent.putExtra("allow_quick_join", info.allow_quick_join);
                        intent.putExtra("password_enable", info.password_enable);
                        intent.putExtra("password", info.password);
                        startActivityForResult(intent, REQUEST_CODE_ACCESS_SETTING);
                    } else if (info.roomSettingJumpType == 1 && !StringUtils.isNullOrEmpty(info.roomSettingJumpUrl)) {
                        RouteNavigator.navigateForResult(VipRoomActivity.this, info.roomSettingJumpUrl, REQUEST_CODE_ACCESS_SETTING);

                    }
                }
            });
        } else {
            TextView rTv = accessControlLayout.findViewById(com.zalvotec.business.base.R.id.tv_right);
            rTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // game type

        gameTypeText.setText(info.title);
        // Managers get the arrow and the game-type picker. The tracking event is sent only when
        // vipRoomType is 1.
        if (canManageRoom()) {
            gameTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinManager.getInstance().getSkinResources().getDrawable("right_arrow"), null);
            gameTypeLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (vipRoomType == VipRoomActivity.ROOM_TYPE_NORMAL) {
                        new TrackEventReporter.EventBuilder().buttonName("group_roomSet_roomTypeSet").pageName("group_roomSet").send();
                    }
                    showGameTypeDialog();
                }
            });
        } else {
            gameTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // deadline
        deadlineText.setText(info.due_date);
        // The arrow appears only when canRenew is not "0" and the user can manage, but the click
        // listener below is set for everyone. With canRenew "0", a click only toasts cantRenewText
        // when one is present.
        if (!TextUtils.equals("0", info.canRenew) && canManageRoom()) {
            deadlineText.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinManager.getInstance().getSkinResources().getDrawable("right_arrow"), null);
        } else {
            deadlineText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        deadlineLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (info != null && TextUtils.equals("0", info.canRenew)) {
                    if (!TextUtils.isEmpty(info.cantRenewText)) {
                        AppToastUtil.show(info.cantRenewText);
                    }
                    return;
                }
                // consumeActions is already non-null here because loadConsumeConf creates it in
                // onCreate before any bind. With no prices loaded, the renew manager loads the
                // config itself; otherwise it shows the renew dialog with the loaded prices.
                // Either way a successful renewal refetches room info.
                if (consumeActions.size() == 0) {
                    VipRoomRenewManager.getShared().loadRenewConfig(VipRoomActivity.this, roomsBean, new RenewResultObserver() {
                        @Override
                        public void onException(Throwable e) {

                        }

                        @Override
                        public void onFail(int code, String msg, JsonElement b) {

                        }

                        @Override
                        public void onNext(JsonElement data) {
                            getRoomInfo();
                        }
                    });
                } else {
                    if (isPrettyRoom) {
                        consumeActions.size();
                    }
                    VipRoomRenewManager.getShared().showRenewDialog(VipRoomActivity.this, mCompositeSubscription, roomsBean, consumeActions, new RenewResultObserver() {
                                @Override
                                public void onException(Throwable e) {

                                }

                                @Override
                                public void onFail(int code, String msg, JsonElement b) {

                                }

                                @Override
                                public void onNext(JsonElement data) {
                                    getRoomInfo();
                                }
                            });
                }

            }
        });

        // bank
        bankMoneyText.setText(info.bank_money);
        // The bank row has the arrow and the deposit dialog for every user, not only managers.
        bankMoneyText.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinManager.getInstance().getSkinResources().getDrawable("right_arrow"), null);
        bankLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showBankDepositDialog(info.bank_money, info.donationDesc);
            }
        });

        // room switch

        switchLayout.removeAllViews();
        // switchLayout is emptied just above because this runs on every refresh; without that,
        // rows would pile up. Each toggle is tagged with its switch key. Managers get a toggle
        // that starts on only when the value is "1" and calls applyRoomSwitch. Others get an open
        // or closed label instead.
        for (int i = 0; i < info.switchList.size(); i++) {
            View view = android.view.View.inflate(this, com.zalvotec.business.base.R.layout.room_check_layout, null);
            TextView title = view.findViewById(com.zalvotec.business.base.R.id.title);
            title.setText(info.switchList.get(i).desc);

            ToggleButton toggle = view.findViewById(com.zalvotec.business.base.R.id.toggle);
            TextView rightText = view.findViewById(com.zalvotec.business.base.R.id.tv_right);
            toggle.setTag(info.switchList.get(i).key);
            if (canManageRoom()) {
                rightText.setVisibility(View.GONE);
                toggle.setVisibility(View.VISIBLE);
                final RoomInfo.RoomSwitch rs = info.switchList.get(i);
                if ("1".equals(rs.value)) {
                    toggle.setToggleOn();
                }
                toggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                    @Override
                    public void onToggle(boolean on) {
                        applyRoomSwitch(rs, on);
                    }
                });
            } else {
                rightText.setVisibility(View.VISIBLE);
                toggle.setVisibility(View.GONE);
                if ("1".equals(info.switchList.get(i).value)) {
                    rightText.setText(com.zalvotec.business.base.R.string.str_open);
                } else {
                    rightText.setText(com.zalvotec.business.base.R.string.str_close);
                }
            }

            switchLayout.addView(view);
        }

        // The official menu is shown only when isVisible accepts it; no branch here hides it again
        // on later binds. On click, if the URL needs extra arguments, roomId and the session uid
        // are stored in WebViewArgumentsManager before the URL is opened.
        if (RoomInfo.OfficialRoomMenu.Companion.isVisible(info.showOfficialRoomMenu)) {
            operateLayout.setVisibility(View.VISIBLE);
            operateTitle.setVisibility(View.VISIBLE);
            operateTitle.setText(info.showOfficialRoomMenu.title);
            operateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WebViewArgumentsManager.needAddArgs(info.showOfficialRoomMenu.url)) {
                        Map<String, Object> argsMap = new HashMap<>();
                        argsMap.put("roomId", roomId);
                        argsMap.put("uid", UserSession.getUid());
                        WebViewArgumentsManager.getInstance().setWebViewArgs(argsMap);
                    }
                    RouteNavigator.open(VipRoomActivity.this, info.showOfficialRoomMenu.url);
                }
            });
        }



    }


    /**
     * Each of these four senders changes exactly one field. On success it writes status into
     * rs.value, and the getRoomInfo started by changeRoomInfo then rebinds all rows.
     */
    public final void updateAllowPunish(final RoomInfo.RoomSwitch rs, final String status) {
        changeRoomInfo(null, status, null, null, null, null, (resp, msg) -> rs.value = status);
    }

    public final void updateAllowQuickJoin(final RoomInfo.RoomSwitch rs, final String status) {
        changeRoomInfo(status, null, null, null, null, null, (resp, msg) -> rs.value = status);
    }

    public final void updatePunishDead(final RoomInfo.RoomSwitch rs, final String status) {
        changeRoomInfo(null, null, status, null, null, null, (resp, msg) -> rs.value = status);
    }

    public final void updateShouldGuess(final RoomInfo.RoomSwitch rs, final String status) {
        changeRoomInfo(null, null, null, status, null, null, (resp, msg) -> rs.value = status);
    }

    /**
     * Maps the switch key to its field and sends "1" for on and "0" for off. Example: key
     * "punish_dead" turned on calls updatePunishDead with "1". A key other than these four sends
     * nothing.
     */
    public final void applyRoomSwitch(final RoomInfo.RoomSwitch rs, boolean on) {
        if (rs.key.equals("allow_quick_join")) {
            updateAllowQuickJoin(rs, on ? "1" : "0");
        } else if (rs.key.equals("allow_punish")) {
            updateAllowPunish(rs, on ? "1" : "0");
        } else if (rs.key.equals("punish_dead")) {
            updatePunishDead(rs, on ? "1" : "0");
        } else if (rs.key.equals("should_guess")) {
            updateShouldGuess(rs, on ? "1" : "0");
        }
    }

    /**
     * The only path that redraws the screen. A null body is ignored, and a failure toasts the
     * server message. It is called from onCreate, onStart, onActivityResult and after most edits,
     * so at launch two requests run and each success rebinds.
     */
    public final void getRoomInfo() {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getRoomInfoV2(roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo info, String msg) {
                        if (info != null) {
                            bindRoomInfo(info);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, RoomInfo ok) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Call sites pass lambdas for onSuccess only; onFail defaults to doing nothing, and
     * changeRoomInfo calls it before its own toast.
     */
    public interface ChangeRoomInfoCallback<T> {
        void onSuccess(T data, String msg);

        default void onFail(int code, String msg, T data) {}
    }

    /**
     * Must run before getRoomInfo and loadConsumeConf, because their callbacks write into
     * roomsBean. It starts with the current roomId and the source "room_set".
     */
    public final void initVipRoomsBean() {
        roomsBean = new VipRoomsBean();
        roomsBean.setRoomId(roomId);
        roomsBean.setSource("room_set");
    }


    /**
     * Loads the event's URL straight into the cover view with Glide, without the sized URL that
     * bindRoomInfo uses and without refetching room info.
     */
    @Override
    public void notifyLargeRoomEventListener(LargeRoomEvent action) {
        // Assumes every LargeRoomEvent delivered here is a LargeRoomImageEvent. Any other type throws
        // ClassCastException.
        LargeRoomImageEvent largeRoomEvent = (LargeRoomImageEvent) action;
        Glide.with(this).load(largeRoomEvent.getImageUrl()).into(largeRoomImage);
    }

    /**
     * Fills seven fixed entries with ids from 30 to 37, skipping 34.
     */
    public final void initActions() {
        defaultActions = new ArrayList<>();
        defaultActions.add(new WBAction(30, "随机", 0));
        defaultActions.add(new WBAction(31, "谁是卧底", 1));
        defaultActions.add(new WBAction(32, "你画我猜", 2));
        defaultActions.add(new WBAction(33, "吹牛", 3));
        defaultActions.add(new WBAction(35, "只言片语", 5));
        defaultActions.add(new WBAction(36, "你说我猜", 6));
        defaultActions.add(new WBAction(37, "扫雷", 7));
    }

    /**
     * Must run after bindViews, because it hides itemContainer, which stays hidden until the first
     * bindRoomInfo shows it. It also sets accessControlLayout, which bindRoomInfo dereferences.
     */
    @Override
    public void initUI() {
        accessControlLayout = (RelativeLayout) findViewById(R.id.access_control_layout);
        TextView tvText = (TextView) accessControlLayout.findViewById(com.zalvotec.business.base.R.id.tv_left);
        tvText.setText(getResources().getString(com.zalvotec.business.base.R.string.str_access_control));
        ViewVisibility.hide(itemContainer);
    }

    /**
     * The list is created only once, then cleared and refilled on each success. "isPrettyRoom" and
     * "assistantUrl" are read only when present, but "list" and "username" are read without
     * checks.
     */
    public final void loadConsumeConf() {
        if (consumeActions == null) {
            consumeActions = new ArrayList<>();
        }

        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getVipRoomConsumeConf(ACTION_RENEW_HOUSE, roomId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        consumeActions.clear();

                        JsonArray array = data.getAsJsonObject().get("list").getAsJsonArray();
                        List<WBAction> consumes = new Gson().fromJson(array, new TypeToken<List<WBAction>>() {
                        }.getType());
                        for (WBAction action : consumes) {
                            // Every returned option's id is set to 21 before it goes into
                            // consumeActions.
                            action.setId(21);
                        }
                        consumeActions.addAll(consumes);

                        // Only a value of exactly 1 counts as a pretty room; the result is stored
                        // both here and in roomsBean.
                        JsonElement isPrettyElement = data.getAsJsonObject().get("isPrettyRoom");
                        if (isPrettyElement != null) {
                            isPrettyRoom = isPrettyElement.getAsInt() == 1;
                            roomsBean.setPrettyRoom(isPrettyRoom);
                        }
                        String userName = data.getAsJsonObject().get("username").getAsString();
                        roomsBean.setUserName("" + userName);

                        JsonElement assistantUrlElement = data.getAsJsonObject().get("assistantUrl");
                        if (assistantUrlElement != null) {
                            assistantUrl = assistantUrlElement.getAsString();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement b) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        AppToastUtil.show(getString(com.zalvotec.business.base.R.string.m_biz_game_network_error));
                    }
                }));
    }

    /**
     * Takes numeric input and sends it as the deposit for roomId and the session uid. On success
     * the shown total is computed locally instead of refetching. On failure, code 20003 opens the
     * recharge URL and any other code toasts the message.
     */
    public final void showBankDepositDialog(String currentAmount, String desc) {
        SystemDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setTitleRes(com.zalvotec.business.base.R.string.str_money_to_bank)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setContent(desc)
                .setInputHint("")
                .setShowInput(true)
                .setLeftText(null)
                .setInputCallback(new InputCallback() {
                    @Override
                    public void onInput(BaseDialogFragment dialog, String inputText) {
                        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().vipRoomChargeV2(
                                roomId, UserSession.getUid(), inputText)
                                .compose(SchedulerProvider2.applySchedulers())
                                .subscribe(new HttpResultCallback<JsonElement>() {
                                    @Override
                                    public void onSuccess(JsonElement data, String msg) {
                                        AppToastUtil.show(msg);
                                        // Example: currentAmount "100" and input "50" store "150"
                                        // in roomInfo.bank_money and show it.
                                        int latestTotal = Integer.valueOf(currentAmount) +
                                                Integer.valueOf(inputText);
                                        roomInfo.bank_money = String.valueOf(latestTotal);
                                        bankMoneyText.setText(roomInfo.bank_money);
                                    }

                                    @Override
                                    public void onFail(int rcode, String msg, JsonElement resultData) {
                                        if (rcode == 20003) {
                                            RouteNavigator.open(VipRoomActivity.this, RealNameUrls.RECHARGE_URL);
                                        } else {
                                            AppToastUtil.show(msg);
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable e) {
                                        e.printStackTrace();
                                    }
                                }));
                    }
                })
                .show();
    }

    /**
     * Posted from adjustHeaderHeights. The cover height is the image height plus the status bar
     * height.
     */
    public final void setCoverHeight(int imageHeight, int statusBarHeight) {
        ViewGroup.LayoutParams lp = largeRoomImage.getLayoutParams();
        lp.height = imageHeight + statusBarHeight;
        largeRoomImage.setLayoutParams(lp);
    }

    /**
     * Posted from adjustHeaderHeights. The anchor gets the same sum as the cover, image height
     * plus status bar height.
     */
    public final void setAnchorHeight(int imageHeight, int statusBarHeight) {
        ViewGroup.LayoutParams alp = anchorView.getLayoutParams();
        alp.height = imageHeight + statusBarHeight;
        anchorView.setLayoutParams(alp);
    }

    public void showErrorDialog(String tip) {
        TextTipDialogFragment.createBuilder(
                this, getSupportFragmentManager())
                .setText(tip)
                .show();
    }


    /**
     * The scroll view registers this activity in onCreate, but none of the three callbacks does
     * anything.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotion() {
    }

    @Override
    public void onUpOrCancelMotion(ScrollState scrollState) {
    }

    /**
     * Returns early until both roomInfo and roomsBean exist, so the onResume during launch reports
     * nothing. The owner reports "room_me"; anyone else reports "room_other" with the owner's uid
     * as "to_uid".
     */
    public final void reportPageExposure() {
        if (roomInfo == null || roomsBean == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>(2);
        if (isOwner) {
            params.put("page_name", "room_me");
        } else {
            params.put("page_name", "room_other");
            params.put("to_uid", roomsBean.getUid());
        }

        TrackEventReporter.reportEvent("pageExposure", params);
    }


    /**
     * The order of steps matters. The layout must be set before bindViews. roomId is resolved by
     * injection and then readIntentExtras before initVipRoomsBean and the requests use it. initUI
     * needs the bound views. configTheme runs after the toolbar is initialized.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_room);

        bindViews(this);
        // Router injection fills roomId from the "roomId" extra; readIntentExtras right after may
        // overwrite it from the same extra.
        ARouter.getInstance().inject(this);
        readIntentExtras();
        initializeToolbar();
        setupNavigation();
        adjustHeaderHeights();
        initUI();
        scrollView.setScrollViewCallbacks(this);
        // Read from a dimension resource here.
        parallaxImageHeight = getResources().getDimensionPixelSize(com.zalvotec.business.base.R.dimen.parallax_image_height);
        initVipRoomsBean();
        loadConsumeConf();
        initActions();
        getRoomInfo();
        loadGameTypes();
        configTheme();
        SkinManager.getInstance().applySkin(scrollView);
        // The root background comes from the current skin's "bg_b9_color" after the skin is
        // applied to the scroll view.
        rootLayout.setBackgroundColor(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * After data is bound, every resume sends another exposure report in addition to the one from
     * the first bind.
     */
    @Override
    public void onResume() {
        super.onResume();
        reportPageExposure();

    }

    /**
     * Refetches on every start, so returning to this screen redraws it. At launch this adds a
     * second request alongside the one in onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
        getRoomInfo();

    }

    /**
     * level is numeric text, and both the title and the upgrade use level plus one. Example: level
     * "3" shows a title with 4 and, on confirm, calls upgradeVipRoom(4).
     */
    public final void showUpgradeLevelDialog(final String level, final String desc) {
        SystemDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setTitle(getResources().getString(com.zalvotec.business.base.R.string.str_upgrade_level, String.valueOf(Integer.parseInt(level) + 1)))
                .setContent(desc)
                .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        upgradeVipRoom(Integer.valueOf(level) + 1);
                    }
                }).show();
    }

    /**
     * The request sends only roomId; level is used just for the text shown. On success the level
     * is shown at once, a "desc" in the response replaces msg in the toast, room info is refetched
     * and a refresh is broadcast.
     */
    public final void upgradeVipRoom(final int level) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().upgradeVipRoomV3(roomId)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement object, String msg) {
                    // Set before the refetch returns, so the new level shows at once and the
                    // rebind then overwrites it with the server's value.
                    levelText.setText(String.valueOf(level));
                    if (object != null) {
                        JsonObject jsonObject = object.getAsJsonObject();
                        if (jsonObject != null) {
                            if (jsonObject.has("desc")) {
                                String finalTips = jsonObject.get("desc").getAsString();
                                msg = finalTips;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                    getRoomInfo();
                    AppEventObserveManager.getInstance().notifyIRoomRefreshEventListener(new RoomRefreshEvent());
                }

                @Override
                public void onFail(int rcode, String msg, JsonElement object) {
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                }

                @Override
                public void onException(Throwable e) {

                }
            }));
    }

    /**
     * Picks a single image and applies crop options. An album or camera result uploads the first
     * path under a loading dialog given 10000; an empty result shows the image error toast
     * instead.
     */
    public void pickRoomCover() {
        CyrabexPickerImage.withActivity(this)
                .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1)
                .setCropOptions(false, 1, 4)
                .setResultListener(new CyrabexPickerImage.ResultListener() {
                    @Override
                    public void onAlbumResult(List<String> resultList) {
                        if (resultList == null || resultList.size() <= 0) {
                            AppToastUtil.showRes(com.zalvotec.business.base.R.string.error_image);
                        } else {
                            showLoadingDialog(10000, getResources().getString(com.zalvotec.business.base.R.string.uploading_crop));
                            uploadRoomCover(resultList.get(0));
                        }
                    }

                    @Override
                    public void onCameraResult(String cameraPath) {
                        if (!TextUtils.isEmpty(cameraPath)) {
                            showLoadingDialog(10000, getResources().getString(com.zalvotec.business.base.R.string.uploading_crop));
                            uploadRoomCover(cameraPath);
                        } else {
                            AppToastUtil.showRes(com.zalvotec.business.base.R.string.error_image);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * The loading dialog is dismissed on both failure and success. On success the thumbnail URL of
     * the upload is saved as large_image through changeRoomInfo, and the callback broadcasts a
     * refresh.
     */
    public void uploadRoomCover(final String localPath) {
        ImageUrlUtil.upload(localPath, new
                ImageUrlUtil.UploadCallback() {
                    @Override
                    public void fail(ResponseInfo info) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void success(String url) {
                        ImageUrlUtil.getRealUrl(url);
                        String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(url);

                        dismissLoadingDialog();
                        changeRoomInfo(null, null, null, null, thumbnailUrl, null, (resp, msg) -> AppEventObserveManager.getInstance().notifyIRoomRefreshEventListener(new RoomRefreshEvent()));
                    }
                });
    }

    /**
     * Reaches the activity and room through the click listener. On success it marks the room as
     * not followed, hides the right action, sends follow state false through IpcEventSender and
     * toasts the server's desc.
     */
    public static class UnfollowCallback extends HttpResultCallback<MetaBean> {
        public final UnfollowClickListener listener;

        public UnfollowCallback(UnfollowClickListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onSuccess(MetaBean o, String msg) {
            // This is the RoomInfo captured when the listener was bound. onBackPressed reads
            // isFollower from the activity's roomInfo, which is the same object unless a later
            // refresh replaced it.
            listener.roomInfo.isFollower = false;
            listener.activity.setRightActionVisible(View.GONE);
            IpcEventSender.getInstance().sendFollowState(false);
            listener.activity.showToast(o.desc);
        }

        @Override
        public void onFail(int code, String msg, MetaBean error) {
            listener.activity.showToast(msg);
        }

        @Override
        public void onException(Throwable e) {
            listener.activity.showToast(e.getMessage());
        }
    }

    /**
     * Holds the activity and room explicitly because the class is static. Each click sends an
     * unfollow for the activity's current roomId.
     */
    public static class UnfollowClickListener implements View.OnClickListener {
        public final VipRoomActivity activity;
        public final RoomInfo roomInfo;

        public UnfollowClickListener(VipRoomActivity activity, RoomInfo roomInfo) {
            this.activity = activity;
            this.roomInfo = roomInfo;
        }

        @Override
        public void onClick(View v) {
            // The session uid fills both user arguments. Scheduling is set here with IO and
            // main-thread schedulers instead of applySchedulers.
            activity.mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().v3followRoom(
                  UserSession.getUid(), UserSession.getUid(), "unfollow", activity.roomId)
                  .subscribeOn(IoScheduler.io())
                  .observeOn(SchedulerProvider.mainThread())
                  .subscribe(new UnfollowCallback(this)));
        }
    }

    /**
     * First step of a room-ID change: pays with the chosen option's id. A successful response
     * carries "title", "desc" and "secret", which open showSecretDialog, whose accept calls
     * changeRoomIdConfirm. A missing key throws JSONException, which is only printed.
     */
    public final void changeRoomIdRequest(String newRoomID, int id) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().changeRoomId(newRoomID, id)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe( new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String o) {
                        String dstText = jsonElement.getAsJsonObject().toString();
                        if (!TextUtils.isEmpty(dstText)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dstText);
                                showSecretDialog(jsonObject.getString("title"),
                                        jsonObject.getString("desc"),
                                        jsonObject.getString("secret"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement jsonElement) {
                        // 20003 and 20009 open recharge with the server's texts. The texts are
                        // URL-encoded before being added to the URL.
                        if (code == 20003 || code == 20009) {
                            // Missing "lackDesc" or "buyDesc" lands in the catch, which shows the
                            // generic data-error toast instead of routing.
                            try {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                String title = jsonObject.get("lackDesc").getAsString();
                                String message = jsonObject.get("buyDesc").getAsString();
                                RouteNavigator.open(VipRoomActivity.this, RealNameUrls.RECHARGE_URL + "?code=" + code +
                                        "&msg=" + Uri.encode(message) + "&isJoinClub=true&title=" + Uri.encode(title));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppToastUtil.show(getString(com.zalvotec.business.base.R.string.str_exception_get_data));
                            }
                        } else {
                            AppToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        showToast(getString(com.zalvotec.business.base.R.string.str_exception_get_data));
                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, so a settings screen closed without saving also triggers a
        // refetch.
        if (requestCode == REQUEST_CODE_ACCESS_SETTING) {
            // 设置直接返回，拉取服务器最新数据
            getRoomInfo();
        }
    }

    /**
     * With room info bound, sets RESULT_OK and the current follow state under "isFlow" before
     * finishing. Without bound info, no result is set.
     */
    @Override
    public void onBackPressed() {
        if (roomInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("isFlow", roomInfo.isFollower);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
