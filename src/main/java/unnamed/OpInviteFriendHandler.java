/*
 * Runs the invite-friend action: handle checks the arguments, copies them into an
 * InviteFriendModel kept in the static currentModel, then either asks the server for a jump target
 * (type 1) or shows a four-entry share dialog. Picking an entry reports an invite click and routes
 * through handlePlatformShare: platforms 2 and 4 go to shareToFriendRoom, 100 to the room-follower
 * flow, 11 to the friend selector. shareToFriendRoom yields a watermarked image, via
 * OpInviteImageCallback and InviteBitmapTarget, or a link entity; both end in shareModel, which
 * launches the share and reports tracking.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.activity.CommonSelectUserActivity;
import com.zalvotec.common.psm.game.bean.ShareEntity;
import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.openplatform.bridge.friend.bean.InviteFriendModel;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 邀请好友功能
 */

public class OpInviteFriendHandler implements ActionHandler<PBMessageOPFriend.OPInviteFriend> {
    /**
     * Both ratios go, with the room id, to BitmapEditUtils.addTextWatermark on every image path,
     * in InviteBitmapTarget and in each branch of OpInviteImageCallback.
     */
    public static final float CROP_X_RATIO = 0.5f;
    public static final float CROP_Y_RATIO = 0.7f;
    /**
     * Last model built by handle, exposed through getCurrentModel. It is cleared whenever handle
     * gets non-null args and set right after the fields are copied, so it stays null for a
     * non-activity context or a parse failure but holds an incomplete model when validation fails;
     * null args leave the previous value in place.
     */
    public static InviteFriendModel currentModel;

    /**
     * Forwarders used by OpInviteImageCallback, InviteBitmapTarget and the anonymous callbacks
     * below; each only calls the matching instance method on the given handler and adds no checks.
     */
    public static void callShareBitmap(OpInviteFriendHandler handler, FragmentActivity activity, WBShareModel shareModel, Bitmap bitmap, String gameType) {
        handler.shareWithBitmap(activity, shareModel, bitmap, gameType);
    }

    public static void callShareEntity(OpInviteFriendHandler handler, FragmentActivity activity, WBShareModel shareModel, ShareEntity shareEntity, String gameType) {
        handler.shareWithEntity(activity, shareModel, shareEntity, gameType);
    }

    public static void callShareList(OpInviteFriendHandler handler, FragmentActivity activity, String gameType, int followerFlag, String roomId) {
        handler.showShareDialog(activity, gameType, followerFlag, roomId);
    }

    public static boolean callInterceptShare(OpInviteFriendHandler handler, FragmentActivity activity, WBShareModel model, String gameType, boolean isRoomFollower, String roomId) {
        return handler.handlePlatformShare(activity, model, gameType, isRoomFollower, roomId);
    }

    public static void callSendInGame(OpInviteFriendHandler handler, Context context, String gameType, int sharePlatform) {
        handler.sendToGameChannel(context, gameType, sharePlatform);
    }

    /**
     * Returns null before the first handle call with usable args, or after the reset in handle.
     */
    public static InviteFriendModel getCurrentModel() {
        return currentModel;
    }

    /**
     * Entries start with null content; for platforms 2 and 4, shareWithEntity or shareWithBitmap
     * fill it in later, once the user has picked that entry.
     */
    public final void addPlatform(ArrayList<WBShareModel> wbShareModels, int sharePlatform) {
        addPlatformWithContent(wbShareModels, null, sharePlatform);
    }

    /**
     * Creates a new WBShareModel per call and appends it, so the order of calls is the order of
     * entries handed to ShareLauncher; duplicates are not filtered.
     */
    public final void addPlatformWithContent(ArrayList<WBShareModel> wbShareModels, WBShareModel.ShareContent shareContent, int sharePlatform) {
        WBShareModel wbShareModel = new WBShareModel();
        wbShareModel.setContent(shareContent);
        wbShareModel.setSharePlatform(sharePlatform);
        wbShareModels.add(wbShareModel);
    }


