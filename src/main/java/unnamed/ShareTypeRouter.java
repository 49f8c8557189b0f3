/*
 * Carries out a share action picked in a share panel, chosen by the channel's numeric shareType.
 * Forwarding and sharing to the home feed open the feed publish screen through ARouter, using a
 * Bundle built from ShareContentInfo. Saving first stores the image in the photo album and then
 * opens publishing with the saved file. Sharing to a group loads the group asynchronously before
 * starting the group share screen. Type 11 instead posts a ShareBundle on RxBus and, for the
 * DRAW_PLAYER scene, also hands one to the native game provider. Scene data travels either as
 * separate extras or as a small JSON object.
 */
package unnamed;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.psm.provider.INativeGameProvider;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

import java.io.File;
import java.util.HashMap;

public class ShareTypeRouter implements ChannelShareHandler {

    /**
     * Gives the same result as toSceneJson; shareToGroup builds its sceneInfo extra through this
     * name.
     */
    public static String sceneInfoJson(ShareContentInfo shareContentInfo) {
        String sceneInfo = toSceneJson(shareContentInfo);
        return sceneInfo;
    }

    public static String toSceneJson(ShareContentInfo shareContentInfo) {
        HashMap<String, Object> sceneMap = new HashMap<>();
        // sceneType is stored as a string and converted to an int here, so the JSON holds a
        // number. For example, sceneType "3" with sceneParam "abc" gives sceneType 3 and
        // sceneParam "abc"; the HashMap does not fix the key order.
        sceneMap.put("sceneType", JsonValueWrapper.parseInt(shareContentInfo.sceneType));
        sceneMap.put("sceneParam", shareContentInfo.sceneParam);
        return GsonHolder.getGson().toJson(sceneMap);
    }

    public static void openFeedPublish(Activity activity, ShareContentInfo shareContentInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("key_image_url", shareContentInfo.thumbnailUrl);
        bundle.putString("key_url", shareContentInfo.jumpUrl);
        bundle.putString("key_url_title", shareContentInfo.title);
        bundle.putString("key_url_desc", shareContentInfo.content);
        // Here scene type and parameter are added independently, each only when non-empty. The
        // other paths attach sceneInfo only when both are present.
        if (!TextUtils.isEmpty(shareContentInfo.sceneType)) {
            bundle.putInt("key_scene_type", JsonValueWrapper.parseInt(shareContentInfo.sceneType));
        }
        if (!TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("key_scene_param", shareContentInfo.sceneParam);
        }
        if (!TextUtils.isEmpty(shareContentInfo.tagList)) {
            bundle.putString("shareTagList", shareContentInfo.tagList);
        }
        // Every publish path in this class sets share source 5 and passes feedMessage as the feed
        // text.
        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        // The screen is opened for a result with request code 9057. share() also uses 9057 for
        // forwarding, saving and group sharing, so the caller's result handling sees that same
        // code for each.
        ARouter.getInstance()
                .build("/feed/publish")
                .with(bundle)
                .navigation(activity, 9057);
    }

