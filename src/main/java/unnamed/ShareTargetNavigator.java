/*
 * Sends a share request either to an in-app screen or to an external share SDK, depending on the
 * model's share platform and content type codes. dispatchShare is the entry point. Platforms 6, 11
 * and 14 go through handleShare, which opens friend pickers, the feed publisher or screen-share
 * selection through startActivityByRoute, so each result returns to the calling fragment under the
 * given request code. Platforms 1, 2 and 3 go to shareWithSdk. Platforms 4 and 5 go to a game or
 * Unity provider, chosen by the current process. Platform 12 opens the room-member picker.
 * Outcomes are reported through reportShareEvent or ShareReportUtil and broadcast on RxBus as
 * ShareEvent, with status 0 for success and 1 for failure or cancel.
 */
package unnamed;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.provider.IUnityProvider;
import com.zalvotec.core.share.R;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.util.HashMap;

/**
 * 负责分享的跳转
 */
public class ShareTargetNavigator {
    /**
     * Request code that dispatchShare passes to every in-app flow it starts, so the calling
     * fragment's onActivityResult can tell these results apart from others.
     */
    public static final int SHARE_REQUEST_CODE = 9059;

    /**
     * Alias of startActivityByRoute; saveImageAndPublish uses it once the image has been saved.
     */
    public static void navigateForResult(Fragment fragment, Bundle bundle, String routePath, int request) {
        startActivityByRoute(fragment, bundle, routePath, request);
    }

    //分享类型
    @Nullable
    public static Drawable getShareIcon(Resources resources, int shareChannel) {
        Drawable drawable;
        // Each listed channel code maps to one fixed drawable. Any other code, for example 0 or 7,
        // falls to the default and yields null, so callers must handle a missing icon.
        switch (shareChannel) {
            case 1:
                drawable = resources.getDrawable(R.drawable.ic_wechat_timeline_light);
                break;
            case 2:
                drawable = resources.getDrawable(R.drawable.ic_wechat_light);
                break;
            case 3:
                drawable = resources.getDrawable(R.drawable.ic_weibo_light);
                break;
            case 4:
                drawable = resources.getDrawable(R.drawable.ic_qq_light);
                break;
            case 5:
                drawable = resources.getDrawable(R.drawable.ic_qzone_light);
                break;
            case 6:
                drawable = resources.getDrawable(R.drawable.ic_friend_cyrabex_light);
                break;
            case 11:
                drawable = resources.getDrawable(R.drawable.wb_friends_light);
                break;
            case 100:
                drawable = resources.getDrawable(R.drawable.ic_room_fans_light);
                break;
            case 101:
                drawable = resources.getDrawable(R.drawable.rd_contact_light);
                break;
            case 102:
                drawable = resources.getDrawable(R.drawable.save_local_light);
                break;
            case 103:
                drawable = resources.getDrawable(R.drawable.save_emojio_light);
                break;
            case 104:
                drawable = resources.getDrawable(R.drawable.jubao_light);
                break;
            default:
                drawable = null;
        }
        return drawable;
    }

    //分享处理(分为两类， 一类 主app上处理sdk处理， 另一类是wanba的渠道)
    //return: true 表示是sdk分享
    public static boolean handleShare(Fragment fragment, WBShareModel shareModel, String sid, int request) {
        // The return value tells the caller whether it still has to share through the SDK. Only
        // platforms 6, 14 and 11 are handled here and return false; any other platform returns
        // true with nothing done.
        int shareType = shareModel.getSharePlatform();
        switch (shareType) {
            case 6: {
                // Platform 6 branches again on content type in shareByContentType; a content type
                // it does not list does nothing at all.
                shareByContentType(fragment, shareModel, sid, request);
                return false;
            }
            case 14: {
                // Under platform 14, content type 13 goes to screen-share selection and every
                // other type opens the game-invite friend picker.
                if (shareModel.getContentType() == 13) {
                    openScreenShareSelect(fragment, shareModel, request);
                } else {
                    inviteFriendToGame(fragment, shareModel, sid, request);
                }
                return false;
            }
            case 11: {
                // Platform 11 adds one more case. Content type 12 only posts ShareToFriendsEvent
                // and reports the share at once, with no screen opened, so no activity result ever
                // arrives for it.
                if (shareModel.getContentType() == 12) {
                    RxBus.get().post(new ShareToFriendsEvent());
                    reportShareEvent(shareModel, "", "", "");
                } else if (shareModel.getContentType() == 13) {
                    openScreenShareSelect(fragment, shareModel, request);
                } else {
                    inviteFriendToGame(fragment, shareModel, sid, request);
                }
                return false;
            }
            default:
                return true;
        }
    }

