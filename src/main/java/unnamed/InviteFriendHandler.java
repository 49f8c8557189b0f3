/*
 * Handles the invite_friend event by parsing its JSON into an InviteFriendModel, then either
 * asking the server to join the invited room or showing a share chooser. The chooser offers
 * platforms 11, 100, 2 and 4. Picking one reports the click and routes through dispatchShare: 11
 * and 100 open friend pickers, while 2 and 4 build share content in joinGameByShare. That content
 * is either an image via InviteImageCallback or link content from the server, and it ends in
 * shareToPlatforms, which launches the share and reports it. The last parsed invite is kept in the
 * static currentInvite.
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
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.activity.CommonSelectUserActivity;
import com.zalvotec.common.psm.game.bean.ShareEntity;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.openplatform.bridge.friend.bean.InviteFriendModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class InviteFriendHandler extends BaseEventHandler {

    /**
     * Passed, with the room id, to BitmapEditUtils.addTextWatermark by InviteImageCallback and
     * ImageLoadTarget for every invite image.
     */
    public static final float cropWidthRatio = 0.5f;

    /**
     * Paired with cropWidthRatio in the same addTextWatermark calls.
     */
    public static final float cropHeightRatio = 0.7f;

    /**
     * Static, so it is shared by all handler instances. handle resets it to null and then sets it
     * to the parsed model, even when that model lacks the fields needed to act on it.
     */
    public static InviteFriendModel currentInvite;

    public static InviteFriendModel getCurrentInvite() {
        return currentInvite;
    }

    @Override
    public String eventName() {
        // The fixed key of the event this handler answers.
        return "invite_friend";
    }


    @Override
    public void handle(Context context, ShareParams webViewParams) {
        // The reset comes first so that a non-FragmentActivity context, empty JSON or a parse
        // failure leaves no stale invite from an earlier call.
        currentInvite = null;
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // With a null params object or empty JSON, nothing is parsed and no dialog appears.
            if (webViewParams != null && !TextUtils.isEmpty(webViewParams.getJson())) {
                try {
                    InviteFriendModel inviteFriendModel = GsonHolder.getGson().fromJson(webViewParams.getJson(), InviteFriendModel.class);
                    currentInvite = inviteFriendModel;
                    // Game type, sub type and room id must all be non-empty. Otherwise the invite
                    // is stored but nothing is shown.
                    if (inviteFriendModel != null && !TextUtils.isEmpty(inviteFriendModel.getGameType()) && !TextUtils.isEmpty(inviteFriendModel.getSubType()) && !TextUtils.isEmpty(inviteFriendModel.getRoomId())) {
                        // Type 1 tries a direct join through the server. Any other type goes
                        // straight to the share chooser, which joinRoomFromInvite also falls back
                        // to when the join fails.
                        if (inviteFriendModel.getType() == 1) {
                            joinRoomFromInvite(activity, inviteFriendModel);
                        } else {
                            showShareChooser(activity, inviteFriendModel.getGameType(), inviteFriendModel.getIsRoomFollower(), inviteFriendModel.getRoomId());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // Only malformed JSON is caught here. currentInvite stays null because the
                    // assignment was never reached.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds a chooser entry with null content. Content is filled in later by shareWithBitmap or
     * shareWithEntity once that entry is picked.
     */
    public final void addShareModel(ArrayList<WBShareModel> list, int sharePlatform) {
        addShareItem(list, null, sharePlatform);
    }

    public final void addShareItem(ArrayList<WBShareModel> list, WBShareModel.ShareContent content, int sharePlatform) {
        WBShareModel wbShareModel = new WBShareModel();
        wbShareModel.setContent(content);
        wbShareModel.setSharePlatform(sharePlatform);
        list.add(wbShareModel);
    }

    /**
     * Replaces whatever content the model had with content type 1 carrying only the bitmap, then
     * shares it directly.
     */
    public final void shareWithBitmap(FragmentActivity activity, WBShareModel wbShareModel, Bitmap shareBitmap, String gameType) {
        wbShareModel.setContent(new WBShareModel.ShareContent.ContentBuilder()
                .withContentType(1)
                .withBitmap(shareBitmap)
                .build());
        shareToPlatforms(activity, wbShareModel, gameType);
    }

    public final void shareWithEntity(FragmentActivity activity, WBShareModel wbShareModel, ShareEntity shareEntity, String gameType) {
        // shareEntity and its shareInfo must be non-null. Only content type 8 keeps its shape;
        // every other type is rebuilt as type 4.
        int contentType = shareEntity.shareInfo.getContentType();
        WBShareModel.ShareContent content = shareEntity.shareInfo.getContent();
        // For example, a reply with content type 3 is shared as type 4 with thumb image, url text,
        // title and url, and fields such as path or text are dropped.
        if (contentType != 8) {
            wbShareModel.setContent(new WBShareModel.ShareContent.ContentBuilder()
                    .withContentType(4)
                    .withThumbImage(content.getThumbImage())
                    .withUrlText(content.getUrlText())
                    .withTitle(content.getTitle())
                    .withUrl(content.getUrl())
                    .build());
        } else {
            // Type 8 keeps path, text, HD image, user name and default URL in addition to thumb
            // image and title.
            wbShareModel.setContent(new WBShareModel.ShareContent.ContentBuilder()
                    .withContentType(8)
                    .withPath(content.getPath())
                    .withThumbImage(content.getThumbImage())
                    .withText(content.getText())
                    .withHdImage(content.getHdImage())
                    .withUserName(content.getUserName())
                    .withTitle(content.getTitle())
                    .withDefaultUrl(content.getDefaultUrl())
                    .build());
        }
        shareToPlatforms(activity, wbShareModel, gameType);
    }

    public final void showShareChooser(FragmentActivity activity, String gameType, int isRoomFollower, String roomId) {
        // Entries appear in the order 11, 100, 2, 4. Each starts with null content and is filled
        // only after it is picked.
        ArrayList<WBShareModel> list = new ArrayList<>();
        addShareModel(list, 11);
        addShareModel(list, 100);
        addShareModel(list, 2);
        addShareModel(list, 4);
        new ShareLauncher(list)
                .setSpanCount(4)
                .setSource("")
                .setListener(new ShareLauncherListener() {
                    @Override
                    public void onShareSuccess(@NonNull WBShareModel shareInfo) {
                        ToastUtil.showSuccess("分享成功");
                        ShareReportUtil.reportShareResult(shareInfo, "", 8, true);
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel shareInfo, int platform, @NonNull String msg) {
                        // A non-empty message from the launcher replaces the default failure text.
                        String toastText = !TextUtils.isEmpty(msg) ? msg : "分享失败";
                        // With platform -1, failures for 2 and 4 stay silent. Those picks are
                        // handled by joinGameByShare, whose later shareToPlatforms call has its
                        // own listener and reporting.
                        if (platform == -1) {
                            int shareType = shareInfo.getSharePlatform();
                            if (shareType == 2 || shareType == 4) {
                                return;
                            }
                            ToastUtil.showError(toastText);
                            ShareReportUtil.reportShareResult(shareInfo, "", 8, false);
                            return;
                        }
                        ToastUtil.showError(toastText);
                        ShareReportUtil.reportShareResult(shareInfo, "", 8, false);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel shareInfo, @NonNull String msg) {
                        // A null model leaves nothing to report. Otherwise a cancel is shown and
                        // reported as a failure, the same as onShareFail.
                        if (shareInfo == null) {
                            return;
                        }
                        ToastUtil.showError("分享失败");
                        ShareReportUtil.reportShareResult(shareInfo, "", 8, false);
                    }

                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel shareInfo) {
                        // The click is reported first, but only 2 and 4 produce an event.
                        // dispatchShare then returns true for every entry this chooser adds.
                        reportPlatformInvite(activity, gameType, shareInfo.getSharePlatform());
                        boolean isFollower = isRoomFollower == 1;
                        return dispatchShare(activity, shareInfo, gameType, isFollower, roomId);
                    }
                })
                .showDialogFromActivity(activity);
    }

    /**
     * Asks the server to join the invited room; on success navigates to the returned jumpUrl, and
     * on a server failure or an exception falls back to the share chooser. The last argument is 1
     * on Wi-Fi, else 0.
     */
    public void joinRoomFromInvite(FragmentActivity activity, InviteFriendModel inviteFriendModel) {
        // The leading 2 and the 0 after the owner flag are fixed. Room, game type, sub type, owner
        // and follower flags come from the invite.
        ServiceHelper.getGameCenterApi()
                .inGameInviteJumpUrl(2,
                        inviteFriendModel.getRoomId(),
                        inviteFriendModel.getGameType(),
                        inviteFriendModel.getSubType(),
                        inviteFriendModel.getIsRoomOwner(),
                        0, inviteFriendModel.getIsRoomFollower(), (NetworkUtils3.isWifiConnected(activity) ? 1 : 0))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        // Expects data to be an object holding a string jumpUrl. An empty jumpUrl
                        // leaves the user in place with no fallback to the chooser.
                        String schema = data.getAsJsonObject().get("jumpUrl").getAsString();
                        if (!TextUtils.isEmpty(schema)) {
                            RouteNavigator.navigateBasic(activity, schema, DefaultJumpNavigator.getRouteExtras());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement data) {
                        showShareChooser(activity, inviteFriendModel.getGameType(), inviteFriendModel.getIsRoomFollower(), inviteFriendModel.getRoomId());
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions are logged and, like onFail, fall back to the share chooser.
                        throwable.printStackTrace();
                        showShareChooser(activity, inviteFriendModel.getGameType(), inviteFriendModel.getIsRoomFollower(), inviteFriendModel.getRoomId());
                    }
                });

    }

    public void openFriendSelector(FragmentActivity activity, WBShareModel shareModel) {
        // Opens this route with the share model and a tab list of recent (value 1), friend and
        // group. The result comes back to the activity under request code 9057.
        ARouter.getInstance().build("/selectfriend/gameinvite")
                .withSerializable("share_model", shareModel)
                .withString("tab_info", "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]")
                .navigation(activity, 9057);
    }

    /**
     * Only room followers get CommonSelectUserActivity, started with the same request code 9057 as
     * openFriendSelector and carrying the room id. Others get a dialog saying only followers can
     * invite friends in the room, which suggests following the room from the top-right settings.
     */
    public void showFriendSelectOrTip(FragmentActivity activity, WBShareModel shareModel, boolean isFollower, String roomId) {
        if (isFollower) {
            Intent intent1 = new Intent(activity, CommonSelectUserActivity.class);
            intent1.putExtra("roomId", roomId);
            intent1.putExtra("share_model", shareModel);
            activity.startActivityForResult(intent1, 9057);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("只有粉丝才能邀请同房好友")
                    .setMessage("你可以点击右上角设置-关注房间")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Launches the share for this one model. Unlike the chooser's listener, this interceptor
     * returns false and dispatches nothing, so calling this does not loop back into dispatchShare.
     */
    public final void shareToPlatforms(FragmentActivity activity, WBShareModel wbShareModel, String gameType) {
        new ShareLauncher(wbShareModel)
                .setListener(new ShareLauncherListener() {
                    @Override
                    public void onShareSuccess(@NonNull WBShareModel shareInfo) {
                        ToastUtil.showSuccess("分享成功");
                        ShareReportUtil.reportShareResult(shareInfo, "", 8, true);
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel shareInfo, int platform, @NonNull String msg) {
                        // Failures here always show the fixed failure text and ignore msg.
                        // Platform -1 failures for 2 and 4 stay silent, as in the chooser.
                        if (platform == -1) {
                            int shareType = shareInfo.getSharePlatform();
                            if (shareType == 2 || shareType == 4) {
                                return;
                            }
                            ToastUtil.showError("分享失败");
                            ShareReportUtil.reportShareResult(shareInfo, "", 8, false);
                            return;
                        }
                        ToastUtil.showError("分享失败");
                        ShareReportUtil.reportShareResult(shareInfo, "", 8, false);
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel shareInfo, @NonNull String msg) {
                        if (shareInfo == null) {
                            return;
                        }
                        ToastUtil.showError("分享失败");
                        ShareReportUtil.reportShareResult(shareInfo, "", 8, false);
                    }

                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel shareInfo) {
                        return false;
                    }
                })
                .shareFromActivity(activity);

        // The tracking event is sent right after shareFromActivity returns, whatever the share's
        // outcome. 2 maps to wx-friend, 4 to qq-friend and any other platform to an empty string.
        int shareType = wbShareModel.getSharePlatform();
        String needStr;
        if (shareType == 2) {
            needStr = "wx-friend";
        } else if (shareType == 4) {
            needStr = "qq-friend";
        } else {
            needStr = "";
        }
        TrackEventReporter.reportShareWithGame("gameInvite", needStr, "url", "0", gameType);
    }

    public final boolean dispatchShare(FragmentActivity activity, WBShareModel wbShareModel, String gameType, boolean isRoomFollower, String roomId) {
        // Returns true when the pick is handled here (2, 4, 11 or 100) and false for any other
        // platform.
        int shareType = wbShareModel.getSharePlatform();
        if (shareType == 2 || shareType == 4) {
            // Exceptions while building the share, JSONException included, are only printed, and
            // the pick still counts as handled.
            try {
                joinGameByShare(activity, wbShareModel, gameType, roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (shareType == 11) {
            openFriendSelector(activity, wbShareModel);
            return true;
        }
        if (shareType == 100) {
            showFriendSelectOrTip(activity, wbShareModel, isRoomFollower, roomId);
            return true;
        }
        return false;
    }

    /**
     * With share url type 0 the share is an image built from the game info, falling back to a bundled
     * image; any other type asks the server for share content after joining.
     */
    public final void joinGameByShare(FragmentActivity activity, WBShareModel wbShareModel, String gameType, String roomId) throws JSONException {
        // With share url type 0, the game UI reply goes to InviteImageCallback, which shares
        // either the image loaded from the server's URL or the bundled image.
        if (UserInfoSPManager.getInstance().getShareUrlType() == 0) {
            ServiceHelper.getGameCenterApi().getGameUI(gameType)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new InviteImageCallback(this, activity, wbShareModel, roomId, gameType));
            return;
        }
        // The body identifies the joining user by legacy uid, avatar URL and session uid alongside
        // the room and game type.
        Map<String, String> body = new HashMap<>();
        body.put("view", "joingame");
        body.put("action", "byid");
        body.put("roomId", roomId);
        body.put("gameType", gameType);
        body.put("username", UserInfoSPManager.getInstance().getLegacyUid());
        body.put("avatarUrl", UserInfoSPManager.getInstance().getAvatarUrl());
        body.put("uid", UserSession.getUid());
        // inviteType is set only for 4 and 2. Calls from dispatchShare come only for those two, so
        // on that path it is always present.
        if (wbShareModel.getSharePlatform() == 4) {
            body.put("inviteType", "qq-friend");
        } else if (wbShareModel.getSharePlatform() == 2) {
            body.put("inviteType", "wx-friend");
        }
        ServiceHelper.getGameCenterApi()
                .getShareUrl(body)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<ShareEntity>() {
                    @Override
                    public void onSuccess(ShareEntity data, String msg) {
                        // The server's content is reshaped by shareWithEntity before sharing.
                        shareWithEntity(activity, wbShareModel, data, gameType);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, ShareEntity data) {
                        // A failure only shows the server message. No bundled-image fallback is
                        // tried, unlike the type 0 path.
                        ToastUtil.showError(errorMsg);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // A null throwable shows nothing.
                        if (throwable != null) {
                            ToastUtil.showError(throwable.getMessage());
                        }
                    }
                });
    }


    public final void reportPlatformInvite(Context activity, String gameType, int platform) {
        // Only 4, reported as QQ, and 2, reported as wx, produce an invite-click event. Any other
        // platform, including 11 and 100 from the chooser, is ignored.
        switch (platform) {
            case 4:
                TrackEventReporter.reportInviteClick(activity, "", gameType, "ingame", "QQ", "");
                break;
            case 2:
                TrackEventReporter.reportInviteClick(activity, "", gameType, "ingame", "wx", "");
                break;
        }

    }
}
