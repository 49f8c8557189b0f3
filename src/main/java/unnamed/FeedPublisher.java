/*
 * Publishes feeds of several kinds: text, multi-image, local or URL video, media URL, timed card,
 * drawing, paint work, forward and link repost. Local media is uploaded through ImageUrlUtil
 * first, then a feed API is called, and each stage is reported to every PublishStateListener from
 * PublishListenerHub. The publish response handlers share a pattern: on success they show a toast,
 * parse the feed id, record it in FeedCache, call the optional FeedPublishCallback and raise a
 * publish event. On failure many of them save a draft in UserInfoSPManager, and error code 103013
 * goes to showRealNameDialog instead of a plain toast. The static pendingPaths list is shared by
 * all flows and by the upload callback classes as the paths of the publish in progress, while
 * startTime and endTime are shared statics used only to time compression and upload in log lines.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpProgressHandler;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiService;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.common.bean.RecTagListModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.game.bean.DrawToolBean;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.globaldialog.bean.PostDialogBean;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.bean.VideoConfigModel;
import com.zalvotec.who.feed.fragment.ExploreFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedPublisher {
    /**
     * publishImageFeed does nothing at all while this is true.
     */
    public static boolean publishInProgress;
    /**
     * Millisecond timestamps shared by the compression and upload steps of video posts. They only
     * feed elapsed-time log lines, so two overlapping video posts overwrite each other's values
     * and only those log lines are affected.
     */
    public static long startTime;
    public static long endTime;
    /**
     * Holds the paths of the post currently running, or the uploaded image key for drawing and
     * paint posts. Flows replace its contents rather than append. The same list object is passed
     * to onPublishFailed, so a listener keeping the reference sees later changes. publishImageFeed
     * compares its upload count against this size, so it must not change while images upload.
     */
    public static LinkedList<String> pendingPaths = new LinkedList<>();
    public String fileKey;

    /**
     * Publishes a feed whose media is a URL or a local file, ending in publishVideoUrl. Listeners
     * get 10 of 100 at once, then 30 once the media has a URL; publishVideoUrl reports 100. Every
     * report here uses listener code 6. A path starting with "http" is used as is. An existing
     * local file is first uploaded with uploadFile, and the returned key is made a full URL with
     * toFullUrl.
     */
    public static void dispatchVideoPublish(String mediaPath, int mediaType, String content, String topicId, int duration,
                                            String coverUrl, String atUsers, String topicName, String tagIds, int privacy,
                                            String groupId, String activityId, int anonymous, String source, int feedType,
                                            String extra, String taskId, String extendInfo, FeedPublishCallback callback) {
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(taskId, 100, 10, false, 6, "");
        }
        // The URL test comes first, so a string starting with "http" is never looked up as a local
        // file.
        if (!TextUtils.isEmpty(mediaPath) && mediaPath.startsWith("http")) {
            for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                stateListener.onPublishProgress(taskId, 100, 30, false, 6, "");
            }
            publishVideoUrl(mediaPath, mediaType, content, topicId, duration, coverUrl, atUsers, topicName, tagIds, privacy,
                    groupId, activityId, anonymous, source, feedType, extra, taskId, extendInfo, callback);
            return;
        }
        if (!TextUtils.isEmpty(mediaPath) && new File(mediaPath).exists()) {
            ImageUrlUtil.uploadFile(mediaPath, new ImageUrlUtil.UploadCallback() {

                @Override
                public void success(String filePath) {
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishProgress(taskId, 100, 30, false, 6, "");
                    }
                    // The uploaded key is turned into a full URL before publishing; every other
                    // argument is passed through untouched.
                    publishVideoUrl(ImageUrlUtil.toFullUrl(filePath), mediaType, content, topicId, duration, coverUrl, atUsers,
                            topicName, tagIds, privacy, groupId, activityId, anonymous, source, feedType, extra, taskId,
                            extendInfo, callback);
                }

                @Override
                public void fail(ResponseInfo responseInfo) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    UserInfoSPManager.getInstance().saveFeedDraft(mediaPath, mediaType, topicId, content, atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), "", 6);
                    }
                }
            });
            return;
        }
        // Reached only when mediaPath is empty or names no existing file. The saved feed draft is
        // cleared and nothing else happens: neither the callback nor any listener hears about it.
        UserInfoSPManager.getInstance().clearFeedDraft();
    }

    /**
     * Posts a feed whose media is already at a URL. Latitude and longitude are sent only when
     * location is enabled and the cached value is nonzero; otherwise an empty string is sent.
     */
    public static void publishVideoUrl(String mediaPath, int mediaType, String content, String topicId, int duration,
                                       String coverUrl, String atUsers, String topicName, String tagIds, int privacy,
                                       String groupId, String activityId, int anonymous, String source, int feedType,
                                       String extra, String taskId, String extendInfo, final FeedPublishCallback callback) {
        boolean locationEnabled = LocationCache.isLocationEnabled();
        String latitude, longitude;
        // A value of zero counts as "no fix"; negative coordinates (west or south) are sent as
        // they are.
        if (locationEnabled && LocationCache.latitude != 0.0) {
            latitude = String.valueOf(LocationCache.latitude);
        } else {
            latitude = "";
        }
        if (locationEnabled && LocationCache.longitude != 0.0) {
            longitude = String.valueOf(LocationCache.longitude);
        } else {
            longitude = "";
        }
        // mediaType, duration and coverUrl go with the URL to publishAudio. The user id comes from
        // UserSession rather than from a parameter.
        FeedApiClient.api().publishAudio(UserSession.getUid(), mediaPath, mediaType, content, duration, coverUrl, topicName,
                tagIds, latitude, longitude, privacy, groupId, activityId, anonymous, source, feedType, extra, extendInfo)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                // showPublishResultToast reads atUsers as a JSON array. Unless its first object
                // has anonymousType "1", this shows the plain success toast.
                showPublishResultToast(atUsers);
                ExploreFragment.needRefresh = true;
                // parseFeedId yields "" when the response has no feedId. That empty id is still
                // added to FeedCache and passed to the callback.
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }
                // This event gets no type, unlike the type 2 events of the text, card, drawing and
                // paint flows and the type 1 event of image posts.
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.success = true;
                eventBase.data = data;
                // Checks the response for recTagList and may queue a topic-follow dialog; see
                // showTagSuggestion.
                showTagSuggestionDelayed(data);
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishProgress(taskId, 100, 100, true, 6, "");
                }
                // Success clears all four draft kinds: images, partial, general and video.
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                // 103013: real-name verification required
                if (code == 103013) {
                    // With this code the dialog replaces the toast, and callback.onFailure is not
                    // called. Draft and listener handling match the other branch.
                    showRealNameDialog(code, msg, data);
                    // Clearing the other draft kinds before saveFeedDraft leaves the general feed
                    // draft as the only one holding these inputs.
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    UserInfoSPManager.getInstance().saveFeedDraft(mediaPath, mediaType, topicId, content, atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), msg, 6);
                    }
                } else {
                    // Any other failure code shows the server message as a toast and tells the
                    // callback, then handles drafts and listeners as above.
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    UserInfoSPManager.getInstance().saveFeedDraft(mediaPath, mediaType, topicId, content, atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), msg, 6);
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    // Network or parsing errors go to callback.onException. Drafts are then
                    // handled as in onFail, and listeners get an empty message.
                    callback.onException(e);
                }
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                UserInfoSPManager.getInstance().saveFeedDraft(mediaPath, mediaType, topicId, content, atUsers, tagIds, extendInfo);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(taskId, getPendingPaths(), "", 6);
                }
            }
        });
    }

    /**
     * Publishes a card-style feed with one image URL, its width and a publishTime, through
     * publishCard. No progress or failure goes to PublishStateListeners in this flow. Results
     * reach only the callback and, on success or failure, an AppEventObserveManager event of type
     * 2. Every outcome, exception included, clears all four draft kinds, so nothing is kept for a
     * retry.
     */
    public static void publishTimedFeed(String content, String topicId, int privacy, String topicName, String tagIds,
                                        String imageUrl, int imageWidth, String groupId, String activityId, long publishTime,
                                        String source, String extra, String extendInfo, int feedType,
                                        final FeedPublishCallback callback) {
        boolean locationEnabled = LocationCache.isLocationEnabled();
        String latitude, longitude;
        if (locationEnabled && LocationCache.latitude != 0.0) {
            latitude = String.valueOf(LocationCache.latitude);
        } else {
            latitude = "";
        }
        if (locationEnabled && LocationCache.longitude != 0.0) {
            longitude = String.valueOf(LocationCache.longitude);
        } else {
            longitude = "";
        }

        FeedApiClient.api().publishCard(content, topicId, privacy, topicName, tagIds, imageUrl, latitude, longitude,
                imageWidth, groupId, activityId, publishTime, source, extra, extendInfo, feedType)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement data) {
                // Real-name case: dialog instead of toast, and no callback.onFailure. The failure
                // event carries msg, or a fixed fallback text when msg is empty.
                if (code == 103013) {
                    showRealNameDialog(code, msg, data);
                    PublishFeedEventBase eventBase = new PublishFeedEvent();
                    eventBase.type = 2;
                    eventBase.success = false;
                    if (!TextUtils.isEmpty(msg)) {
                        eventBase.message = msg;
                    } else {
                        eventBase.message = "发布失败";
                    }
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    PublishFeedEventBase eventBase = new PublishFeedEvent();
                    eventBase.type = 2;
                    eventBase.success = false;

                    if (!TextUtils.isEmpty(msg)) {
                        eventBase.message = msg;
                    } else {
                        eventBase.message = "发布失败";
                    }
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                }
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                ExploreFragment.needRefresh = true;
                // The literal "[]" parses as an empty array, so this flow always shows the plain
                // success toast.
                showPublishResultToast("[]");
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }

                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.type = 2;
                eventBase.data = data;
                eventBase.success = true;
                showTagSuggestionDelayed(data);
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
            }

            @Override
            public void onException(Throwable e) {
                // Exceptions reach only the callback. No publish event is raised, but the drafts
                // are still cleared.
                if (callback != null) {
                    callback.onException(e);
                }
                e.printStackTrace();
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
            }
        });
    }

    /**
     * Starts a drawing post; both the bean's local image file and its local text file must exist,
     * otherwise only a toast is shown. The session values are stored in DrawSession and only the
     * image is uploaded. DrawImageUploadCallback then uploads the text file, and
     * DrawTextUploadCallback finally calls publishDrawingFeed with both URLs. The content argument
     * is stored only in DrawSession.
     */
    public static void uploadDrawingFeed(final DrawToolBean bean, String userId, final int type, final String name,
                                         final String content, final String tag, final String longAutoId,
                                         final String challengeTag, final int visible, String topic, String source,
                                         final FeedPublishCallback callback) {
        if (!TextUtils.isEmpty(bean.getImgLocalFilePath()) && new File(bean.getImgLocalFilePath()).exists()
                && !TextUtils.isEmpty(bean.getTextLocalFilePath()) && new File(bean.getTextLocalFilePath()).exists()) {

            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> strings = new ArrayList<>();
            data.add(bean.getImgLocalFilePath());

            // DrawSession, a shared singleton, is overwritten with this post's values before the
            // upload starts.
            DrawSession.getInstance().userId = userId;
            DrawSession.getInstance().tag = tag;
            DrawSession.getInstance().longAutoId = longAutoId;
            DrawSession.getInstance().content = content;
            DrawSession.getInstance().imagePath = bean.getImgLocalFilePath();

            // The callback object receives every input the later steps need, because nothing else
            // carries them across the two uploads.
            ImageUrlUtil.uploadImages(data, longAutoId, strings, new DrawImageUploadCallback(bean, userId, type, name, tag,
                    longAutoId, challengeTag, visible, topic, source, callback), null);
        } else {
            AppToastUtil.show("文件不存在");
        }

    }

    /**
     * Final step of the drawing chain, called by DrawTextUploadCallback with the uploaded image
     * key, the image URL and the text URL. Listener code 8 reaches 100 on success, with imageKey
     * as the path. No draft is saved on any failure.
     */
    public static void publishDrawingFeed(DrawToolBean bean, String userId, String imageKey, String imageUrl,
                                          String textUrl, int type, String name, String tag, String longAutoId,
                                          String challengeTag, int visible, String topic, String source,
                                          final FeedPublishCallback callback) {
        // backgroundJson is {"backGround": url} when the bean has a background URL, otherwise
        // null. A JSONException while building it also yields null.
        String backgroundJson;
        if (bean.getBackgroundImageUrl() != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("backGround", bean.getBackgroundImageUrl());
                backgroundJson = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                backgroundJson = null;
            }
        } else {
            backgroundJson = null;
        }
        // bean.getUid() fills both the first and the third arguments. Coordinates depend only on
        // the cached values: isLocationEnabled is not checked, and a zero latitude or longitude is
        // sent as an empty string.
        FeedApiClient.api().publishPaintFeedPost(bean.getUid(), userId, bean.getUid(), imageUrl, textUrl, backgroundJson, type, name,
                tag, longAutoId, challengeTag,
                LocationCache.latitude == 0.0 ? "" : String.valueOf(LocationCache.latitude),
                LocationCache.longitude != 0.0 ? String.valueOf(LocationCache.longitude) : "",
                visible, topic, source).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement data) {
                // On the real-name code the method returns right after the dialog. Neither the
                // callback nor any listener hears of this failure.
                if (code == 103013) {
                    showRealNameDialog(code, msg, data);
                    return;
                }
                AppToastUtil.show(msg);
                if (callback != null) {
                    callback.onFailure();
                }
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(null, getPendingPaths(), msg, 8);
                }
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                ExploreFragment.needRefresh = true;
                // A fixed toast is shown here instead of showPublishResultToast, and no tag
                // suggestion follows.
                AppToastUtil.show("发布成功");
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishProgress(null, 100, 100, true, 8, imageKey);
                }
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.type = 2;
                eventBase.data = data;
                eventBase.success = true;
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onException(e);
                }
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(null, getPendingPaths(), "", 8);
                }
            }
        });
    }

    /**
     * Forwards a feed, first uploading an attached image or local video when one is given. An
     * image takes priority: if imagePath is set, only the image is uploaded and videoPath is
     * passed on unchanged. A video path starting with "http" is forwarded as is. An existing local
     * video is uploaded and its full URL replaces videoPath. With neither image nor video, the
     * feed is forwarded straight away.
     */
    public static void forwardFeedWithImage(FeedModel feed, String content, boolean source, final String longAutoId,
                                            String imagePath, int limitMin, int limit_max, String videoPath, int privacy,
                                            String origin, FeedPublishCallback callback) {
        if (!TextUtils.isEmpty(imagePath)) {
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> strings = new ArrayList<>();
            data.add(imagePath);
            // The second uploadImages argument, which publishImageFeed fills with its upload
            // directory, is the fixed "forward" here.
            ImageUrlUtil.uploadImages(data, "forward", strings, new ImageUrlUtil.UploadCallback() {

                @Override
                public void success(String filePath) {
                    // Image upload success: listeners get 30 of 100 with code 4 and the image URL,
                    // and that full URL replaces imagePath in the forward call.
                    final String imageUrl = ImageUrlUtil.toFullUrl(filePath);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishProgress(null, 100, 30, false, 4, imageUrl);
                    }
                    forwardFeed(feed, content, source, longAutoId, imageUrl, limitMin, limit_max, videoPath, privacy, origin, callback);
                }

                @Override
                public void fail(ResponseInfo responseInfo) {
                    // A failed upload here only calls the optional callback. Listeners get no
                    // failure, and no draft is saved.
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }, null);
            return;
        }
        if (!TextUtils.isEmpty(videoPath)) {
            if (videoPath.startsWith("http")) {
                forwardFeed(feed, content, source, longAutoId, imagePath, limitMin, limit_max, videoPath, privacy, origin, callback);
                return;
            }
            // A local video path that does not exist falls through to the return below, so no
            // forward, callback or listener call happens.
            if (new File(videoPath).exists()) {
                ImageUrlUtil.uploadFile(videoPath, new ImageUrlUtil.UploadCallback() {

                    @Override
                    public void success(String filePath) {
                        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                            stateListener.onPublishProgress(null, 100, 30, false, 6, "");
                        }
                        String videoUrl = ImageUrlUtil.toFullUrl(filePath);
                        forwardFeed(feed, content, source, longAutoId, imagePath, limitMin, limit_max, videoUrl, privacy, origin, callback);
                    }

                    @Override
                    public void fail(ResponseInfo responseInfo) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
            }
            return;
        }
        forwardFeed(feed, content, source, longAutoId, imagePath, limitMin, limit_max, videoPath, privacy, origin, callback);
    }

    public static void forwardFeed(FeedModel feed, String content, boolean source, final String longAutoId,
                                   String imagePath, int limitMin, int limit_max, String videoPath, int privacy,
                                   String origin, final FeedPublishCallback callback) {
        // Listener code and path depend on imagePath: an empty one gives code 6 with "", otherwise
        // code 4 with the image URL. The same choice is repeated for the 100-of-100 report after
        // success, while every failure uses code 2.
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            if (TextUtils.isEmpty(imagePath)) {
                stateListener.onPublishProgress(null, 100, 60, false, 6, "");
                continue;
            }
            stateListener.onPublishProgress(null, 100, 60, false, 4, imagePath);
        }
        // feed supplies its id, uid, source id and raw type, and the boolean source is sent as "1"
        // or "0".
        FeedApiClient.api().forwardFeed(feed.id, content, feed.uid, feed.getSourceId(), feed.getFeedRawType(), source ? "1" : "0",
                longAutoId, imagePath, limitMin, limit_max, videoPath, privacy, origin)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                AppToastUtil.show("转发成功");
                ExploreFragment.needRefresh = true;
                if (callback != null) {
                    callback.onSuccess(parseFeedId(data));
                }
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.success = true;
                eventBase.data = data;
                // limitMin and limit_max travel back to event listeners in the width and height
                // fields.
                eventBase.width = limitMin;
                eventBase.height = limit_max;
                eventBase.sourceFeedId = feed.id;
                // forwardWithComment is set only when source is true and there is text; otherwise
                // it keeps its default.
                if (source && !TextUtils.isEmpty(content)) {
                    eventBase.forwardWithComment = true;
                }
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                AppEventObserveManager.getInstance().notifyIAddOrDeleteGroupMember();
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    if (TextUtils.isEmpty(imagePath)) {
                        stateListener.onPublishProgress(null, 100, 100, true, 6, "");
                        continue;
                    }
                    stateListener.onPublishProgress(null, 100, 100, true, 4, imagePath);
                }
                // Success clears the forward draft. Every failure path instead saves the feed as
                // Gson JSON together with the content, the source flag and longAutoId.
                UserInfoSPManager.getInstance().clearFeedContentModel();
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                if (code == 103013) {
                    // Real-name case: dialog, no toast and no callback.onFailure. The feed is
                    // still saved, and listeners see code 2 with msg.
                    showRealNameDialog(code, msg, data);
                    UserInfoSPManager.getInstance().saveFeedContentModel(new Gson().toJson(feed), content, source, longAutoId);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(null, getPendingPaths(), msg, 2);
                    }
                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    UserInfoSPManager.getInstance().saveFeedContentModel(new Gson().toJson(feed), content, source, longAutoId);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(null, getPendingPaths(), msg, 2);
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onException(e);
                }
                // Exceptions tell the callback and listeners (empty message) and save the same
                // forward draft as onFail.
                e.printStackTrace();
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(null, getPendingPaths(), "", 2);
                }
                UserInfoSPManager.getInstance().saveFeedContentModel(new Gson().toJson(feed), content, source, longAutoId);
            }
        });
    }

    /**
     * Shares a link post through publishLink with listener code 5: 30 of 100 before the request,
     * 100 on success. Location is sent only when enabled and nonzero, as in publishVideoUrl.
     * Success clears the key-URL draft. Every failure saves the link inputs with saveUrlShare and
     * passes a null message to listeners.
     */
    public static void repostFeed(String imageUrl, String postId, String groupCode, String content, final String source,
                                  String longAutoId, String bgColor, String bgId, String bgTxtColor, String token,
                                  String workId, final FeedPublishCallback callback, String requestType) {
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(null, 100, 30, false, 5, "");
        }
        boolean locationEnabled = LocationCache.isLocationEnabled();
        String latitude, longitude;
        if (locationEnabled && LocationCache.latitude != 0.0) {
            latitude = String.valueOf(LocationCache.latitude);
        } else {
            latitude = "";
        }
        if (locationEnabled && LocationCache.longitude != 0.0) {
            longitude = String.valueOf(LocationCache.longitude);
        } else {
            longitude = "";
        }

        FeedApiClient.api().publishLink(UserSession.getUid(), postId, groupCode, content, source, imageUrl, longAutoId, latitude,
                longitude, bgColor, bgId, bgTxtColor, token, workId, requestType)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                ExploreFragment.needRefresh = true;
                AppToastUtil.show("转发成功");
                if (callback != null) {
                    callback.onSuccess(parseFeedId(data));
                }
                PublishFeedEventBase event = new PublishFeedEvent();
                event.success = true;
                event.data = data;
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(event);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    // The success report carries longAutoId in the position where other flows put
                    // a path or image key.
                    stateListener.onPublishProgress(null, 100, 100, true, 5, longAutoId);
                }
                UserInfoSPManager.getInstance().clearKeyUrlDraft();
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                if (code == 103013) {
                    // Real-name case: dialog only, without toast or callback.onFailure; the link
                    // is still saved and listeners are told.
                    showRealNameDialog(code, msg, data);
                    UserInfoSPManager.getInstance().saveUrlShare(imageUrl, postId, groupCode, content, source, longAutoId);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(null, getPendingPaths(), null, 5);
                    }
                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    UserInfoSPManager.getInstance().saveUrlShare(imageUrl, postId, groupCode, content, source, longAutoId);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(null, getPendingPaths(), null, 5);
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onException(e);
                }
                UserInfoSPManager.getInstance().saveUrlShare(imageUrl, postId, groupCode, content, source, longAutoId);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(null, getPendingPaths(), null, 5);
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows the topic-follow suggestion from a publish response. When PostFeedActivity is the top
     * activity, it waits one second first: timer emits a single value and then completes, and
     * showTagSuggestion runs in onCompleted on the timer's thread. Otherwise it runs at once on
     * the calling thread. Timer errors are ignored.
     */
    public static void showTagSuggestionDelayed(final JsonElement data) {
        if (ActivityChecker.getInstance().getTopActivity() instanceof PostFeedActivity) {
            rx.Observable.timer(1L, TimeUnit.SECONDS).subscribe(new SimpleSubscriber<Long>() {
                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onCompleted() {
                    showTagSuggestion(data);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
            return;
        }
        showTagSuggestion(data);
    }

    /**
     * Starts a paint-work post in the same way uploadDrawingFeed starts a drawing one. imagePath
     * and textPath must both name existing files, otherwise only a toast is shown. DrawSession is
     * filled from the arguments, and the image is uploaded. PaintImageUploadCallback then uploads
     * the text file, after which PaintTextUploadCallback calls publishPaintWork. imagesDesc
     * reaches only DrawSession.
     */
    public static void publishPaintLocal(final PaintLocalBean bean, final String mixPath, final String tag,
                                         final String content, final String longAutoId, final String localImagePath,
                                         final int privacy, final String challengeTag, String imagePath, String textPath,
                                         final int totalPlayerNum, final int joinPlayerNum, final String imagePathGson,
                                         final String imagesDesc, final String toolsNum, final String strokeWidthNum,
                                         final String subs, final int duration, final String playerNum, final String tool,
                                         final FeedPublishCallback callback) {
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists() && !TextUtils.isEmpty(textPath) && new File(textPath).exists()) {
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> strings = new ArrayList<>();
            data.add(imagePath);

            DrawSession.getInstance().userId = tag;
            DrawSession.getInstance().tag = toolsNum;
            DrawSession.getInstance().longAutoId = strokeWidthNum;
            DrawSession.getInstance().content = imagesDesc;
            DrawSession.getInstance().imagePath = imagePath;

            // strokeWidthNum is the second uploadImages argument, the position that holds the
            // upload directory in publishImageFeed.
            ImageUrlUtil.uploadImages(data, strokeWidthNum, strings, new PaintImageUploadCallback(textPath, bean, mixPath, tag,
                    content, longAutoId, localImagePath, privacy, challengeTag, totalPlayerNum, joinPlayerNum, imagePathGson,
                    toolsNum, strokeWidthNum, subs, duration, playerNum, tool, callback), null);

        } else {
            AppToastUtil.show("文件不存在");
        }
    }

    /**
     * Final step of the paint chain, called by PaintTextUploadCallback with the uploaded image
     * key, image URL and text URL. Listener code 7 is used throughout. No draft is saved on
     * failure. longAutoId and localImagePath are accepted but not sent in the request.
     */
    public static void publishPaintWork(final PaintLocalBean bean, final String mixPath, final String tag,
                                        final String content, final String longAutoId, final String localImagePath,
                                        final int privacy, final String challengeTag, final String imageKey,
                                        final String imageUrl, final String textUrl, final int totalPlayerNum,
                                        final int joinPlayerNum, String imagePathGson, String toolsNum,
                                        String strokeWidthNum, String subs, final int duration, final String playerNum,
                                        final String tool, final FeedPublishCallback callback) {
        // Coordinates depend only on the cached values, with zero sent as an empty string;
        // isLocationEnabled is not checked.
        FeedApiClient.api().publishPaintFeed(mixPath, tag, content, privacy, challengeTag, imageUrl, textUrl, totalPlayerNum,
                joinPlayerNum, imagePathGson, toolsNum, strokeWidthNum, subs,
                LocationCache.latitude == 0.0 ? "" : String.valueOf(LocationCache.latitude),
                LocationCache.longitude != 0.0 ? String.valueOf(LocationCache.longitude) : "",
                duration, playerNum, tool).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement data) {
                // Real-name case: dialog, no toast and no callback.onFailure, but listeners still
                // get the failure with msg.
                if (code == 103013) {
                    showRealNameDialog(code, msg, data);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(null, getPendingPaths(), msg, 7);
                    }
                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(null, getPendingPaths(), msg, 7);
                    }
                }
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                ExploreFragment.needRefresh = true;
                AppToastUtil.show("发布成功");
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }

                // Success first raises a PaintRefreshEventBase carrying the bean, then a type 2
                // publish event, then reports 100 with code 7 and imageKey to listeners.
                PaintRefreshEventBase eventBase = new PaintRefreshEventBase();
                eventBase.paintLocalBean = bean;
                AppEventObserveManager.getInstance().notifyIPaintLocalRefreshEventListener(eventBase);

                PublishFeedEventBase publishFeedEvent = new PublishFeedEvent();
                publishFeedEvent.type = 2;
                publishFeedEvent.data = data;
                publishFeedEvent.success = true;
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(publishFeedEvent);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishProgress(null, 100, 100, true, 7, imageKey);
                }

            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onException(e);
                }
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(null, getPendingPaths(), "", 7);
                }
            }
        });
    }

    /**
     * Uploads a list of local images and publishes them through publishPhotoFeed once every upload
     * has succeeded. Nothing happens when publishInProgress is true or data is empty. pendingPaths
     * is replaced by data and stays filled for publishPhotoFeed, which deletes cached copies and
     * clears it on success. Listener code 3 is used throughout.
     */
    public static void publishImageFeed(final ArrayList<String> data, final String content, final int privacy,
                                        final String topicId, final String atUsers, final String uploadDir,
                                        final String topicName, final String groupId, final String activityId,
                                        final String source, final String extra, final String styleInfo,
                                        final String taskId, final String extendInfo, final FeedPublishCallback callback) {

        if (!publishInProgress) {
            // pendingPaths becomes a copy of data before any upload, so its size is the number of
            // uploads the success handler waits for.
            pendingPaths.clear();
            pendingPaths.addAll(data);
            final LinkedList<String> linkedList = new LinkedList<>();
            ArrayList<String> strings = new ArrayList<>();
            int width, height;
            // Dimensions are measured only for a single image. inJustDecodeBounds makes decodeFile
            // read just the header into outWidth and outHeight without allocating pixels, and a
            // file that cannot be decoded leaves them at -1. With several images both stay 0.
            if (data.size() == 1) {
                String f = data.get(0);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f, options);
                width = options.outWidth;
                height = options.outHeight;
            } else {
                width = 0;
                height = 0;
            }
            if (pendingPaths.size() > 0) {

                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    // Initial progress is 10 of 100, with the first pending path as the preview
                    // path.
                    stateListener.onPublishProgress(taskId, 100, 10, false, 3, pendingPaths.size() > 0 ? pendingPaths.get(0) : "");
                }
                final int publishWidth = width;
                final int publishHeight = height;
                ImageUrlUtil.uploadImages(data, uploadDir, strings, new ImageUrlUtil.UploadCallback() {

                    @Override
                    public void success(String filePath) {
                        // linkedList counts completed uploads, and progress is reported as
                        // done-of-total; with 3 images that is 1 of 3, 2 of 3, then 3 of 3. When
                        // the count reaches the pendingPaths size, the URLs are taken from
                        // strings, the list passed into uploadImages, rather than from the
                        // filePath values collected here. Each is made full with toFullUrl and
                        // joined into a JSON array string for publishPhotoFeed.
                        linkedList.add(filePath);
                        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                            stateListener.onPublishProgress(taskId, getPendingPaths().size(), linkedList.size(), false, 3,
                                    getPendingPaths().size() > 0 ? getPendingPaths().get(0) : "");
                        }
                        if (linkedList.size() == getPendingPaths().size()) {
                            LinkedList<String> urls = new LinkedList<>();
                            for (String imageUrl : strings) {
                                urls.add(ImageUrlUtil.toFullUrl(imageUrl));
                            }
                            publishPhotoFeed(new JSONArray(urls).toString(), publishWidth, publishHeight, content, privacy,
                                    topicId, atUsers, uploadDir, topicName, groupId, activityId, source, extra, styleInfo,
                                    taskId, extendInfo, callback);
                        }
                    }

                    @Override
                    public void fail(ResponseInfo responseInfo) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        UserInfoSPManager.getInstance().clearFeedImagesDraft();
                        UserInfoSPManager.getInstance().clearFeedVideoDraft();
                        UserInfoSPManager.getInstance().saveFeedImages(getPendingPaths(), uploadDir, content, "", atUsers, topicName, extendInfo);
                        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                            stateListener.onPublishFailed(taskId, getPendingPaths(), "", 3);
                        }

                    }
                }, null);
            }
        }

    }

    /**
     * Parses data as a JSON array. When the first element is an object whose anonymousType reads
     * as the string "1", the alternate success toast is shown; getString also turns a number 1
     * into "1". Any other case, and any JSONException such as for an empty string or a non-array,
     * gives the plain success toast. Example: [{"anonymousType":"1"}] gives the alternate text,
     * while [] or [{}] give the plain one.
     */
    public static void showPublishResultToast(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            if (jsonArray.length() > 0 && jsonArray.getJSONObject(0) != null) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (jsonObject.has("anonymousType") && TextUtils.equals("1", jsonObject.getString("anonymousType"))) {
                    AppToastUtil.show("发布成功，系统审核通过后可见～");
                } else {
                    AppToastUtil.show("发布成功");
                }
            } else {
                AppToastUtil.show("发布成功");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppToastUtil.show("发布成功");
        }
    }

    /**
     * Publishes a text-only feed with listener code 1: 30 of 100 before the request, 100 on
     * success. The request goes through HttpBaseApiServiceProvider.apiService() rather than
     * FeedApiClient. Location is sent only when enabled and nonzero. Failures keep the text for a
     * retry with saveFeedDraftWithTopic after clearing the images, general and video drafts; the
     * partial draft is cleared only on success.
     */
    public static void publishTextFeed(final String content, final int privacy, final String topicId,
                                       final String atUsers, final String topicName, final String tagIds,
                                       final String groupId, final String activityId, final String source,
                                       final String extra, final String styleInfo, final String taskId,
                                       final String extendInfo, final FeedPublishCallback callback) {
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishProgress(taskId, 100, 30, false, 1, "");
        }
        boolean locationEnabled = LocationCache.isLocationEnabled();
        HttpBaseApiService apiService = HttpBaseApiServiceProvider.apiService();
        String latitude, longitude;
        if (locationEnabled && LocationCache.latitude != 0.0) {
            latitude = String.valueOf(LocationCache.latitude);
        } else {
            latitude = "";
        }
        if (locationEnabled && LocationCache.longitude != 0.0) {
            longitude = String.valueOf(LocationCache.longitude);
        } else {
            longitude = "";
        }
        // An empty or null extendInfo is sent as an empty string, while the other flows pass
        // extendInfo through unchanged.
        String playInfo = !TextUtils.isEmpty(extendInfo) ? extendInfo : "";
        apiService.publishStatus(content, privacy, topicId, topicName, tagIds, latitude, longitude, groupId, activityId,
                source, extra, styleInfo, playInfo).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                ExploreFragment.needRefresh = true;
                showPublishResultToast(atUsers);
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishProgress(taskId, 100, 100, true, 1, "");
                }
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                WBLogger.Logcat.tag("FeedFrameBinder").d("postTextFeed onSuccess" + data);
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.type = 2;
                eventBase.data = data;
                eventBase.success = true;
                showTagSuggestionDelayed(data);
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                if (code == 103013) {
                    // Real-name case: dialog, no toast and no callback.onFailure. The failure
                    // event and the listeners still get the message, or the fallback text.
                    showRealNameDialog(code, msg, data);
                    PublishFeedEventBase eventBase = new PublishFeedEvent();
                    eventBase.type = 2;
                    eventBase.success = false;
                    if (!TextUtils.isEmpty(msg)) {
                        eventBase.message = msg;
                    } else {
                        eventBase.message = "发布失败";
                    }
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    // The topic draft is not cleared here: saveFeedDraftWithTopic keeps topicName, and the
                    // topic argument is saved as "".
                    UserInfoSPManager.getInstance().saveFeedDraftWithTopic(content, topicName, "", atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        // Listeners receive the same text as the event: msg, or the fixed fallback
                        // when msg is empty.
                        stateListener.onPublishFailed(taskId, getPendingPaths(), eventBase.message, 1);
                    }
                    AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    PublishFeedEventBase eventBase = new PublishFeedEvent();
                    eventBase.type = 2;
                    eventBase.success = false;

                    if (!TextUtils.isEmpty(msg)) {
                        eventBase.message = msg;
                    } else {
                        eventBase.message = "发布失败";
                    }
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    UserInfoSPManager.getInstance().saveFeedDraftWithTopic(content, topicName, "", atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), eventBase.message, 1);
                    }
                    AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                }
            }

            @Override
            public void onException(Throwable e) {
                // Unlike onFail, no publish event is raised for exceptions, and listeners get an
                // empty message.
                if (callback != null) {
                    callback.onException(e);
                }
                e.printStackTrace();
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                UserInfoSPManager.getInstance().saveFeedDraftWithTopic(content, topicName, "", atUsers, tagIds, extendInfo);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(taskId, getPendingPaths(), "", 1);
                }
            }
        });
    }

    /**
     * Publishes images that are already uploaded, given as a JSON array string of full URLs, with
     * the size measured in publishImageFeed (0 by 0 for several images). Listener code 3 is used.
     * On success it removes each pending path's cached copy, clears pendingPaths and empties the
     * PhotoCache picture directory. Every failure saves pendingPaths as an image draft before
     * reporting.
     */
    public static void publishPhotoFeed(String imageUrls, int width, int height, String content, int privacy,
                                        String topicId, String atUsers, String uploadDir, String topicName,
                                        String groupId, String activityId, String source, String extra,
                                        String styleInfo, String taskId, String extendInfo,
                                        final FeedPublishCallback callback) {
        boolean locationEnabled = LocationCache.isLocationEnabled();
        String latitude, longitude;
        if (locationEnabled && LocationCache.latitude != 0.0) {
            latitude = String.valueOf(LocationCache.latitude);
        } else {
            latitude = "";
        }
        if (locationEnabled && LocationCache.longitude != 0.0) {
            longitude = String.valueOf(LocationCache.longitude);
        } else {
            longitude = "";
        }
        FeedApiClient.api().publishMultiImage(imageUrls, content, privacy, topicId, uploadDir, topicName, latitude, longitude,
                groupId, activityId, source, extra, styleInfo, extendInfo)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                showPublishResultToast(atUsers);
                ExploreFragment.needRefresh = true;
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }

                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    // Final progress uses the pending count as both total and done, e.g. 3 of 3.
                    stateListener.onPublishProgress(taskId, getPendingPaths().size(), getPendingPaths().size(), true, 3, "");
                }
                //图片成功后缓存主动删除
                for (int i = 0; i < getPendingPaths().size(); i++) {
                    // deleteCachedImage removes only crop files and files under the private
                    // picture directory; other paths the user picked are left in place.
                    deleteCachedImage(getPendingPaths().get(i));
                }
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.type = 1;
                eventBase.success = true;
                eventBase.data = data;
                eventBase.width = width;
                eventBase.height = height;
                showTagSuggestionDelayed(data);
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                // pendingPaths is cleared only after the deletion loop above has used it; clearing
                // earlier would skip every deletion.
                clearPendingPaths();
                try {
                    // The whole PhotoCache picture directory is emptied after a successful post,
                    // and a failure there is only printed.
                    FileCleaner.deleteDir(WBFileStore.getExternalFileDir(WBDirType.PICTURE, "PhotoCache"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                if (code == 103013) {
                    // In the real-name branch pendingPaths stays filled; the other branch and
                    // onException clear it after saving the image draft.
                    showRealNameDialog(code, msg, data);
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    UserInfoSPManager.getInstance().saveFeedImages(getPendingPaths(), uploadDir, content, "", atUsers, topicName, extendInfo);
                    // msg is replaced by the fixed fallback when empty, so listeners always get
                    // some text. The toast in the other branch still shows the original msg,
                    // because it runs before the replacement.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "发布失败";
                    }
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), msg, 3);
                    }

                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().clearFeedVideoDraft();
                    UserInfoSPManager.getInstance().saveFeedImages(getPendingPaths(), uploadDir, content, "", atUsers, topicName, extendInfo);
                    if (TextUtils.isEmpty(msg)) {
                        msg = "发布失败";
                    }
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), msg, 3);
                    }
                    clearPendingPaths();
                }
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onException(e);
                }
                e.printStackTrace();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                UserInfoSPManager.getInstance().saveFeedImages(getPendingPaths(), uploadDir, content, "", atUsers, topicName, extendInfo);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(taskId, getPendingPaths(), "", 3);
                }
                clearPendingPaths();
            }
        });
    }

    /**
     * Publishes a video given as a URL, a local path or a content URI. pendingPaths is set to the
     * single video path and a video draft is saved before any work, so the draft already exists
     * when a later step fails. A URL is probed for size and duration and published directly. A
     * local video is measured with MediaMetadataRetriever and uploaded either unchanged or after
     * compression, chosen from file size, bitrate and resolution. Listener code 3 is used
     * throughout, and title and coverPath are not read.
     */
    public static void publishVideoFeed(final String videoPath, final long fileSize, final String content, String title,
                                        final int privacy, final String topicId, final String atUsers,
                                        final String topicName, final String tagIds, final int feedType,
                                        final String groupId, final String activityId, String coverPath,
                                        final String source, final String taskId, final String extendInfo,
                                        final FeedPublishCallback callback) {
        pendingPaths.clear();
        pendingPaths.add(videoPath);
        UserInfoSPManager.getInstance().saveFeedVideo(videoPath, topicName, content, atUsers, tagIds, extendInfo);
        if (!TextUtils.isEmpty(videoPath) && videoPath.startsWith("http")) {
            for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                stateListener.onPublishProgress(taskId, 100, 30, false, 3, videoPath);
            }

            // For a URL, the avinfo query is appended and the JSON reply is expected to hold a
            // streams array. The cover URL is the video URL plus a fixed vframe suffix.
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(videoPath + "?avinfo")
                    .get()
                    .build();
            ServiceContainer.getInstance().httpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    // Request failure shows a toast and tells listeners; the callback is not
                    // called.
                    AppToastUtil.show("上传失败");
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), "", 3);
                    }
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    try {
                        // A null body does nothing. A missing or empty streams array makes
                        // getJSONArray or getJSONObject throw JSONException, which ends in the
                        // same toast as unusable values. None of these parse failures reach the
                        // listeners or the callback.
                        if (response.body() != null) {
                            JSONArray streamInfosArray = new JSONObject(response.body().string()).getJSONArray("streams");

                            // Only the first stream is read, and it is assumed to be the video
                            // stream. Its duration string may be decimal and is truncated to
                            // whole seconds.
                            if (streamInfosArray != null && streamInfosArray.getJSONObject(0) != null) {
                                int width = streamInfosArray.getJSONObject(0).getInt("width");
                                int height = streamInfosArray.getJSONObject(0).getInt("height");
                                String rawDuration = streamInfosArray.getJSONObject(0).getString("duration");
                                String urlCover = videoPath + "?vframe/jpg/offset/0";

                                if (width > 0 && height > 0 && !TextUtils.isEmpty(rawDuration) && !TextUtils.isEmpty(urlCover)) {
                                    // The URL is passed as both videoUrl and originPath, so a
                                    // failed submit saves the URL itself as the video draft.
                                    submitVideoFeed(videoPath, videoPath, urlCover, "" + width, "" + height,
                                            (int) Double.parseDouble(rawDuration), content, privacy, topicId, atUsers, topicName,
                                            tagIds, feedType, groupId, activityId, source, taskId, extendInfo, callback);
                                } else {
                                    AppToastUtil.show("上传失败");
                                }
                            } else {
                                AppToastUtil.show("上传失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppToastUtil.show("上传失败");
                    }

                }
            });
        } else if (!TextUtils.isEmpty(videoPath)) {

            for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                stateListener.onPublishProgress(taskId, 100, 1, false, 3, videoPath);
            }
            try {
                int compressThreshold;
                int maxSize;
                // Thresholds are bytes with 1 MB taken as 1,000,000: videoRootRAM 15 and
                // videoCompressionRAM 200 give a 15,000,000-byte limit for skipping compression
                // and a 200,000,000-byte hard limit. When the config is missing or videoMaxLength
                // is not above 0, the defaults are 10,000,000 and 100,000,000.
                String cacheVideo = AppInfoSpManager.getInstance().getUploadVideoConfig();
                VideoConfigModel videoConfigModel = GsonHolder.getGson().fromJson(cacheVideo, VideoConfigModel.class);
                if (videoConfigModel != null && videoConfigModel.videoMaxLength > 0) {
                    compressThreshold = videoConfigModel.videoRootRAM * 1000000;
                    maxSize = videoConfigModel.videoCompressionRAM * 1000000;
                } else {
                    compressThreshold = 10000000;
                    maxSize = 100000000;
                }

                // Compression always writes to the same videoCompressTemp.mp4 file.
                // submitVideoFeed's success removes it together with the whole VideoCompress
                // directory.
                String outputPath = WBFileStore.getExternalFileDir(WBDirType.VIDEO, "VideoCompress").getAbsolutePath() + File.separator + "videoCompressTemp.mp4";
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    // content URIs need the Context overload of setDataSource, while plain paths
                    // use the String one.
                    if (videoPath.startsWith("content")) {
                        mmr.setDataSource(WBContext.getContext(), Uri.parse(videoPath));
                    } else {
                        mmr.setDataSource(videoPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportUploadError(videoPath, e.getMessage());
                    // In debug builds the exception is rethrown to the outer catch, which reports
                    // it again, shows a toast and tells listeners. Release builds tell listeners
                    // here, release the retriever and return.
                    if (AppEnvConfig.isDebug) {
                        throw e;
                    }
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, pendingPaths, "", 3);
                    }
                    try {
                        mmr.release();
                    } catch (IOException eio) {
                        throw new RuntimeException(eio);
                    }
                    return;
                }

                String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String videoRotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                try {
                    // The retriever is released before any decision, so every later branch works
                    // only from the extracted strings.
                    mmr.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                // A missing width, height, duration or bitrate counts as a damaged file, while the
                // rotation may be absent.
                if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height) || TextUtils.isEmpty(duration) || TextUtils.isEmpty(bitrate)) {
                    AppToastUtil.show("文件已损坏");
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, pendingPaths, "", 3);
                    }
                    return;
                }

                LogUtil.log("inputPath:" + videoPath +
                        "\nwidth:" + width +
                        "\nheight:" + height +
                        "\nbitrate:" + bitrate +
                        "\nfileSize:" + Formatter.formatFileSize(WBContext.getContext(), fileSize) +
                        "\nduration:" + PlayerUtils.formatDuration(Integer.parseInt(duration)) +
                        "\nstartTime:" + new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(new Date())
                );

                int inputWidth = Integer.parseInt(width);
                int inputHeight = Integer.parseInt(height);
                // rotated videos report width and height swapped
                if ((TextUtils.equals("90", videoRotation) && inputHeight < inputWidth)
                        || (TextUtils.equals("270", videoRotation) && inputHeight < inputWidth) ||
                        (DeviceChecker.needsRotationFix() && TextUtils.equals("270", videoRotation) && inputHeight > inputWidth)
                        || DeviceChecker.needsExtraRotationFix() && TextUtils.equals("270", videoRotation) && inputHeight > inputWidth) {
                    // Example: a 1920x1080 stream tagged rotation 90 becomes width 1080, height
                    // 1920. The two device checks add the swap for rotation 270 when height is
                    // already the larger side, turning 1080x1920 into 1920x1080.
                    inputWidth = Integer.parseInt(height);
                    inputHeight = Integer.parseInt(width);
                    String temp = height;
                    height = width;
                    width = temp;
                }
                // The bitrate is in bits per second, and 1.5 * 0x100000 is 1,572,864. A file
                // within compressThreshold whose bitrate is at most that is uploaded unchanged;
                // for example, 8,000,000 bytes at 1,200,000 bps with the default threshold.
                float bitrateInt = Integer.parseInt(bitrate);
                if (fileSize <= compressThreshold && !(bitrateInt > 1.5 * 0x100000)) {
                    // duration is in milliseconds and is sent in whole seconds by integer
                    // division, so 59,999 becomes 59. Content URIs are first copied to a local
                    // file by copyToLocalVideo.
                    uploadVideoAndPublish(copyToLocalVideo(videoPath), width, height, Integer.parseInt(duration) / 1000,
                            content, privacy, topicId, atUsers, topicName, tagIds, feedType, groupId, activityId, source,
                            taskId, extendInfo, callback);
                    return;
                }
                final String videoWidth = width;
                final String videoHeight = height;
                // Videos no larger than 960 on both sides are never compressed: they are uploaded
                // unchanged when within maxSize and rejected with the size toast otherwise. A
                // 720x1280 video fails this test because 1280 > 960.
                if (inputWidth <= 960 && inputHeight <= 960) {
                    if (fileSize > maxSize) {
                        AppToastUtil.show(WBContext.getContext().getResources().getString(R.string.m_feed_post_video_error_size,
                                Formatter.formatFileSize(WBContext.getContext(), maxSize)));
                        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                            stateListener.onPublishFailed(taskId, pendingPaths, "", 3);
                        }
                        return;
                    }
                    uploadVideoAndPublish(copyToLocalVideo(videoPath), videoWidth, videoHeight, Integer.parseInt(duration) / 1000,
                            content, privacy, topicId, atUsers, topicName, tagIds, feedType, groupId, activityId, source,
                            taskId, extendInfo, callback);
                    return;
                }
                // Only videos above 20971520 bytes (20 x 1024 x 1024) are compressed.
                // Larger-resolution videos at or below that size go to the plain upload at the
                // end, without a maxSize check.
                if (fileSize > 20971520L) {
                    int compressWidth;
                    int compressHeight;
                    // The short side becomes 540 and the long side keeps the aspect ratio: a
                    // 1920x1080 landscape video compresses to 960x540, and a 1080x1920 one to
                    // 540x960. Rotation 90 or 270 always takes the second branch.
                    if (!TextUtils.equals("90", videoRotation) && !TextUtils.equals("270", videoRotation)
                            && inputHeight <= inputWidth) {
                        compressWidth = (int) (inputWidth * 1.0F / inputHeight * 540.0F);
                        compressHeight = 540;
                    } else {
                        compressHeight = (int) (inputHeight * 1.0F / inputWidth * 540.0F);
                        compressWidth = 540;
                    }
                    // The target bitrate is 30% of the source with a floor of 1,048,576: 8,000,000
                    // bps gives 2,400,000, while 3,000,000 gives 900,000, which is raised to
                    // 1,048,576.
                    int compressBitrate = (int) (bitrateInt * 0.3F);

                    VideoCompressor.compress(videoPath, outputPath, compressWidth, compressHeight,
                            compressBitrate < 1048576 ? 1048576 : compressBitrate, new VideoCompressor.VideoCompressListener() {

                        @Override
                        public void onFinish(boolean status) {
                            // Every outcome of compression still tries to publish. A readable
                            // result within maxSize is uploaded; if the result cannot be opened,
                            // the original is uploaded without a size check. If the compressed
                            // file is too big, has no usable metadata, or compression failed, the
                            // original is uploaded when it fits maxSize. Only when nothing fits
                            // does showSizeError run.
                            if (status) {
                                MediaMetadataRetriever compressedMmr = new MediaMetadataRetriever();
                                try {
                                    if (videoPath.startsWith("content")) {
                                        compressedMmr.setDataSource(WBContext.getContext(), Uri.parse(outputPath));
                                    } else {
                                        compressedMmr.setDataSource(outputPath);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    reportUploadError(outputPath, e.getMessage());
                                    try {
                                        compressedMmr.release();
                                    } catch (IOException eio) {
                                        throw new RuntimeException(eio);
                                    }
                                    uploadVideoAndPublish(copyToLocalVideo(videoPath), videoWidth, videoHeight,
                                            Integer.parseInt(duration) / 1000, content, privacy, topicId, atUsers, topicName,
                                            tagIds, feedType, groupId, activityId, source, taskId, extendInfo, callback);
                                    return;
                                }
                                String outWidth = compressedMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                String outHeight = compressedMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                String outBitrate = compressedMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                                String outDuration = compressedMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                try {
                                    compressedMmr.release();
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }

                                if (!TextUtils.isEmpty(outWidth) && !TextUtils.isEmpty(outHeight) && !TextUtils.isEmpty(outDuration)) {
                                    long outFileSize = new File(outputPath).length();
                                    // endTime minus the startTime stored in onStart gives the
                                    // compression time shown in the log.
                                    endTime = System.currentTimeMillis();

                                    LogUtil.log("outputPath:" + outputPath +
                                            "\nwidth:" + outWidth +
                                            "\nheight:" + outHeight +
                                            "\nbitrate:" + outBitrate +
                                            "\nfileSize:" + Formatter.formatFileSize(WBContext.getContext(), outFileSize) +
                                            "\nduration:" + PlayerUtils.formatDuration(Integer.parseInt(outDuration)) +
                                            "\nendTime:" + new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(new Date()) +
                                            "\n压缩耗时:" + PlayerUtils.formatDuration((int) (endTime - startTime))
                                    );

                                    if (outFileSize <= maxSize) {
                                        uploadVideoAndPublish(outputPath, outWidth, outHeight, Integer.parseInt(outDuration) / 1000,
                                                content, privacy, topicId, atUsers, topicName, tagIds, feedType, groupId,
                                                activityId, source, taskId, extendInfo, callback);
                                        return;
                                    }
                                    showSizeError(maxSize, taskId);
                                } else {
                                    if (fileSize <= maxSize) {
                                        uploadVideoAndPublish(copyToLocalVideo(videoPath), videoWidth, videoHeight,
                                                Integer.parseInt(duration) / 1000, content, privacy, topicId, atUsers,
                                                topicName, tagIds, feedType, groupId, activityId, source, taskId, extendInfo,
                                                callback);
                                        return;
                                    }
                                    showSizeError(maxSize, taskId);
                                }
                            } else {
                                if (fileSize <= maxSize) {
                                    uploadVideoAndPublish(copyToLocalVideo(videoPath), videoWidth, videoHeight,
                                            Integer.parseInt(duration) / 1000, content, privacy, topicId, atUsers, topicName,
                                            tagIds, feedType, groupId, activityId, source, taskId, extendInfo, callback);
                                    return;
                                }
                                showSizeError(maxSize, taskId);
                            }
                        }

                        @Override
                        public void onProgress(float progress) {
                            LogUtil.log("压缩进度:" + progress + "%");
                            for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                                // Compression fills the first half of the bar: progress 80.7 is
                                // cast to 80 and shown as 40. uploadVideoAndPublish then maps
                                // upload progress onto 50 to 100.
                                stateListener.onPublishProgress(taskId, 100, (int) progress / 2, false, 3, videoPath);
                            }
                        }

                        @Override
                        public void onStart() {
                            // uploadVideoAndPublish resets startTime again, so each log line
                            // measures only its own step.
                            startTime = System.currentTimeMillis();
                        }
                    });
                    return;
                }
                // Reached for videos larger than 960 on a side but no more than 20971520 bytes,
                // whatever their size relative to maxSize.
                uploadVideoAndPublish(copyToLocalVideo(videoPath), videoWidth, videoHeight, Integer.parseInt(duration) / 1000,
                        content, privacy, topicId, atUsers, topicName, tagIds, feedType, groupId, activityId, source,
                        taskId, extendInfo, callback);

            } catch (Exception e) {
                // Exceptions from parsing or from the outer try end here with a toast, and
                // listeners are told of the failure.
                e.printStackTrace();
                reportUploadError(videoPath, e.getMessage());
                AppToastUtil.show("上传失败");
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(taskId, pendingPaths, "", 3);
                }
            }

        } else {
            // An empty videoPath gets a toast and a listener failure; the callback is not called.
            AppToastUtil.show("文件不存在");
            for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                stateListener.onPublishFailed(taskId, pendingPaths, "", 3);
            }
        }
    }

    // shows the "video too large" toast and reports the failed upload
    private static void showSizeError(int maxSize, String taskId) {
        AppToastUtil.show(WBContext.getContext().getResources().getString(R.string.m_feed_post_video_error_size,
                Formatter.formatFileSize(WBContext.getContext(), maxSize)));
        for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
            stateListener.onPublishFailed(taskId, getPendingPaths(), "", 3);
        }
    }

    /**
     * Posts a video whose file is already at videoUrl, using the given cover URL, size and
     * whole-second duration. originPath is what gets saved as the video draft on failure: the
     * local file that was uploaded, or the URL itself when publishVideoFeed received one. Success
     * clears every draft and deletes the VideoCompress directory with both temporary files.
     * Coordinates depend only on the cached values, with zero sent as an empty string.
     */
    public static void submitVideoFeed(String videoUrl, String originPath, String coverUrl, String width, String height,
                                       int duration, String content, int privacy, String topicId, String atUsers,
                                       String topicName, String tagIds, int feedType, String groupId, String activityId,
                                       String source, String taskId, String extendInfo, final FeedPublishCallback callback) {
        FeedApiClient.api().publishVideo(UserSession.getUid(), tagIds, topicName,
                LocationCache.latitude == 0.0 ? "" : String.valueOf(LocationCache.latitude),
                LocationCache.longitude != 0.0 ? String.valueOf(LocationCache.longitude) : "",
                content, coverUrl, width, height, duration, videoUrl, topicId, privacy, feedType, groupId, source,
                activityId, extendInfo).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                showPublishResultToast(atUsers);
                ExploreFragment.needRefresh = true;
                String feedId = parseFeedId(data);
                FeedCache.getInstance().addPublishedFeed(feedId);
                if (callback != null) {
                    callback.onSuccess(feedId);
                }
                PublishFeedEventBase eventBase = new PublishFeedEvent();
                eventBase.success = true;
                eventBase.data = data;
                showTagSuggestionDelayed(data);
                AppEventObserveManager.getInstance().notifyIPublishFeedEventListener(eventBase);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishProgress(taskId, 100, 100, true, 3, "");
                }

                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().clearFeedVideoDraft();
                try {
                    FileCleaner.deleteDir(WBFileStore.getExternalFileDir(WBDirType.VIDEO, "VideoCompress"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                // Every failure clears the images, partial and general drafts and saves originPath
                // as the video draft. The real-name branch skips the toast and callback.onFailure.
                if (code == 103013) {
                    showRealNameDialog(code, msg, data);
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().saveFeedVideo(originPath, topicName, content, atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), msg, 3);
                    }
                } else {
                    AppToastUtil.show(msg);
                    if (callback != null) {
                        callback.onFailure();
                    }
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();
                    UserInfoSPManager.getInstance().saveFeedVideo(originPath, topicName, content, atUsers, tagIds, extendInfo);
                    for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                        stateListener.onPublishFailed(taskId, getPendingPaths(), msg, 3);
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    callback.onException(e);
                }
                UserInfoSPManager.getInstance().clearFeedImagesDraft();
                UserInfoSPManager.getInstance().clearFeedDraftPartial();
                UserInfoSPManager.getInstance().clearFeedDraft();
                UserInfoSPManager.getInstance().saveFeedVideo(originPath, topicName, content, atUsers, tagIds, extendInfo);
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(taskId, getPendingPaths(), "", 3);
                }
            }
        });
    }

    public static void clearPendingPaths() {
        pendingPaths.clear();
    }

    /**
     * Builds a follow-topic dialog from the response's recTagList and queues it with
     * PushDialogManager; data must be a JSON object. Each tag name is prefixed with " %23", the
     * percent-encoded '#', so tags a and b give " %23a %23b". Null list entries are skipped, and
     * an empty or missing list shows nothing. The tag ids go into the dialog bean.
     */
    public static void showTagSuggestion(JsonElement data) {
        JsonObject jsonObject = data.getAsJsonObject();
        if (jsonObject.has("recTagList")) {
            JsonArray items = jsonObject.get("recTagList").getAsJsonArray();
            Type type = new TypeToken<List<RecTagListModel>>() {
            }.getType();
            List<RecTagListModel> list = new Gson().fromJson(items, type);
            if (list != null && list.size() > 0) {
                final StringBuilder tagName = new StringBuilder();
                final ArrayList<String> tagIdList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        tagName.append(" %23").append(list.get(i).name);
                        tagIdList.add(list.get(i).id);
                    }
                }
                String content;
                // Dark mode gets white tag text, otherwise black, both written with %23 for '#'.
                if (SkinManager.getInstance().isDarkMode()) {
                    content = "你最近经常参加话题<strong><font color=\"%23FFFFFF\">" + tagName.toString() + "</font></strong> 是否要关注?";
                } else {
                    content = "你最近经常参加话题<strong><font color=\"%23000000\">" + tagName.toString() + "</font></strong> 是否要关注?";
                }
                PostDialogBean bean = new PostDialogBean();
                bean.setContent(content);
                bean.setOkColor(com.zalvotec.business.base.R.color.global_link_text_color);
                bean.setTagList(tagIdList);
                // The bean's JSON is appended to the dialog page URL as the dialogArgs query
                // without URL encoding. A raw '#' would start the URL fragment, so the content
                // already uses %23.
                StringBuilder urlSb = new StringBuilder(WebPageUrls.POST_ATTENTION_DIALOG);
                String json = GsonHolder.getGson().toJson(bean);
                urlSb.append("?dialogArgs=").append(json);

                PushDialogBean pushDialogBean = new PushDialogBean.Builder()
                        .ofUriDefault(urlSb.toString(), "n_follow_topic", 1200, SharedConstants.DIALOG_SOURCE);
                PushDialogManager.getInstance().addDialog(pushDialogBean);
            }
        }
    }

    /**
     * Uploads a local video file with ImageUrlUtil.upload and, on success, calls submitVideoFeed
     * with its full URL and a cover URL made by adding the fixed vframe suffix. Upload progress
     * fills the second half of the listener bar: percent 0.4 becomes 40 / 2 + 50 = 70. startTime
     * is reset here, so the logged upload time covers only the upload.
     */
    public static void uploadVideoAndPublish(final String originPath, final String width, final String height,
                                             final int duration, final String content, final int privacy,
                                             final String topicId, final String atUsers, final String topicName,
                                             final String tagIds, final int feedType, final String groupId,
                                             final String activityId, final String source, final String taskId,
                                             final String extendInfo, final FeedPublishCallback callback) {
        startTime = System.currentTimeMillis();
        ImageUrlUtil.upload(originPath, new ImageUrlUtil.UploadCallback() {

            @Override
            public void success(String filePath) {
                endTime = System.currentTimeMillis();
                String videoUrl = ImageUrlUtil.toFullUrl(filePath);
                LogUtil.log(videoUrl);
                LogUtil.log("上传耗时:" + PlayerUtils.formatDuration((int) (endTime - startTime)));
                String cover = videoUrl + "?vframe/jpg/offset/0";
                submitVideoFeed(videoUrl, originPath, cover, width, height, duration, content, privacy, topicId, atUsers,
                        topicName, tagIds, feedType, groupId, activityId, source, taskId, extendInfo, callback);

            }

            @Override
            public void fail(ResponseInfo responseInfo) {
                // A null responseInfo skips the toast and the remote error report. Listeners are
                // told either way; the callback is not.
                if (responseInfo != null) {
                    AppToastUtil.show(responseInfo.error);
                    LogUtil.log(responseInfo.toString());
                    reportUploadError(originPath, responseInfo.toString());
                }
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishFailed(taskId, getPendingPaths(), "", 3);
                }

            }
        }, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                for (PublishStateListener stateListener : PublishListenerHub.getInstance().getListeners()) {
                    stateListener.onPublishProgress(taskId, 100, (int) (100.0 * percent) / 2 + 50, false, 3, originPath);
                }
                LogUtil.log("上传进度:" + (int) (percent * 100.0) + "%");
            }
        }, null);
    }

    /**
     * Returns the live list, not a copy; the upload callback classes clear and refill it through
     * this getter.
     */
    public static LinkedList<String> getPendingPaths() {
        return pendingPaths;
    }

    /**
     * Shows a non-cancelable dialog with msg and a button leading to the real-name page. It uses
     * the current activity, falls back to the last one, and returns when neither exists. The
     * dialog appears only for a FragmentActivity and when data is a JSON object with a url key; a
     * non-object data throws from getAsJsonObject. Both buttons log a click event, dismiss a
     * PostFeedActivity's loading dialog and then drop the click listener.
     */
    public static void showRealNameDialog(int code, String msg, JsonElement data) {
        Activity activity = ActivityChecker.getInstance().getCurrentActivity();
        if (activity == null) {
            activity = ActivityChecker.getInstance().getLastActivity();
            if (activity == null) {
                return;
            }
        }

        if (activity instanceof FragmentActivity && data != null && data.getAsJsonObject() != null && data.getAsJsonObject().has("url")) {
            CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(activity, ((FragmentActivity) activity).getSupportFragmentManager());
            builder.setCancelable(false);
            builder.setCancelableOnTouchOutside(false);
            final CyrabexDialogFragment dialog = (CyrabexDialogFragment) builder.setTitle(activity.getResources().getString(R.string.m_feed_tip))
                    .setContent(msg)
                    .setOkText(activity.getResources().getString(R.string.m_feed_go_real_name))
                    .setCancelText(activity.getResources().getString(R.string.m_feed_cancel))
                    .show();
            // The PostFeedActivity loading dialog is dismissed as soon as this dialog shows, and
            // again on either button.
            if (activity instanceof PostFeedActivity) {
                ((PostFeedActivity) activity).dismissLoadingDialog();
            }
            final Activity a = activity;
            dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                @Override
                public void onOkClick() {
                    if (a != null && a instanceof PostFeedActivity) {
                        ((PostFeedActivity) a).dismissLoadingDialog();
                    }
                    // url may be present but JSON null. Then the OK button only dismisses the
                    // loading dialog and drops the listener, without navigating or logging.
                    if (data.getAsJsonObject().get("url") != null && !data.getAsJsonObject().get("url").isJsonNull()) {
                        String authentication = data.getAsJsonObject().get("url").getAsString();
                        RouteNavigator.navigate(a, authentication);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("event_type", "click");
                        hashMap.put("source", "add_feed");
                        hashMap.put("button_name", "authentication");
                        hashMap.put("module_name", "real_name_popup");
                        TrackEventReporter.reportRawClick(hashMap);
                    }
                    dialog.setOnClickListener(null);
                }

                @Override
                public void onCancelClick() {
                    if (a != null && a instanceof PostFeedActivity) {
                        ((PostFeedActivity) a).dismissLoadingDialog();
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("event_type", "click");
                    hashMap.put("source", "add_feed");
                    hashMap.put("button_name", "cancel");
                    hashMap.put("module_name", "real_name_popup");
                    TrackEventReporter.reportRawClick(hashMap);
                    dialog.setOnClickListener(null);
                }
            });
            // The popup-open event is reported only when the dialog was actually shown.
            TrackEventReporter.reportPopupOpenSource(activity, "real_name", "", "", "add_feed");
        }
    }

    /**
     * Deletes a path only when it contains "crop" anywhere, or contains the private picture
     * directory path; both are substring tests. Every other path, including an empty one, is left
     * in place.
     */
    public static void deleteCachedImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("crop")) {
                deleteImageFile(path);
            } else {
                if (path.contains(WBStorageDirectoryManager.getPrivatePictureImageDir())) {
                    deleteImageFile(path);
                }
            }
        }
    }

    /**
     * Applies deleteCachedImage to each non-empty path; a null or empty list does nothing.
     */
    public static void deleteCachedImages(List<String> deletePaths) {
        if (deletePaths != null && deletePaths.size() > 0) {
            for (String path : deletePaths) {
                if (!TextUtils.isEmpty(path)) {
                    deleteCachedImage(path);
                }
            }
        }
    }

    /**
     * Below Android Q, the MediaStore images row whose DATA column equals the path is deleted
     * through the content resolver. From Q on, the file is deleted directly; any Throwable is
     * reported rather than thrown, and a false result from delete is ignored.
     */
    public static void deleteImageFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                WBContext.getContext().getContentResolver().delete(uri, MediaStore.Images.Media.DATA + "=?", new String[]{path});
            } else {
                try {
                    new File(path).delete();
                } catch (Throwable throwable) {
                    ClickAgentHelper.reportError(throwable);
                }
            }
        }
    }

    /**
     * content URIs are copied to the fixed file videoCopyTemp.mp4 in the VideoCompress directory,
     * and that path is returned; any other path comes back unchanged. Each copy overwrites the
     * previous one, and the copy time is logged. submitVideoFeed's success deletes the directory.
     */
    @NonNull
    public static String copyToLocalVideo(String filePath) {
        if (filePath.startsWith("content")) {
            File tempFile = WBFileStore.getExternalFileDir(WBDirType.VIDEO, "VideoCompress");
            String copyOutputPath = tempFile.getAbsolutePath() + File.separator + "videoCopyTemp.mp4";
            long time = System.currentTimeMillis();
            Uri uri = Uri.parse(filePath);
            FileUtils.copyUriToFile(WBContext.getContext(), uri, new File(copyOutputPath));
            LogUtil.log("拷贝视频耗时:" + (System.currentTimeMillis() - time) + "ms");
            return copyOutputPath;

        }
        return filePath;
    }

    /**
     * Returns the feedId member of a JSON object response as a string. A null data gives "", and
     * so does any exception, for example a non-object response or a missing feedId.
     */
    public static String parseFeedId(JsonElement data) {
        if (data != null) {
            try {
                return data.getAsJsonObject().get("feedId").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * Asks the server for topics matching contents and passes them to callback. Failures and
     * exceptions are ignored, and the callback is skipped when the response, its tag list or the
     * callback is null.
     */
    public static void fetchRecommendTags(String contents, final PostFeedActivity.TopicSelectListener callback) {
        FeedApiClient.api().getRecommendTags(contents).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<TagsModel>() {
            @Override
            public void onException(Throwable e) {
            }

            @Override
            public void onFail(int code, String msg, TagsModel data) {
            }

            @Override
            public void onSuccess(TagsModel tagsModel, String msg) {
                if (tagsModel != null) {
                    ArrayList<TopicModel> tags = tagsModel.tags;
                    if (tags != null && callback != null) {
                        callback.onTopicsSelected(tags);
                    }
                }
            }
        });
    }

    /**
     * Sends a custom remote log entry with type uploadVideo, the error message and the media path
     * or URL, serialized to JSON with fastjson.
     */
    public static void reportUploadError(String mediaUrl, String errorMsg) {
        Map<String, String> content = new HashMap<>();
        content.put("type", "uploadVideo");
        content.put("msg", errorMsg);
        content.put("url", mediaUrl);
        WBLogger.Remote.logCustom(2, "feed", JSON.toJSONString(content), Policy.POLICY_FULL);
    }
}
