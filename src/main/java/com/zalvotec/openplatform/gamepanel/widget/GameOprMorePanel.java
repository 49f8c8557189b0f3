/*
 * Shows a bottom-sheet dialog for a running game, built from a GameOprMoreInfo and an OPPageInfo
 * that callers place in the params through the nested builder. The dialog shows the game's icon
 * and name, a horizontal row of share targets and a horizontal row of action buttons.
 * onViewCreated reads the params and fills the views. Share clicks go to ShareTargetNavigator.
 * Button clicks are dispatched by button name to a web-view reload over the native bridge, a
 * desktop shortcut, or URL handling. When a share target is picked, the listener registered in
 * onCreate sends a user invite or a group share request. Those subscriptions are kept so onDestroy
 * can cancel them.
 */
package com.zalvotec.openplatform.gamepanel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.protobuf.AbstractMessageLite;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.InviteFriendBean;
import com.zalvotec.core.openplatform.network.bean.GameOprMoreInfo;
import com.zalvotec.core.openplatform.network.bean.GameOprMoreInfo.AppInfo;
import com.zalvotec.core.openplatform.network.bean.GameOprMoreInfo.GameMoreOprButton;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.openplatform.gamepanel.adapter.GameOprMoreFuncAdapter;
import com.zalvotec.openplatform.gamepanel.adapter.GameOprMoreShareAdapter;
import com.zalvotec.who.friend.fragment.ApiInvokeFragment;
import com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo;
import com.zalvotec.proto.gateway.GatewayMessage.PBNull;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ShortcutCreator;
import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.DeviceChecker;
import unnamed.ShortcutPermissionChecker;
import unnamed.ShareLauncherListener;
import unnamed.WebCustomShareModule;
import unnamed.ShareUtils;
import unnamed.NotificationPermissionChecker;
import unnamed.DialogBuilder;
import unnamed.UserSession;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.ShareTargetNavigator;
import unnamed.ResponseCallback2;
import unnamed.ShareTargetParams;
import unnamed.TrackEventReporter;
import unnamed.GameStartState;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.BitmapTarget;
import unnamed.AppToastUtil;
import unnamed.ToastUtil;
import unnamed.ServiceAccess2;
import unnamed.AlpcNativeBridge;
import unnamed.ImageTransition;

/**
 * Without a model in the params the panel closes as soon as its view is created. Without pageInfo,
 * every button click skips its action and only reports the click and dismisses.
 */
public class GameOprMorePanel extends BaseDialogFragment<GameOprMorePanel.GameOprMoreParams> implements EventInterfaceContract.ISelectUserEventListener{

    /**
     * 刷新
     */
    public static final String REFRESH_BUTTON_NAME = "game_controllers_refresh";
    /**
     * 桌面快捷键
     */
    public static final String DESK_BUTTON_NAME = "game_controllers_desk";

    public ImageView iconView;
    public TextView titleText;
    public Button cancelButton;

    public WBRecyclerView shareListView;
    public GameOprMoreShareAdapter shareAdapter;

    public WBRecyclerView funcListView;
    public GameOprMoreFuncAdapter funcAdapter;

    public RelativeLayout funcListContainer;
    public RelativeLayout shareListContainer;

    /**
     * Holds the dialog most recently shown by promptCreateShortcut. Each call replaces the
     * previous reference.
     */
    public BaseDialogFragment shortcutDialog;

    /**
     * Collects the invite and group-share request subscriptions made in
     * notifySelectUserEventListener. They are unsubscribed in onDestroy so their callbacks stop
     * arriving after the fragment is gone.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Callers chain setInfo and setPageInfo on the returned builder before showing the panel.
     */
    public static GameOprMoreBuilder builder(Context context, FragmentManager fragmentManager) {
        return new GameOprMoreBuilder(context, fragmentManager);
    }

    public void dismissPanel() {
        dismiss();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // findViews runs right after inflation, so the view fields are set before onViewCreated
        // fills them.
        View view = inflater.inflate(com.zalvotec.who.op.api.R.layout.game_opr_more_panel, container, false);
        findViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE request counts here and in getGravity.
        // Sensor or reverse landscape get the full-width portrait layout. In landscape the width
        // comes from the wb_dp_370 dimension and the height fills the screen, matching the
        // END|BOTTOM gravity.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            int width = getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_370);
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public int getGravity() {
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return Gravity.END | Gravity.BOTTOM;
        } else {
            return Gravity.BOTTOM;
        }
    }

