package unnamed;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.provider.IUnityProvider;
import com.zalvotec.common.support.share.fragment.ShareH5Fragment;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCustomShareModule implements BridgeModuleHandler {
    public static final String MODULE_NAME = "WebCustomShare";
    public static String sid = "";
    public static final int REQUEST_CODE = 9059;

    public static String getSid() {
        return sid;
    }

    public static boolean dispatchShare(Fragment fragment, WBShareModel shareModel, String sid, int requestCode, Object callback) {
        switch (shareModel.getSharePlatform()) {
            case 11:
                if (shareModel.getContentType() == 12) {
                    RxBus.get().post(new EmptyHolder4());
                    sendShareResult(fragment.getActivity(), shareModel, "", "", "", callback);
                } else if (shareModel.getContentType() == 13) {
                    openScreenShare(fragment, shareModel, requestCode);
                } else {
                    //邀请好友
                    openInviteFriend(fragment, shareModel, sid, requestCode);
                }
                return false;
            case 14:
                if (shareModel.getContentType() == 13) {
                    openScreenShare(fragment, shareModel, requestCode);
                } else {
                    //邀请好友
                    openInviteFriend(fragment, shareModel, sid, requestCode);
                }
                return false;
            case 6:
                dispatchContent(fragment, shareModel, sid, requestCode, callback);
                return false;
            default:
                return true;
        }
    }

    public static void openInviteFriend(Fragment fragment, WBShareModel shareModel,
                                        String sid, int requestCode) {
        GameInviteFriendConfig config = new GameInviteFriendConfig();
        config.businessType = 2;
        config.source = 1;
        config.extraMsg = shareModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", config);
        bundle.putSerializable("share_model", shareModel);
        bundle.putString("sid", sid);
        bundle.putBoolean("is_send_msg", true);
        openRoute(fragment, bundle, "/selectfriend/gameinvite", requestCode);
    }

    /**
     * ﻿ 邀请同房好友
     */
    public static void inviteRoomFriend(Fragment fragment, WBShareModel shareModel, int requestCode) {
        if (shareModel.getContent() != null) {
            if (fragment == null) {
                return;
            }
            if (shareModel.getContent().isFollower == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("roomId", shareModel.getContent().roomId);
                bundle.putSerializable("share_model", shareModel);
                openRoute(fragment, bundle, "/common/selectUser", requestCode);
            } else {
                if (ActivityUtils.isAlive(fragment.getActivity())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle("只有粉丝才能邀请同房好友");
                    builder.setMessage("你可以点击右上角设置-关注房间");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                }
            }
        }
    }

    public static void forwardStatus(final Fragment fragment, final WBShareModel shareModel, String text, final String sid, final Object callback) {
        HttpBaseApiServiceProvider.apiService().publishStatus(text, null, AppDeviceInfoProvider.getInstance().getDeviceInfo(), "4")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        AppToastUtil.show("转发成功，请在朋友圈查看");
                        if (ActivityUtils.isAlive(fragment.getActivity())) {
                            sendShareResult(fragment.getActivity(), shareModel, "", "", "", callback);
                        }
                    }

                    @Override
                    public void onFail(int errorNo, String msg, JsonElement result) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        AppToastUtil.show(R.string.publish_failed);
                    }
                });
    }

    public static void shareGroup(final Fragment fragment, final WBShareModel shareModel, final int requestCode) {
        GroupInfoManager.getInstance().getGroupInfo(shareModel.getContent().groupId, new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group group) {
                super.onNext(group);
                if (group != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("groupId", group.getId());
                    bundle.putString("groupName", group.getName());
                    bundle.putSerializable("groupTag", group.getFirstTag());
                    bundle.putString("images", group.getAvatar());
                    navigate(fragment, bundle, "/feed/shareGroup", requestCode);
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (ActivityUtils.isAlive(fragment.getActivity())) {
                    AppToastUtil.show(fragment.getActivity(), R.string.publish_failed);
                }
            }

            @Override
            public void onFail(int errorNo, String msg, JsonElement result) {
                super.onFail(errorNo, msg, result);
                AppToastUtil.show(msg);
            }
        });
    }

    public static void shareImageToFeed(final Fragment fragment, final WBShareModel shareModel, final int requestCode) {
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(shareModel.getContent().getImageUrl(),
                new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (ActivityUtils.isAlive(fragment.getActivity())) {
                            AppToastUtil.show(fragment.getActivity(), R.string.publish_failed);
                        }
                    }

                    @Override
                    public void onNext(File file, Uri uri) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", 3);
                        bundle.putString("key_image_url", file.getAbsolutePath());
                        bundle.putSerializable("share_model", shareModel);
                        navigate(fragment, bundle, "/feed/publish", requestCode);
                    }
                });
    }

    /**
     * 第三方分享里面的链接发动态，当做本地链接处理
     */
    public static void publishLinkFeed(Fragment fragment, WBShareModel shareModel, WBShareModel.ShareContent content, String sid, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 5);
        bundle.putString("key_image_url", content.getThumbImage());
        bundle.putString("key_url", content.getUrl());
        bundle.putString("key_url_title", content.getTitle());
        bundle.putString("key_url_desc", content.getUrlText());
        bundle.putSerializable("share_model", shareModel);
        bundle.putString("sid", sid);
        openRoute(fragment, bundle, "/feed/publish", requestCode);
    }

    public static void dispatchContent(final Fragment fragment, final WBShareModel shareModel, String sid, int requestCode, final Object callback) {
        String url = TextUtils.isEmpty(shareModel.getContent().getThumbImage()) ? shareModel.getContent().getImageUrl() : shareModel.getContent().getThumbImage();
        switch (shareModel.getContentType()) {
            case 1:
            case 13:
                shareImageToFeed(fragment, shareModel, requestCode);
                break;
            case 4:
                publishLinkFeed(fragment, shareModel, shareModel.getContent(), sid, requestCode);
                break;
            case 6:
                forwardStatus(fragment, shareModel, shareModel.getContent().getText(), sid, callback);
                break;
            case 14:
                //加入或邀请群
                shareGroup(fragment, shareModel, requestCode);
                break;
            default:
        }
    }

    public static void openScreenShare(Fragment fragment, WBShareModel shareModel, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_model", shareModel);
        openRoute(fragment, bundle, "/selectfriend/screenshare)", requestCode);
    }

    public static void navigate(Fragment fragment, Bundle bundle, String path, int requestCode) {
        openRoute(fragment, bundle, path, requestCode);
    }

    public static void openRoute(Fragment fragment, Bundle bundle, String path, int requestCode) {
        if (fragment != null && fragment.getActivity() != null) {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            Class<?> destination = postcard.getDestination();
            Intent intent = new Intent(fragment.getActivity(), destination);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void handle(Context jsContext, String service, String action, JsonElement jsonElement,
                              Map<String, Object> callbackMap, Object jsReplier) {
        if (!(jsContext instanceof Activity) || jsonElement == null) {
            return;
        }
        final Activity currentActivity = (Activity) jsContext;
        WBLogger.Local.tag("WebCustomShareModule").d("WebCustomShareModule:" + jsonElement.toString());
        if (jsonElement.getAsJsonObject().get("sid") != null
                && !jsonElement.getAsJsonObject().get("sid").isJsonNull()) {
            sid = jsonElement.getAsJsonObject().get("sid").getAsString();
        }
        //  分享扩展字段
        String ext = "";
        if (jsonElement.getAsJsonObject().get("ext") != null) {
            ext = jsonElement.getAsJsonObject().get("ext").toString();
        }
        //分享内容
        Type type = new TypeToken<WBShareModel>() {
        }.getType();
        WBShareModel shareModel = GsonHolder.getGson().fromJson(jsonElement, type);
        if (shareModel == null) {
            AppToastUtil.show("分享配置异常");
            return;
        }
        if (!TextUtils.isEmpty(ext)) {
            shareModel.setShareExt(ext);
        }
        if (currentActivity instanceof FragmentActivity) {
            final FragmentActivity activity = (FragmentActivity) currentActivity;
            Fragment fragment = FragmentLocator.findCurrentFragment(activity);

            if (fragment instanceof ShareH5Fragment) {
                ((ShareH5Fragment) fragment).setShareCallback(jsReplier);
            }
            if (fragment == null) {
                return;
            }
            switch (shareModel.getSharePlatform()) {
                case 1:
                case 2:
                case 3:
                    showShareDialog(activity, shareModel, jsReplier);
                    break;
                case 4:
                case 5:
                    if (AppProcessUtils.isCocosProcess(currentActivity)) {
                        IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider")
                                .navigation();
                        if (gameProvider != null) {
                            gameProvider.loadGameUrl(jsonElement.toString());
                            sendShareResult(fragment.getActivity(), shareModel, "", "", "", jsReplier);
                            postShareResult(0, shareModel, "", "");
                        }
                    } else if (AppProcessUtils.isUnityProcess(currentActivity)) {
                        IUnityProvider unityProvider = (IUnityProvider) ARouter.getInstance().build("/unity/provider")
                                .navigation();
                        if (unityProvider != null) {
                            unityProvider.loadUnityScene(jsonElement.toString());
                            sendShareResult(fragment.getActivity(), shareModel, "", "", "", jsReplier);
                            postShareResult(0, shareModel, "", "");
                        }
                    } else {
                        showShareDialog(activity, shareModel, jsReplier);
                    }
                    break;
                case 6:
                case 11:
                case 14:
                    dispatchShare(fragment, shareModel, "", REQUEST_CODE, jsReplier);
                    break;
                case 12:
                    inviteRoomFriend(fragment, shareModel, REQUEST_CODE);
                    break;
                default:
                    break;
            }
        }
    }

    public static void shareWithSid(FragmentActivity activity, WBShareModel shareModel,
                                    Object callback, String sharedSid) {
        sid = sharedSid;
        showShareDialog(activity, shareModel, callback);
    }

    public static void showShareDialog(final FragmentActivity activity, WBShareModel shareModel,
                                       final Object callback) {
        ShareStateHolder.getInstance().setSharing(true);
        new ShareLauncher(shareModel)
                .setListener(new ShareLauncherListener() {
                    @Override
                    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
                        return false;
                    }

                    @Override
                    public void onShareFail(@NonNull WBShareModel wbShareModel, int errorCode,
                                            @NonNull String s) {
                        ShareStateHolder.getInstance().setSharing(false);
                        AppToastUtil.show(TextUtils.isEmpty(s) ? "分享失败" : s);
                        ShareReportUtil.reportShareWithResult(wbShareModel, getSid(), 1);
                        postShareResult(1, wbShareModel, "", "");
                    }

                    @Override
                    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String s) {
                        ShareStateHolder.getInstance().setSharing(false);
                        if (wbShareModel == null) {
                            return;
                        }
                        AppToastUtil.show(s);
                        ShareReportUtil.reportShareWithResult(wbShareModel, getSid(), 1);
                        postShareResult(1, wbShareModel, "", "");
                    }

                    @Override
                    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
                        ShareStateHolder.getInstance().setSharing(false);
                        AppToastUtil.showSuccess("分享成功");
                        sendShareResult(activity, wbShareModel, "", "", "", callback);
                        postShareResult(0, wbShareModel, "", "");
                    }
                }).shareFromActivity(activity);
    }

    public static void postShareResult(int result, WBShareModel shareModel,
                                       String channelName, String channelIcon) {
        RxBus.get().post(new ShareEvent(result, shareModel, sid, channelName, channelIcon));
    }

    public static void sendShareResult(Activity currentActivity,
                                       final WBShareModel shareModel, String weChatMomentSourceName, String weChatMomentShareResult,
                                       String weChatMomentSourceImageUrl, final Object callback) {
        //上传分享结果到后台
        ShareReportUtil.uploadShareSid(shareModel, sid, 0, weChatMomentSourceName,
                weChatMomentShareResult, weChatMomentSourceImageUrl, new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        //回调分享结果
                        try {
                            if (callback != null) {
                                JSONObject jsonObjectCallback = new JSONObject();
                                jsonObjectCallback.put("type", shareModel.getSharePlatform());
                                //0：分享成功 1分享失败
                                jsonObjectCallback.put("code", 0);
                                BaseNativeHandler.invokeCallback(callback, jsonObjectCallback.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(int errorNo, String msg, JsonElement result) {
                        //回调分享结果
                        try {
                            if (callback != null) {
                                JSONObject jsonObjectCallback = new JSONObject();
                                jsonObjectCallback.put("type", shareModel.getSharePlatform());
                                //0：分享成功 1分享失败
                                jsonObjectCallback.put("code", 1);
                                BaseNativeHandler.invokeCallback(callback, jsonObjectCallback.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                        //回调分享结果
                        try {
                            if (callback != null) {
                                JSONObject jsonObjectCallback = new JSONObject();
                                jsonObjectCallback.put("type", shareModel.getSharePlatform());
                                //0：分享成功 1分享失败
                                jsonObjectCallback.put("code", 1);
                                BaseNativeHandler.invokeCallback(callback, jsonObjectCallback.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        //上报分享信息
        if (shareModel == null || shareModel.point == null) {
            return;
        }
        if (shareModel.getContentType() == 14) {
            TrackEventReporter.newEventBuilder().setEventName("share")
                    .putParam("type", "group_invite").putParam("shareType", "card")
                    .putParam("shareTo", "inapp").putParam("shareFrom", "group")
                    .putParam("to_uid", weChatMomentSourceName + weChatMomentShareResult).send();
        } else {
            WBLogger.Local.tag("WebCustomShareModule").d("LK --- " + GsonHolder.getGson().toJson(shareModel));
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_name", shareModel.point.page_name);
            map.put("button_name", shareModel.point.button_name);
            map.put("shareType", shareModel.point.shareType);
            map.put("shareTo", shareModel.point.shareTo);
            map.put("gameTypeId", shareModel.point.gameTypeId);
            map.put("gameSubType", shareModel.point.gameSubType);

            if (shareModel.point.ext != null) {
                map.put("group_id", shareModel.point.ext.group_id);
                map.put("shareFrom", shareModel.point.ext.shareFrom);
                map.put("misc", shareModel.point.ext.misc);
                map.put("type", shareModel.point.ext.type);
            }
            TrackEventReporter.reportShareRaw(map);
        }
    }

    public static void handleInteractive(Activity currentActivity,
                                         H5InteractiveWithNativeBean interactiveWithNativeBean, Object callback) {
    }
}