    public static void shareByContentType(Fragment fragment, WBShareModel shareModel, String sid, int request) {
        // Content types 1 and 13 save the image and publish it, 6 reposts a status through the
        // API, and 4 opens the feed publisher with link fields. Any other type falls through
        // without any action.
        switch (shareModel.getContentType()) {
            case 1:
            case 13:
                saveImageAndPublish(fragment, shareModel, request);
                break;
            case 6:
                // The content's text is passed as the status id of the repost; the sid is accepted
                // but not sent.
                forwardStatus(fragment, shareModel, shareModel.getContent().getText(), sid);
                break;
            case 4:
                publishLinkFeed(fragment, shareModel, shareModel.getContent(), sid, request);
        }
    }

    //走 screen share select 流程
    public static void openScreenShareSelect(Fragment fragment, WBShareModel shareModel, int request) {
        // The whole model travels as a Serializable extra, so WBShareModel and everything it holds
        // must stay serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_model", shareModel);
        // Routes the model to the screen-share picker; its result comes back to the fragment under
        // the given request code.
        startActivityByRoute(fragment, bundle, "/selectfriend/screenshare)", request);
    }

    public static void inviteFriendToGame(Fragment fragment, WBShareModel shareModel, String sid, int request) {
        // businessType and source are fixed values for the friend picker. The model rides both in
        // config.extraMsg and again under share_model.
        GameInviteFriendConfig config = new GameInviteFriendConfig();
        config.businessType = 2;
        //来源
        config.source = 1;
        //额外参数 和扩展参数放一起
        config.extraMsg = shareModel;

        Bundle bundle = new Bundle();
        bundle.putSerializable("config", config);
        bundle.putSerializable("share_model", shareModel);
        bundle.putString("sid", sid);
        //是否发送消息 用来不同界面的跳转
        bundle.putBoolean("is_send_msg", true);
        // The bundle holds config, the model, the sid and is_send_msg set to true; the picker
        // reads these keys by name.
        startActivityByRoute(fragment, bundle, "/selectfriend/gameinvite", request);
    }