    @Override
    public int getAnimStyle() {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only results with request code 9059 that carry data are handled. A missing
            // is_success extra counts as success. Each handled result posts an event with status 0
            // for success or 1 for failure. Only successes are also reported, together with the
            // feed id.
            if (requestCode == 9059 && data != null) {
                boolean isSuccess = data.getBooleanExtra("is_success", true);
                String uid = data.getStringExtra("shareToUid");
                String feedId = data.getStringExtra("key_feed_id");
                String groupId = data.getStringExtra("shareToGroupId");
                WBShareModel model = (WBShareModel) data.getSerializableExtra("share_model");

                ShareTargetNavigator.postShareEvent(isSuccess ? 0 : 1, model, uid, groupId);

                if (isSuccess) {
                    ShareTargetNavigator.reportShareEvent(model, uid, groupId, feedId);
                }
            }
        }
    }

    @Override
    public void onBeforeDismiss() {
        super.onBeforeDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both listeners stay active for the
        // whole fragment lifetime, not just while the view exists.
        AppEventObserveManager.getInstance().registerISelectUserEventListenerListener(this);
        RxBus.get().register(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the panel or pressing back both close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterISelectUserEventListenerListener(this);
        // Pending invite or share requests are cancelled before leaving the bus, so none of their
        // callbacks can call dismiss on the destroyed fragment.
        subscriptions.unsubscribe();
        RxBus.get().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no params or no model there is nothing to show, so the panel closes and no views
        // are filled.
        if (params == null || GameOprMoreParams.getModel(params) == null) {
            dismiss();
            return;
        }

        AppInfo appInfo = GameOprMoreParams.getModel(params).getAppInfo();
        // A null AppInfo leaves the title and icon as the layout defines them. createShortcut
        // later reads titleText as the shortcut label.
        if (appInfo != null) {
            titleText.setText(appInfo.getAppName());
            ImageLoader.loadFragmentUrlRounded(this, appInfo.getLogo(), iconView, (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_6));
        }
        // The popup is reported each time the view is created, with the current game state as the
        // game type.
        TrackEventReporter.reportGameControllerPopup(GameStartState.getState());
        setupCancelButton();
        setupShareList(GameOprMoreParams.getModel(params).getShareInfos());
        setupFuncList(GameOprMoreParams.getModel(params).getButtons());
    }

    /**
     * 设置分享组件
     */
    public final void setupShareList(List<WBShareModel> shareInfos) {
        // A null or empty list hides the whole share row and returns early, so no adapter or click
        // listener is created.
        if (shareInfos != null && !shareInfos.isEmpty()) {
            shareListContainer.setVisibility(View.VISIBLE);
        } else {
            shareListContainer.setVisibility(View.GONE);
            return;
        }
        shareListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        shareListView.addItemDecoration(new LinearSpaceItemDecoration(
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_16), 0, 0));
        shareAdapter = new GameOprMoreShareAdapter(getActivity(), shareInfos);
        shareListView.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<WBShareModel>() {
            @Override
            public void onClick(View view, WBShareModel shareModel, int position) {
                // The model gets the game type and room id before dispatch, with null or empty
                // values replaced by "". The click report still uses the raw state, so a null
                // state gives "" on the model but null in the report. Unlike function buttons, a
                // share click leaves the panel open.
                String gameTypeId = GameStartState.getState();
                shareModel.gameTypeId = TextUtils.isEmpty(gameTypeId) ? "" : gameTypeId;
                String roomId = UserInfoSPManager.getInstance().getRoomId();
                shareModel.roomId = TextUtils.isEmpty(roomId) ? "" : roomId;
                ShareTargetNavigator.dispatchShare(getActivity(), GameOprMorePanel.this, shareModel);
                String platform = ShareUtils.getPlatformName(shareModel.getSharePlatform());
                TrackEventReporter.reportGameControllersClick(getActivity(), platform, gameTypeId);
            }
        });
    }

    /**
     * 设置功能列表
     */
    public final void setupFuncList(List<GameMoreOprButton> buttons) {
        // A null or empty list hides the function row and returns before any adapter is created.
        if (buttons != null && !buttons.isEmpty()) {
            funcListContainer.setVisibility(View.VISIBLE);
        } else {
            funcListContainer.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        funcListView.setLayoutManager(manager);
        funcListView.addItemDecoration(new LinearSpaceItemDecoration(
                getResources().getDimensionPixelOffset(com.zalvotec.sdk.dp.R.dimen.wb_dp_16), 0, 0));
        funcAdapter = new GameOprMoreFuncAdapter(getActivity(), buttons);
        funcListView.setAdapter(funcAdapter);
        funcAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<GameMoreOprButton>() {
            @Override
            public void onClick(View view, GameMoreOprButton data, int position) {
                // The action runs first, then the click is reported and the panel is dismissed,
                // whatever the action did.
                handleButtonAction(data);
                String gameTypeId = GameStartState.getState();
                TrackEventReporter.reportGameControllersClick(getActivity(), data.getButtonName(), gameTypeId);
                dismiss();
            }
        });
    }

    public final void handleButtonAction(GameMoreOprButton data) {
        // pageInfo is required for every button, not only refresh. Without it the click does
        // nothing here.
        if (data == null || params == null || GameOprMoreParams.getPageInfo(params) == null) {
            return;
        }
        String buttonName = data.getButtonName();
        switch (buttonName) {
            case REFRESH_BUTTON_NAME:
                reloadWebView();
                break;
            case DESK_BUTTON_NAME:
                handleDesktopButton(data);
                break;
            default:

                // A non-empty URL that UrlBuilder accepts opens in an ApiInvokeFragment on the
                // parent fragment manager, so it does not belong to this panel. Anything else,
                // including an empty or null URL, is handed to RouteNavigator.
                String url = data.getButtonUrl();
                if (!TextUtils.isEmpty(url) && UrlBuilder.isValidUrl(url)) {
                    ApiInvokeFragment.newInstance(url, ApiInvokeFragment.TYPE_DEFAULT, null, false).show(getParentFragmentManager(), ApiInvokeFragment.CLASS_NAME);
                } else {
                    RouteNavigator.navigate(getActivity(), url);
                }
        }

    }

    public final void handleDesktopButton(GameMoreOprButton data) {
        // Permission state -1 goes straight to the settings prompt. Every other state attempts
        // creation, and createShortcut itself falls back to the prompt if creation fails.
        if (ShortcutPermissionChecker.getPermissionState(getActivity()) == -1) {
            promptCreateShortcut();
        } else if (ShortcutPermissionChecker.getPermissionState(getActivity()) == 2) {
            createShortcut(data);
        } else {
            createShortcut(data);
        }
    }

    public final void createShortcut(GameMoreOprButton data) {
        // Needs the app logo, so nothing happens without a model or AppInfo. Glide loads the logo
        // as a bitmap asynchronously, bound to this fragment. The shortcut is built in the ready
        // callback from the game state, the shown title and the button URL.
        if (params == null || GameOprMoreParams.getModel(params) == null) {
            return;
        }
        AppInfo appInfo = GameOprMoreParams.getModel(params).getAppInfo();
        if (appInfo == null) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(appInfo.getLogo())
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                        String gameTypeId = GameStartState.getState();
                        String gameTitle = titleText.getText().toString();
                        String gameUrl = data.getButtonUrl();
                        // When creation fails, the user is sent to the permission prompt. A
                        // success toast appears only where the launcher gives no sign of its own.
                        boolean success = ShortcutCreator.create(GameOprMorePanel.this.getActivity(), gameTypeId, gameTitle, bitmap, gameUrl);
                        if (success) {
                            if (DeviceChecker.isShortcutToastNeeded()) {
                                AppToastUtil.show("快捷方式创建成功！");
                            }
                        } else {
                            promptCreateShortcut();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Sends an empty PBNull message with the action reloadWebView to the opEngine target,
     * addressed by the page info from params. This is fire-and-forget: the panel learns nothing
     * about the outcome. handleButtonAction checks that pageInfo is set before calling this.
     */
    public final void reloadWebView() {
        AlpcNativeBridge.sendWithPageInfo(
                "opEngine",
                "reloadWebView",
                PBNull.newBuilder().build(),
                GameOprMoreParams.getPageInfo(params),
                new ResponseCallback2() {
                    @Override
                    public void onMessage(AbstractMessageLite response) {
                        // 不需要处理
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // 不需要处理
                    }

                    @Override
                    public void onWarning(int code, String errorMsg) {
                        // 不需要处理
                    }
                }
        );
    }

    /**
     * 设置取消按钮
     */
    public final void setupCancelButton() {
        // throttleFirst lets only the first click in each 500 ms window through, so a quick double
        // tap calls dismiss once.
        RxView.clicks(cancelButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();
                    }
                });
    }

    /**
     * 查找View
     */
    public final void findViews(View view) {
        // Must run before any setup method, because every view field stays null until it does.
        iconView = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_icon);
        titleText = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_name);
        cancelButton = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_more_cancel);
        shareListView = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_share_list);
        funcListView = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_func_list);
        funcListContainer = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_func_list_c);
        shareListContainer = view.findViewById(com.zalvotec.who.op.api.R.id.game_opr_share_list_c);
    }

    /**
     * The activity is captured before the dialog is built. The right button opens this app's
     * system details settings. The left button has no listener, so it only closes the dialog.
     */
    public final void promptCreateShortcut() {
        Context context = getActivity();
        shortcutDialog = DialogBuilder.create(getActivity(), getActivity().getSupportFragmentManager())
                .setMessage("玩吧需要使用“创建桌面快捷方式”权限，以便向桌面添加快捷方式")
                .setLeftText("取消")
                .setRightText("去设置")
                .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        NotificationPermissionChecker.openAppDetailsSettings((Activity) context);
                    }
                }).show();
    }

    /**
     * The same settings dialog as promptCreateShortcut, but with a title saying that adding a
     * shortcut was attempted. It is not stored in shortcutDialog.
     */
    public final void showShortcutPermissionDialog() {
        Context context = getActivity();
        DialogBuilder.create(getActivity(), getActivity().getSupportFragmentManager())
                .setMessage("若添加失败,请前往系统设置，打开“创建桌面快捷方式”权限")
                .setTitle("已尝试添加快捷方式到桌面")
                .setLeftText("取消")
                .setRightText("去设置")
                .setButtonListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        NotificationPermissionChecker.openAppDetailsSettings((Activity) context);
                    }
                }).show();
    }

    /**
     * createFragment and createParams supply the panel and a fresh params object, and self()
     * returns this for fluent chaining. setInfo and setPageInfo write into the inherited params.
     */
    public static class GameOprMoreBuilder extends com.zalvotec.sdk.ui.dialog.base.DialogBuilder<GameOprMorePanel, GameOprMoreBuilder, GameOprMoreParams> {

        public GameOprMoreBuilder(Context context, FragmentManager fragManager) {
            super(context, fragManager);
        }

        @Override
        public GameOprMorePanel createFragment() {
            return new GameOprMorePanel();
        }

        @Override
        public GameOprMoreParams createParams() {
            return new GameOprMoreParams();
        }

        @Override
        public GameOprMoreBuilder self() {
            return this;
        }

        public GameOprMoreBuilder setInfo(GameOprMoreInfo model) {
            GameOprMoreParams.setModel(params, model);
            return this;
        }

        public GameOprMoreBuilder setPageInfo(OPPageInfo pageInfo) {
            GameOprMoreParams.setPageInfo(params, pageInfo);
            return this;
        }
    }

    /**
     * The static accessors take the params instance explicitly. model and pageInfo are written
     * only by the builder and read only by the panel. shareCallback is transient, so Java
     * serialization skips it.
     */
    public static class GameOprMoreParams extends BaseParams {
        private GameOprMoreInfo model;
        private OPPageInfo pageInfo;
        private transient ShareLauncherListener shareCallback;

        public static GameOprMoreInfo getModel(GameOprMoreParams params) {
            return params.model;
        }

        public static OPPageInfo getPageInfo(GameOprMoreParams params) {
            return params.pageInfo;
        }

        public static void setModel(GameOprMoreParams params, GameOprMoreInfo model) {
            params.model = model;
        }

        public static void setPageInfo(GameOprMoreParams params, OPPageInfo pageInfo) {
            params.pageInfo = pageInfo;
        }


    }

    @Override
    public void notifySelectUserEventListener(ShareTargetParams shareParams2) {

        if (shareParams2 == null) {
            dismiss();
            return;
        }

        String targetUid = null;
        // Resolves the target uid by type. Types 1 and 2 use targetId, and type 2 falls back to
        // the selected user's uid when targetId is empty. Type 3 uses the current user id. Any
        // other type leaves it null. Types 1 and 2 also report an invite click with the scene
        // cyrabex or room.
        switch (shareParams2.type) {
            case 1:
                targetUid = shareParams2.targetId;
                TrackEventReporter.reportInviteClick(getActivity(), "", shareParams2.gameTypeId, "ingame", "cyrabex", targetUid);
                break;
            case 2:
                targetUid = shareParams2.targetId;
                if (TextUtils.isEmpty(targetUid)) {
                    if (shareParams2.user != null) {
                        targetUid = shareParams2.user.uid;
                    }
                }
                TrackEventReporter.reportInviteClick(getActivity(), "", shareParams2.gameTypeId, "ingame", "room", targetUid);
                break;
            case 3:
                targetUid = UserSession.getUserId();
                break;
        }

        // Checked after the uid lookup and click reports, so those still happen. For these
        // combinations only result code 1 is posted through WebCustomShareModule. No request is
        // sent and the panel stays open.
        if (isSpecialInvite(shareParams2)) {
            WebCustomShareModule.postShareResult(1, shareParams2.shareModel, "", "");
            return;
        }

        // Every type other than 3 sends a user invite. Type 3 shares to a group.
        if (shareParams2.type != 3) {

            // extraId defaults to the resolved uid only when it is empty and a uid was found. The
            // success callback reads it back as the shared uid.
            if (TextUtils.isEmpty(shareParams2.extraId) && !TextUtils.isEmpty(targetUid)) {
                shareParams2.extraId = targetUid;
            }

            // Starts as the stored current game info. A non-empty ext map replaces it with that
            // map's JSON, and a gameSubType1 adds subType to that JSON or to a new object. For
            // example, ext {a:1} with subtype x gives {"a":1,"subType":"x"}. No ext with subtype x
            // gives {"subType":"x"}, which drops the stored info. On a JSONException the last
            // assigned value is sent.
            String extraMore = UserInfoSPManager.getInstance().getCurrentGameInfo();
            try {
                JSONObject extraJson = null;
                if (shareParams2.ext != null && shareParams2.ext.size() > 0) {
                    extraJson = new JSONObject(shareParams2.ext);
                    extraMore = extraJson.toString();
                }
                if (!TextUtils.isEmpty(shareParams2.gameSubType1)) {
                    if (extraJson == null) {
                        extraJson = new JSONObject();
                    }
                    extraJson.put("subType", shareParams2.gameSubType1);
                    extraMore = extraJson.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A teamId of 0 is sent as an empty string, and any other value as its decimal text,
            // so 7 becomes "7". Results are observed on the main thread because every callback
            // dismisses the panel or shows toasts.
            subscriptions.add(ServiceAccess2.getService().notifyInvitedUser(targetUid, shareParams2.roomId, shareParams2.teamId != 0 ? String.valueOf(shareParams2.teamId) : "", shareParams2.gameTypeId,
                    UserInfoSPManager.getInstance().getLegacyUid(), shareParams2.type, extraMore, shareParams2.extraId)
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<InviteFriendBean>() {

                        @Override
                        public void onException(Throwable e) {
                            // An exception only closes the panel, without posting any share event.
                            dismiss();
                        }

                        @Override
                        public void onFail(int code, String msg, InviteFriendBean inviteFriendBean) {
                            // A server failure posts status 1 with empty ids before closing,
                            // mirroring the failure event in onActivityResult.
                            ShareTargetNavigator.postShareEvent(1, shareParams2.shareModel, "", "");
                            dismiss();
                        }

                        @Override
                        public void onSuccess(InviteFriendBean data, String msg) {
                            // The share is reported and posted with extraId as the uid only when a
                            // share model exists. The track report and the toast happen either
                            // way.
                            String msidToShortcut = shareParams2.extraId;
                            String groupIdToShortcut = shareParams2.remark;
                            WBShareModel shareModel = shareParams2.shareModel;
                            if (shareModel != null) {
                                ShareTargetNavigator.reportShareEvent(shareModel, msidToShortcut, "", "");
                                ShareTargetNavigator.postShareEvent(0, shareModel, msidToShortcut, "");
                            }
                            TrackEventReporter.reportShareWithGame("gameInvite", "wb_friend", "game_invite_card", "0", shareParams2.gameTypeId);
                            AppToastUtil.show("邀请已发送");
                            dismiss();
                        }
                    }));
        } else {
            String shareGroupId = "";
            // The group id is read from the group, with chId used when the id text is empty.
            // remark and shareGroupId then fill each other, so if either is set both end up
            // non-empty. For example, a null group with remark "g9" sends "g9" as the group id.
            // When both are set they stay as they are, even if different.
            if (shareParams2.group != null) {
                shareGroupId = String.valueOf(shareParams2.group.getId());
                if (TextUtils.isEmpty(shareGroupId)) {
                    shareGroupId = String.valueOf(shareParams2.group.getChId());
                }
            }

            if (TextUtils.isEmpty(shareParams2.remark) && !TextUtils.isEmpty(shareGroupId)) {
                shareParams2.remark = shareGroupId;
            }

            if (!TextUtils.isEmpty(shareParams2.remark) && TextUtils.isEmpty(shareGroupId)) {
                shareGroupId = shareParams2.remark;
            }

            // Built the same way as in the invite branch, so the same rules and examples apply.
            String extraMore = UserInfoSPManager.getInstance().getCurrentGameInfo();
            try {
                JSONObject extraJson = null;
                if (shareParams2.ext != null && shareParams2.ext.size() > 0) {
                    extraJson = new JSONObject(shareParams2.ext);
                    extraMore = extraJson.toString();
                }
                if (!TextUtils.isEmpty(shareParams2.gameSubType1)) {
                    if (extraJson == null) {
                        extraJson = new JSONObject();
                    }
                    extraJson.put("subType", shareParams2.gameSubType1);
                    extraMore = extraJson.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Here targetUid is the current user's id, resolved by type 3 above.
            subscriptions.add(ServiceAccess2.getService().notifyShareGroup(targetUid,
                    shareParams2.roomId, shareParams2.teamId != 0 ? String.valueOf(shareParams2.teamId) : "",
                    extraMore, shareParams2.gameTypeId, shareGroupId, shareParams2.remark)
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<InviteFriendBean>() {

                        @Override
                        public void onException(Throwable e) {
                            dismiss();
                        }

                        @Override
                        public void onFail(int code, String msg, InviteFriendBean baseBean) {
                            ShareTargetNavigator.postShareEvent(1, shareParams2.shareModel, "", "");
                            dismiss();
                        }

                        @Override
                        public void onSuccess(InviteFriendBean data, String result) {
                            TrackEventReporter.reportShareWithGame("gameInvite", "wb_friend",
                                    "game_invite_card", "0", shareParams2.gameTypeId);
                            // Picks a longer toast when the group matches the one stored with the
                            // current game info.
                            if (isStoredGroup(shareParams2.group)) {
                                ToastUtil.showLong("游戏邀请已发出，请耐心等待其他群成员加入");
                            } else {
                                ToastUtil.showLong("邀请已发送");
                            }
                            // On success the share is reported and posted with remark as the group
                            // id and an empty uid, but only when a share model exists.
                            String msidToShortcut = shareParams2.extraId;
                            String groupIdToShortcut = shareParams2.remark;
                            WBShareModel shareModel = shareParams2.shareModel;
                            if (shareModel != null) {
                                ShareTargetNavigator.reportShareEvent(shareModel, "", groupIdToShortcut, "");
                                ShareTargetNavigator.postShareEvent(0, shareModel, "", groupIdToShortcut);
                            }
                            dismiss();
                        }
                    }));
        }
    }

    private boolean isSpecialInvite(ShareTargetParams shareParams) {
        int sharePlatform = shareParams.sharePlatform;
        // True only when contentType is 13 and sharePlatform is 14 or 11. For example, platform 11
        // with contentType 12 gives false.
        return (sharePlatform == 14 ||
                sharePlatform == 11) &&
                shareParams.contentType == 13;
    }

    private boolean isStoredGroup(Group group) {
        String groupInfoStr = UserInfoSPManager.getInstance().getCurrentGameInfo();
        // Matches only when the stored current game JSON has both groupId and chId and both equal
        // the group's values. Null info, a null group, a missing key, unparsable JSON or a
        // non-numeric value all give false, since getLong's JSONException is caught here.
        if (groupInfoStr != null && group != null) {
            try {
                JSONObject jsonObject = new JSONObject(groupInfoStr);
                if (jsonObject.has("groupId") && jsonObject.has("chId")) {
                    if (group.getId() == jsonObject.getLong("groupId") && group.getChId() == jsonObject.getLong("chId")) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
