/*
 * Routes a share to the feed publishing screens according to the channel's shareType: links,
 * images, plain feed content, topics, and card feeds that go to group forwarding instead. Each
 * path fills a Bundle with shared keys (share_content_info, sceneInfo, newShareSource 5,
 * share_feed_text) plus its own keys, then launches a route with request code 9057, so every
 * result reaches the activity under one code. Images are first written to the system album
 * asynchronously and are published only from the save callback's success branch.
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
import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享导航
 */
public class ShareNavigator implements ChannelShareHandler {

    /** 分享 */
    @Override
    public void share(FragmentActivity activity, ShareCallback callback, ShareChannelInfo shareChannelInfo, ShareContentInfo shareContentInfo, ShareCompPanelInfo shareCompPanelInfo) {
        // shareType values with no case here, such as 5 or 6, match nothing and launch no screen;
        // no branch uses the callback.
        switch (shareChannelInfo.shareType) {
            case 4://链接发布, 外部链接直接发链接, feed 也发链接
                publishLink(activity, shareContentInfo);
                break;
            case 2:
            case 3://图片发布, 先存到系统相册再发布
                saveImageAndPublish(activity, shareContentInfo);
                break;
            case 1:
            case 7:
            case 9:    //内容做为feed内容直接发布
                publishFeed(activity, shareContentInfo);
                break;
            case 8: //话题分享
                publishTopic(shareContentInfo, activity);
                break;
        }
    }

    /**
     * Caller must check that sceneType and sceneParam are both non-empty first; sceneType is
     * parsed to an int while sceneParam goes into the JSON as-is.
     */
    private static String buildSceneInfoJson(ShareContentInfo shareContentInfo){
        // Key order in the resulting JSON follows HashMap iteration and is not fixed, so whatever
        // reads sceneInfo has to look values up by key.
        Map<String,Object> map = new HashMap<>();
        map.put("sceneType",JsonValueWrapper.parseInt(shareContentInfo.sceneType));
        map.put("sceneParam",shareContentInfo.sceneParam);
        return GsonHolder.getGson().toJson(map);
    }


    /**
     * 链接发布, 外部链接直接发链接, feed 也发链接
     */
    private static void publishLink(Activity activity, ShareContentInfo shareContentInfo) {
        // Post type 5 with url, title, description and thumbnail keys; publishTopic uses the same
        // post type.
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 5);
        bundle.putString("key_image_url", shareContentInfo.thumbnailUrl);
        bundle.putString("key_url", shareContentInfo.jumpUrl);
        bundle.putString("key_url_title", shareContentInfo.title);
        bundle.putString("key_url_desc", shareContentInfo.content);
        bundle.putSerializable("share_content_info", shareContentInfo);

        if (!TextUtils.isEmpty(shareContentInfo.feedModel)){
            bundle.putString("share_feed_model", shareContentInfo.feedModel);
        }