    //弹出好友邀请界面（用于房间场景）
    public static void inviteRoomMember(Fragment fragment, WBShareModel shareModel, int request) {
        // Guard clauses: without content there is no roomId or follower flag to read, and without
        // a fragment nothing can be started or shown.
        if (shareModel.getContent() == null) {
            return;
        }
        if (fragment == null) {
            return;
        }
        //能邀请是粉丝的时候才能去
        if (shareModel.getContent().isFollower == 1) {
            //邀请成员的界面
            Bundle bundle = new Bundle();
            // The member picker opens only when isFollower is exactly 1, keyed by the content's
            // roomId. Any other value shows an explanatory alert instead.
            bundle.putString("roomId", shareModel.getContent().roomId);
            bundle.putSerializable("share_model", shareModel);
            startActivityByRoute(fragment, bundle, "/common/selectUser", request);
        } else {
            // The alert is built on the fragment's activity, so it is only shown while
            // ActivityUtils reports that activity alive.
            if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
                return;
            }
            new AlertDialog.Builder(fragment.getActivity())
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

    //保存图片并转发
    public static void saveImageAndPublish(Fragment fragment, WBShareModel shareModel, int request) {
        // Saving is asynchronous. On success, the saved file's absolute path, not the original
        // image URL, goes to the feed publisher as post type 3. On error, a failure toast appears
        // if the activity is still alive.
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(shareModel.getContent().getImageUrl(), new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
            @Override
            public void onError(Throwable throwable) {
                // The callback can arrive after the screen has gone, so the toast is skipped when
                // the activity is no longer alive.
                if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
                    return;
                }
                ToastUtil.showResToast(fragment.getActivity(), com.zalvotec.business.base.R.string.publish_failed);
            }

            @Override
            public void onNext(File file, Uri uri) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_post_type", 3);
                bundle.putString("key_image_url", file.getAbsolutePath());
                bundle.putSerializable("share_model", shareModel);
                // This runs inside the save callback, so the publisher opens only after the file
                // exists; startActivityByRoute drops it if the fragment has detached meanwhile.
                navigateForResult(fragment, bundle, "/feed/publish", request);
            }
        });
    }

    //转发状态
    public static void forwardStatus(Fragment fragment, WBShareModel shareModel, String statusId, String sid) {
        // Reposts through the HTTP API with the device's override id and the fixed value "4",
        // switched by SchedulerProvider2.io(). No screen opens, so no request code is involved.
        HttpBaseApiServiceProvider.apiService().publishStatus(statusId,
                null,
                AppDeviceInfoProvider.getInstance().getOverrideId(),
                "4")
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {
                        // The server's message is shown as given, with no fallback text when it is
                        // empty.
                        ToastUtil.showToast(s);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        // The success toast does not depend on the activity. Only the share report
                        // after it is skipped when the activity is no longer alive.
                        ToastUtil.showToast("转发成功，请在朋友圈查看");
                        if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
                            return;
                        }
                        reportShareEvent(shareModel, "", "", "");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Network exceptions show the generic publish-failed string, and only
                        // while the activity is alive.
                        if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
                            return;
                        }
                        ToastUtil.showResToast(fragment.getActivity(), com.zalvotec.business.base.R.string.publish_failed);
                    }
                });

    }

    //转发帖子
    public static void publishLinkFeed(Fragment fragment, WBShareModel shareModel, WBShareModel.ShareContent shareContent, String sid, int request) {
        Bundle bundle = new Bundle();
        // Post type 5 carries a link: its thumbnail, URL, title and description, with the model
        // and sid.
        bundle.putInt("key_post_type", 5);
        bundle.putString("key_image_url", shareContent.getThumbImage());
        bundle.putString("key_url", shareContent.getUrl());
        bundle.putString("key_url_title", shareContent.getTitle());
        // A null or empty URL text is stored as "", so the publisher never receives null under
        // key_url_desc.
        bundle.putString("key_url_desc", TextUtils.isEmpty(shareContent.getUrlText()) ? "" : shareContent.getUrlText());
        bundle.putSerializable("share_model", shareModel);
        bundle.putString("sid", sid);
        startActivityByRoute(fragment, bundle, "/feed/publish", request);
    }

    //直接分享微信qq等渠道
    public static void dispatchShare(FragmentActivity activity, Fragment fragment, WBShareModel sharemodel) {
        // A null model is ignored. Platform codes not listed in the switch also fall through and
        // do nothing.
        if (sharemodel == null) {
            return;
        }
        switch (sharemodel.getSharePlatform()) {
            case 11:
            case 14:
            case 6: {
                // In-app platforms always use SHARE_REQUEST_CODE and an empty sid. The boolean
                // from handleShare is ignored because these three codes always return false there.
                handleShare(fragment, sharemodel, "", SHARE_REQUEST_CODE);
            }
            break;
            case 2:
            case 1:
            case 3: {
                shareWithSdk(activity, sharemodel);
            }
            break;
            case 4:
            case 5: {
                // Platforms 4 and 5 depend on the process. The main, Cocos or web process hands
                // the model to the game provider, the Unity process hands it to the Unity
                // provider, and any other process shares through the SDK. If the provider lookup
                // returns null, nothing is shared, reported or posted.
                if (AppProcessUtils.isMainOrCocosOrWebProcess(activity)) {
                    IGameProvider navProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
                    if (navProvider != null) {
                        navProvider.shareGame(sharemodel);
                        reportShareEvent(sharemodel, "", "", "");
                        // Success is reported and posted as soon as the provider is called, using
                        // the same status 0 as the SDK's success callback.
                        postShareEvent(0, sharemodel, "", "");
                    }
                } else if (AppProcessUtils.isUnityProcess(activity)) {
                    IUnityProvider unityProvider = (IUnityProvider) ARouter.getInstance().build("/unity/provider").navigation();
                    if (unityProvider != null) {
                        unityProvider.shareUnity(sharemodel);
                        reportShareEvent(sharemodel, "", "", "");
                        postShareEvent(0, sharemodel, "", "");
                    }
                } else {
                    shareWithSdk(activity, sharemodel);
                }
            }
            break;
            case 12:
                // Room-member invites also use SHARE_REQUEST_CODE; a null fragment or content
                // makes inviteRoomMember return silently.
                inviteRoomMember(fragment, sharemodel, SHARE_REQUEST_CODE);
                break;
        }
    }

    public static void postShareEvent(int status, WBShareModel shareModel, String gtid, String sid) {
        // The third ShareEvent argument is always an empty string here. Status 0 marks success and
        // 1 marks failure or cancel, as used throughout this class.
        RxBus.get().post(new ShareEvent(status, shareModel, "", gtid, sid));
    }

    /**
     * Start activity by route path.
     */
    public static void startActivityByRoute(Fragment fragment, Bundle bundle, String routerPath, int request) {
        // With no fragment, or a fragment with no attached activity, the navigation is silently
        // dropped.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Postcard build = ARouter.getInstance().build(routerPath);
        // LogisticsCenter.completion resolves the postcard against the route table and sets its
        // destination class, so a plain Intent can be built. That Intent is started from the
        // fragment itself, so the result reaches the fragment's onActivityResult.
        LogisticsCenter.completion(build);
        Class<?> dest = build.getDestination();
        Intent intent = new Intent(fragment.getActivity(), dest);
        // Every bundle entry becomes an Intent extra; the target screen reads them under the same
        // keys.
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, request);
    }

    public static void shareWithSdk(FragmentActivity activity, WBShareModel shareModel) {
        // Debug mode on AppStateTracker is switched on for the duration of the SDK share. Each of
        // the success, fail and cancel callbacks switches it off again.
        AppStateTracker.getInstance().setDebugMode(true);
        new ShareLauncher(shareModel)
                .setListener(new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                        // Returning false lets the launcher carry on with the share instead of
                        // stopping it.
                        return false;
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel shareModel) {
                        AppStateTracker.getInstance().setDebugMode(false);
                        // showSafeToast is used only on this path; the fail and cancel paths use
                        // showToast.
                        ToastUtil.showSafeToast("分享成功");
                        reportShareEvent(shareModel, "", "", "");
                        postShareEvent(0, shareModel, "", "");
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel shareModel, int errorId, @NonNull String message) {
                        AppStateTracker.getInstance().setDebugMode(false);
                        // An empty SDK message is replaced by a generic failure text.
                        ToastUtil.showToast(TextUtils.isEmpty(message) ? "分享失败" : message);
                        // Failure is reported through reportShareWithResult with result 1, not
                        // through reportShareEvent, and is posted with status 1.
                        ShareReportUtil.reportShareWithResult(shareModel, "", 1);
                        postShareEvent(1, shareModel, "", "");
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String message) {
                        AppStateTracker.getInstance().setDebugMode(false);
                        // A null model on cancel stops right after debug mode is reset, with no
                        // toast, report or event.
                        if (shareModel == null) {
                            return;
                        }
                        ToastUtil.showToast(message);
                        // Cancel is reported and posted the same way as failure, with result 1 and
                        // status 1.
                        ShareReportUtil.reportShareWithResult(shareModel, "", 1);
                        postShareEvent(1, shareModel, "", "");
                    }
                })
                .shareNow(activity);
    }

    public static void reportShareEvent(WBShareModel model, String gtid, String targetId, String shareTo) {
        // The sid upload runs first on every call, even with a null model, and its callbacks do
        // nothing with the outcome.
        ShareReportUtil.uploadShareSid(model, "", 0, gtid, targetId, shareTo, new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonElement, String s) {

            }

            @Override
            public void onFail(int i, String s, JsonElement jsonElement) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        // Only the tracking report below needs the model's point data; without it, the method ends
        // after the upload.
        if (model == null || model.point == null) {
            return;
        }
        // Logs the whole model serialized as JSON before building the tracking arguments.
        WBLogger.Local.tag("WebCustomShareModule").d("LK --- " + GsonHolder.getGson().toJson(model));
        // The tracking arguments copy the point fields. The four ext keys are added only when ext
        // is present, so receivers must allow group_id, shareFrom, misc and type to be missing.
        HashMap<String, Object> args = new HashMap<>();
        args.put("page_name", model.point.page_name);
        args.put("button_name", model.point.button_name);
        args.put("shareType", model.point.shareType);
        args.put("shareTo", model.point.shareTo);
        args.put("gameTypeId", model.point.gameTypeId);
        args.put("gameSubType", model.point.gameSubType);
        WBShareModel.Ext ext = model.point.ext;
        if (ext != null) {
            args.put("group_id", ext.group_id);
            args.put("shareFrom", model.point.ext.shareFrom);
            args.put("misc", model.point.ext.misc);
            args.put("type", model.point.ext.type);
        }
        TrackEventReporter.reportShareRaw(args);
    }

}