    public static void shareToGroup(final FragmentActivity activity, final ShareContentInfo shareContentInfo, final int requestCode) {
        // The screen opens only from onNext with a non-null group. When the group is missing,
        // nothing happens.
        GroupInfoManager.getInstance().getGroupInfo(shareContentInfo.groupId, new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group group) {
                super.onNext(group);
                if (group == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("groupId", group.getId());
                bundle.putString("groupName", group.getName());
                bundle.putSerializable("groupTag", group.getFirstTag());
                bundle.putString("images", group.getAvatar());

                bundle.putInt("newShareSource", 5);
                bundle.putString("share_feed_text", shareContentInfo.feedMessage);

                if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
                    bundle.putString("sceneInfo", sceneInfoJson(shareContentInfo));
                }

                // completion resolves the route to its Activity class. The code then launches it
                // with a plain Intent so startActivityForResult can carry the caller's
                // requestCode.
                Postcard postcard = ARouter.getInstance().build("/feed/shareGroup");
                LogisticsCenter.completion(postcard);
                Class<?> aClass = postcard.getDestination();
                Intent intent = new Intent(activity, aClass);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The lookup is asynchronous and the activity may have finished meanwhile; in that
                // case the failure toast is skipped. onFail shows the server message without this
                // check.
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                AppToastUtil.showResToast(activity, R.string.publish_failed);
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                super.onFail(code, msg, data);
                AppToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void share(FragmentActivity activity,
                      ShareCallback shareCallback,
                      ShareChannelInfo shareChannelInfo,
                      ShareContentInfo shareContentInfo,
                      ShareCompPanelInfo shareCompPanelInfo) {
        // 发布动态
        switch (shareChannelInfo.shareType) {
            case 1://转发
                forwardPost(activity, shareContentInfo);
                break;
            case 4://分享到首页
                openFeedPublish(activity, shareContentInfo);
                break;
            // Types 2 and 3 take the same path: save to the album, then publish the saved file.
            case 2://保存
                saveImage(activity, shareContentInfo);
                break;

            case 3://保存本地
                saveImage(activity, shareContentInfo);
                break;
            case 6://分享小组
                shareToGroup(activity, shareContentInfo, 9057);
                break;
        }

        // A second switch handles type 11 separately. Any type listed in neither switch does
        // nothing.
        switch (shareChannelInfo.shareType) {
            case 11:
                // 通过 RxBus 分发分享事件
                RxBus.get().post(new ShareBundle(shareCallback, shareChannelInfo, shareContentInfo, shareCompPanelInfo));

                // 你画我猜场景额外通知原生游戏
                if (null != shareContentInfo
                        && TextUtils.equals(shareContentInfo.scene, "DRAW_PLAYER")) {

                    // The provider receives its own new ShareBundle built from the same four
                    // arguments as the one posted on RxBus.
                    INativeGameProvider provider = (INativeGameProvider) ARouter.getInstance().build("/nativegame/provider").navigation();
                    provider.setNativeGameListener(new ShareBundle(shareCallback, shareChannelInfo, shareContentInfo, shareCompPanelInfo));

                }

                break;

            default:
                break;
        }
    }

    /**
     * Runs after saveImage has stored the picture. It publishes with key_post_type 3 and the saved
     * file's absolute path as the image URL, plus the full ShareContentInfo.
     */
    public void publishImage(String image, Context context, ShareContentInfo shareContentInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 3);
        bundle.putString("key_image_url", image);
        bundle.putSerializable("share_content_info", shareContentInfo);
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", toSceneJson(shareContentInfo));
        }
        if (!TextUtils.isEmpty(shareContentInfo.tagList)) {
            bundle.putString("shareTagList", shareContentInfo.tagList);
        }
        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);

        // The context is cast to FragmentActivity, so a plain Context that is not one throws
        // ClassCastException.
        ARouter.getInstance()
                .build("/feed/publish")
                .with(bundle)
                .navigation((FragmentActivity) context, 9057);
    }

    /**
     * Title and content become the forward name and forward content on the same publish route and
     * request code as publishImage.
     */
    public void forwardPost(Context context, ShareContentInfo shareContentInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("key_forward_name", shareContentInfo.title);
        bundle.putString("key_forward_content", shareContentInfo.content);
        bundle.putSerializable("share_content_info", shareContentInfo);
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", toSceneJson(shareContentInfo));
        }
        if (!TextUtils.isEmpty(shareContentInfo.tagList)) {
            bundle.putString("shareTagList", shareContentInfo.tagList);
        }
        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        ARouter.getInstance()
                .build("/feed/publish")
                .with(bundle)
                .navigation((FragmentActivity) context, 9057);
    }

    public void saveImage(FragmentActivity activity, ShareContentInfo shareContentInfo) {
        // Saving completes asynchronously. On success, onNext hands the stored file to
        // publishImage. On failure, a publish_failed toast appears when the activity is non-null.
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(shareContentInfo.img, new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
            @Override
            public void onError(Throwable error) {
                if (activity != null) {
                    AppToastUtil.showToast(activity.getResources().getString(R.string.publish_failed));
                }
            }

            @Override
            public void onNext(File imageFile, Uri imageUri) {
                publishImage(imageFile.getAbsolutePath(), activity, shareContentInfo);
            }
        });
    }
}