        // The same both-non-empty check guards every call to buildSceneInfoJson in this class,
        // which is the precondition that method relies on.
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", buildSceneInfoJson(shareContentInfo));
        }

        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        // Every launch path in this class uses request code 9057, so results from any share type
        // cannot be told apart by request code alone.
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation(activity, 9057);
    }

    public  void publishFeed(FragmentActivity activity, ShareContentInfo shareContentInfo) {
        // 卡片类 feed 走转发到群的流程
        if (!TextUtils.isEmpty(shareContentInfo.feedModel) && shareContentInfo.feedModel.contains("cardModule")
                &&shareContentInfo.feedModel.contains("cardId")){
            // The card test is a plain substring match on the feedModel text, so any feedModel
            // containing both words anywhere is forwarded to a group rather than published.
            this.openShareGroup(shareContentInfo,activity);
            return;
        }
        Bundle bundle = new Bundle();
        // Post type 2 sets no url, title or image keys; only the serialized content object carries
        // those fields.
        bundle.putInt("key_post_type", 2);
        bundle.putSerializable("share_content_info", shareContentInfo);
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", buildSceneInfoJson(shareContentInfo));
        }

        if (!TextUtils.isEmpty(shareContentInfo.feedModel)){
            bundle.putString("share_feed_model", shareContentInfo.feedModel);
        }
        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation(activity, 9057);
    }

    /**
     * Reached from the album-save success callback with the saved file's absolute path; the
     * context is cast to FragmentActivity at navigation, so any other Context type throws
     * ClassCastException.
     */
    public  void publishImage(String firstPathUrl, Context context, ShareContentInfo shareContentInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 3);
        bundle.putString("key_image_url", firstPathUrl);
        bundle.putSerializable("share_content_info", shareContentInfo);
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", buildSceneInfoJson(shareContentInfo));
        }

        // The full comma-separated tag list is passed here, whereas publishTopic keeps only the
        // first tag.
        if (!TextUtils.isEmpty(shareContentInfo.tagList)) {
            bundle.putString("shareTagList", shareContentInfo.tagList);
        }

        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation((FragmentActivity) context, 9057);
    }

    /**
     * Example: "food,travel" gives "food", "food" gives "food", null or empty gives "", and ",x"
     * gives "" because the comma sits at index 0.
     */
    public String extractFirstTag(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return "";
        }
        int index = tags.indexOf(",");
        if (index != -1) {
            return tags.substring(0, index);
        }
        return tags;
    }

    public void saveImageAndPublish(FragmentActivity activity, ShareContentInfo shareContentInfo) {
        // Publishing starts only inside onNext, after the album manager reports the saved file, so
        // a failed save never opens the publish screen.
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(shareContentInfo.img, new WBStoragePhotoAlbumManager.SavePhotoAlbumCallback() {
            @Override
            public void onNext(File file, Uri uri) {
                publishImage(file.getAbsolutePath(), activity, shareContentInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Failure only shows a toast; the share callback passed to share is not
                // told.
                if (activity != null) {
                    AppToastUtil.show(activity.getResources().getString(R.string.publish_failed));
                }
            }
        });
    }

    /**
     * Unlike the other paths, this resolves the route's destination class and starts it with a
     * plain Intent via startActivityForResult, so the result still returns to this activity under
     * 9057.
     */
    public final void openShareGroup(ShareContentInfo shareContentInfo,FragmentActivity activity) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(shareContentInfo.feedModel)){
            bundle.putString("share_feed_model", shareContentInfo.feedModel);
        }
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", buildSceneInfoJson(shareContentInfo));
        }

        // forward set to 1 and the absence of key_post_type set this bundle apart from the
        // /feed/publish bundles.
        bundle.putInt("forward", 1);
        bundle.putInt("newShareSource", 5);
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        Postcard postcard = ARouter.getInstance().build("/feed/shareGroup");
        // completion resolves the route so that getDestination yields the target activity class
        // needed to build the Intent.
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(activity, destination);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 9057);
    }

    public final void publishTopic(ShareContentInfo shareContentInfo, FragmentActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 5);
        bundle.putSerializable("share_content_info", shareContentInfo);
        bundle.putString("key_url_title", shareContentInfo.title);
        // When content is empty, a fixed phrase is used as the description, so the topic card
        // never shows a blank description.
        bundle.putString("key_url_desc",
                TextUtils.isEmpty(shareContentInfo.content) ? "这个话题有意思" : shareContentInfo.content);
        // The image comes from img here, whereas publishLink uses thumbnailUrl for the same key.
        bundle.putString("key_image_url", shareContentInfo.img);
        if (!TextUtils.isEmpty(shareContentInfo.sceneType) && !TextUtils.isEmpty(shareContentInfo.sceneParam)) {
            bundle.putString("sceneInfo", buildSceneInfoJson(shareContentInfo));
        }
        bundle.putInt("newShareSource", 5);
        // Only the first comma-separated tag is sent as the topic; an empty or null tagList sends
        // an empty string.
        bundle.putString("key_share_topic", extractFirstTag(shareContentInfo.tagList));
        bundle.putString("share_feed_text", shareContentInfo.feedMessage);
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation(activity, 9057);
    }

}