    /**
     * Answers the callback once on each path that returns normally: onError for null args or an
     * empty gameType, subType or roomId, onMessage(null) otherwise, including the non-activity and
     * parse-failure cases. For a valid model the answer is sent right away, before the jump
     * request or the dialog has finished, so it only signals that the invite was started.
     */
    @Override
    public void handle(@Nullable final Context context, @Nullable final PBMessageOPFriend.OPInviteFriend args
            , @Nullable final GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 callback) {
        if (args == null) {
            callback.onError(ErrorCode2.NULL_ARGUMENT, "args is null");
            return;
        } else {
            currentModel = null;
        }
        // Everything after this needs a FragmentActivity for dialogs and activity results, so any
        // other context, including null, ends the call before a model is built.
        if (!(context instanceof FragmentActivity)) {
            callback.onMessage(null);
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;

        InviteFriendModel model;
        // Only JsonSyntaxException from the setters is caught; it is answered with onMessage(null)
        // rather than an error, and currentModel stays null.
        try {
            model = new InviteFriendModel();
            model.setType(args.getType());
            model.setRoomId(args.getRoomId());
            model.setGameType(args.getGameType());
            model.setSubType(args.getSubType());
            model.setIsRoomFollower(args.getIsRoomFollower());
            model.setIsRoomOwner(args.getIsRoomOwner());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            callback.onMessage(null);
            return;
        }
        currentModel = model;
        // 参数不完整时回调错误并返回
        if (TextUtils.isEmpty(model.getGameType()) || TextUtils.isEmpty(model.getSubType())
                || TextUtils.isEmpty(model.getRoomId())) {
            // Reports an error to the callback when gameType, subType or roomId is empty.
            callback.onError(ErrorCode2.NULL_ARGUMENT, "gameType, subType or roomId is empty");
            return;
        }


        // Type 1 asks the server where to go; every other type value shows the share dialog
        // directly.
        if (model.getType() == 1) {
            requestInviteJump(activity, model);
            callback.onMessage(null);
        } else {
            // runOnUiThread posts the dialog to the main thread, or runs it at once if handle is
            // already on it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callShareList(OpInviteFriendHandler.this, activity, model.getGameType(), model.getIsRoomFollower(), model.getRoomId());
                }
            });
            callback.onMessage(null);
        }
    }

    /**
     * Asks the server where to send the user for this invite. On failure or an exception it
     * falls back to the share dialog.
     */
    public void requestInviteJump(final FragmentActivity activity, final InviteFriendModel model) {
        // Network availability is sent as 1 or 0 alongside the model fields; the fixed 2 and 0
        // arguments are passed unchanged on every request.
        boolean hasNet = NetworkUtils3.isNetworkAvailable(activity);
        ServiceHelper.getGameCenterApi().inGameInviteJumpUrl(2, model.getRoomId(), model.getGameType(), model.getSubType(),
                model.getIsRoomOwner(), 0, model.getIsRoomFollower(), hasNet ? 1 : 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String msg, JsonElement jsonElement) {
                        callShareList(OpInviteFriendHandler.this, activity, model.getGameType(), model.getIsRoomFollower(), model.getRoomId());
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        // Reads the jumpUrl member as a string and navigates only when it is
                        // non-empty; an empty value ends the flow with no navigation and no share
                        // dialog.
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        String jumpUrl = jsonObject.get("jumpUrl").getAsString();
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            RouteNavigator.navigateBasic(activity, jumpUrl, DefaultJumpNavigator.getRouteOption());
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        callShareList(OpInviteFriendHandler.this, activity, model.getGameType(), model.getIsRoomFollower(), model.getRoomId());
                    }

                });
    }

    /**
     * Builds entries for platforms 11, 100, 2 and 4 in that order and shows them in a
     * ShareLauncher dialog with a span count of 4. The listener turns a pick into an invite-click
     * report plus routing through handlePlatformShare, and maps cancel, failure and success to
     * toasts and ShareReportUtil reports with fixed arguments, success being the only one reported
     * as true.
     */
    public final void showShareDialog(final FragmentActivity activity, final String gameType, final int followerFlag, final String roomId) {
        ArrayList<WBShareModel> wbShareModels = new ArrayList<>();
        addPlatform(wbShareModels, 11);
        addPlatform(wbShareModels, 100);
        addPlatform(wbShareModels, 2);
        addPlatform(wbShareModels, 4);
        new ShareLauncher(wbShareModels)
                .setSpanCount(4)
                .setSource("")
                .setListener(new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
                        callSendInGame(OpInviteFriendHandler.this, activity, gameType, wbShareModel.getSharePlatform());
                        // followerFlag is the int from the model; only the value 1 counts as a
                        // room follower.
                        boolean roomFollower = followerFlag == 1;
                        // The launcher gets handlePlatformShare's answer, which is true for all
                        // four entries built above and false only for other platforms.
                        return callInterceptShare(OpInviteFriendHandler.this, activity, wbShareModel, gameType, roomFollower, roomId);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String source) {
                        // A cancel without a model is ignored: no toast and no report.
                        if (wbShareModel == null) {
                            return;
                        }
                        ToastUtil.showError("分享失败");
                        ShareReportUtil.reportShareResult(
                                wbShareModel, "", 8, false);
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel wbShareModel, int shareError, @NonNull String message) {
                        if (TextUtils.isEmpty(message)) {
                            message = "分享失败";
                        }
                        // Error code -1 is shown and reported only for platforms other than 2 and
                        // 4; for those two it is dropped silently. Any other code always shows the
                        // message, which falls back to the default text when empty, and reports a
                        // failure.
                        if (shareError == -1) {
                            final int sharePlatform = wbShareModel.getSharePlatform();
                            if (sharePlatform != 2
                                    && sharePlatform != 4) {
                                ToastUtil.showError(message);
                                ShareReportUtil.reportShareResult(
                                        wbShareModel, "", 8, false);
                            }
                        } else {
                            ToastUtil.showError(message);
                            ShareReportUtil.reportShareResult(
                                    wbShareModel, "", 8, false);
                        }
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
                        AppToastUtil.showSuccess("分享成功");
                        ShareReportUtil.reportShareResult(
                                wbShareModel, "", 8, true);
                    }
                })
                .showDialogFromActivity(activity);
    }

    public final void shareToFriendRoom(final FragmentActivity activity, final WBShareModel shareModel,
            final String gameType, final String roomId) throws JSONException {
        // Share URL type 0 shares an image built from the game UI response; any other value
        // requests a link entity from getShareUrl.
        if (UserInfoSPManager.getInstance().getShareUrlType() == 0) {
            // 以图片形式分享邀请
            ServiceHelper.getGameCenterApi().getGameUI(gameType)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new OpInviteImageCallback(this, activity, shareModel, roomId, gameType));
        } else {
            // Query parameters combine the fixed view and action values with the room, game and
            // stored user profile; inviteType is added only for platforms 4 and 2 and omitted
            // otherwise.
            Map<String, String> params = new HashMap<>();
            params.put("view", "joingame");
            params.put("action", "byid");
            params.put("roomId", roomId);
            params.put("gameType", gameType);
            params.put("username", UserInfoSPManager.getInstance().getUsername());
            params.put("avatarUrl", UserInfoSPManager.getInstance().getAvatarUrl());
            params.put("uid", UserSession.getUid());
            int sharePlatform = shareModel.getSharePlatform();
            if (sharePlatform == 4) {
                params.put("inviteType", "qq-friend");
            } else if (sharePlatform == 2) {
                params.put("inviteType", "wx-friend");
            }
            ServiceHelper.getGameCenterApi()
                    .getShareUrl(params)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<ShareEntity>() {
                        // A successful response is passed unchecked to shareWithEntity, which
                        // reads shareInfo and its content.
                        @Override
                        public void onSuccess(ShareEntity shareEntity, String msg) {
                            callShareEntity(OpInviteFriendHandler.this, activity, shareModel, shareEntity, gameType);
                        }

                        @Override
                        public void onFail(int errorCode, String msg, ShareEntity shareEntity) {
                            ToastUtil.showError(msg);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            // Failures only toast: the server message on onFail, the throwable's
                            // message on onException when one is given; nothing is shared or
                            // reported.
                            if (throwable != null) {
                                ToastUtil.showError(throwable.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Reports an invite click tagged ingame with wx for platform 2 or QQ for 4; platforms 11, 100
     * and any other value report nothing.
     */
    public final void sendToGameChannel(Context context, String gameType, int sharePlatform) {
        switch (sharePlatform) {
            case 2:
                TrackEventReporter.reportInviteClick(context, "", gameType, "ingame", "wx", "");
                break;

            case 4:
                TrackEventReporter.reportInviteClick(context, "", gameType, "ingame", "QQ", "");
                break;
        }
    }

    /**
     * Replaces shareModel's content with a copy built from the server entity and launches it
     * through shareModel. Content type 8 keeps path, thumb, text, HD image, user name, title and
     * default URL; any other type is rebuilt as type 4 from thumb, URL text, title and URL only,
     * so other server fields are dropped. shareEntity.shareInfo and its content must be non-null.
     */
    public final void shareWithEntity(final FragmentActivity activity, final WBShareModel shareModel, ShareEntity shareEntity, final String gameType) {

        final int contentType = shareEntity.shareInfo.getContentType();
        WBShareModel.ShareContent content = shareEntity.shareInfo.getContent();
        if (contentType == 8) {
            shareModel.setContent(new WBShareModel.ShareContent.ContentBuilder()
                    .withContentType(8)
                    .withPath(content.getPath())
                    .withThumbImage(content.getThumbImage())
                    .withText(content.getText())
                    .withHdImage(content.getHdImage())
                    .withUserName(content.getUserName())
                    .withTitle(content.getTitle())
                    .withDefaultUrl(content.getDefaultUrl())
                    .build());
        } else {
            shareModel.setContent(new WBShareModel.ShareContent.ContentBuilder()
                    .withContentType(4)
                    .withThumbImage(content.getThumbImage())
                    .withUrlText(content.getUrlText())
                    .withTitle(content.getTitle())
                    .withUrl(content.getUrl())
                    .build());
        }
        shareModel(activity, shareModel, gameType);
    }

    /**
     * Image invites always use content type 1 carrying only the watermarked bitmap, replacing any
     * content already on shareModel.
     */
    public final void shareWithBitmap(final FragmentActivity activity, final WBShareModel shareModel, Bitmap bitmap, final String gameType) {
        shareModel.setContent(new WBShareModel.ShareContent.ContentBuilder().withContentType(1)
                .withBitmap(bitmap)
                .build());
        shareModel(activity, shareModel, gameType);
    }

    /**
     * Launches a single share without a dialog and never intercepts it. Failure handling matches
     * showShareDialog except that the toast always uses the fixed failure text and ignores the
     * error string. The tracking event is sent right after shareFromActivity returns, whatever the
     * later outcome, with shareType wx-friend for platform 2, qq-friend for 4 and empty otherwise.
     */
    public final void shareModel(final FragmentActivity activity, final WBShareModel shareModel, final String gameType) {
        new ShareLauncher(shareModel)
                .setListener(new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
                        return false;
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String source) {
                        if (wbShareModel == null) {
                            return;
                        }
                        ToastUtil.showError("分享失败");
                        ShareReportUtil.reportShareResult(
                                wbShareModel, "", 8, false);
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel wbShareModel, int shareError, @NonNull String error) {
                        if (shareError == -1) {
                            final int sharePlatform = wbShareModel.getSharePlatform();
                            if (sharePlatform != 2
                                    && sharePlatform != 4) {
                                ToastUtil.showError("分享失败");
                                ShareReportUtil.reportShareResult(
                                        wbShareModel, "", 8, false);
                            }
                        } else {
                            ToastUtil.showError("分享失败");
                            ShareReportUtil.reportShareResult(
                                    wbShareModel, "", 8, false);
                        }
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
                        AppToastUtil.showSuccess("分享成功");
                        ShareReportUtil.reportShareResult(
                                wbShareModel, "", 8, true);
                    }
                })
                .shareFromActivity(activity);
        int sharePlatform = shareModel.getSharePlatform();
        String shareType;
        switch (sharePlatform) {
            case 2:
                shareType = "wx-friend";
                break;
            case 4:
                shareType = "qq-friend";
                break;
            default:
                shareType = "";
        }
        TrackEventReporter.reportShareWithGame("gameInvite",
                shareType, "url", "0", gameType);
    }

    /**
     * Opens the friend-selector route with the share model and a JSON tab list of recent (value
     * 1), friend and group tabs; the result comes back under request code 9057, the same code
     * openInviteDialog uses.
     */
    public void openFriendSelector(FragmentActivity activity, WBShareModel shareModel) {
        ARouter.getInstance().build("/selectfriend/gameinvite").withSerializable("share_model", shareModel)
                .withString("tab_info", "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]")
                .navigation(activity, 9057);
    }

    /**
     * Only room followers reach CommonSelectUserActivity, started for a result with roomId and
     * share_model extras; others see an alert whose single button only dismisses it, so no share
     * happens.
     */
    public void openInviteDialog(FragmentActivity context, WBShareModel shareModel
            , boolean isRoomFollower, String roomId) {
        if (isRoomFollower) {
            Intent intent = new Intent(context, CommonSelectUserActivity.class);
            intent.putExtra("roomId", roomId);
            intent.putExtra("share_model", shareModel);
            context.startActivityForResult(intent, 9057);
        } else {
            new AlertDialog.Builder(context)
                    .setTitle("只有粉丝才能邀请同房好友")
                    .setMessage("你可以点击右上角设置-关注房间")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Routes a picked dialog entry by platform and returns whether it was handled here. Platforms
     * 2 and 4 call shareToFriendRoom and return true even when it throws, the exception only being
     * printed; 100 opens the follower flow, 11 the friend selector, and any other platform returns
     * false.
     */
    public final boolean handlePlatformShare(FragmentActivity activity, WBShareModel model, String gameType, boolean isRoomFollower, String roomId) {
        int sharePlatform = model.getSharePlatform();
        switch (sharePlatform) {
            case 4:
            case 2:
                try {
                    shareToFriendRoom(activity, model, gameType, roomId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case 100:
                openInviteDialog(activity, model, isRoomFollower, roomId);
                return true;
            case 11:
                openFriendSelector(activity, model);
                return true;
        }
        return false;
    }

}
