/*
 * Prepares feed and group posts for publishing. Each publish method turns its list arguments
 * (mentioned users, topics, photo maps, group tags) into JSON strings through the shared Gson
 * instance, then hands everything, together with the caller's callback, to the matching
 * FeedPublisher call. Group posts take a separate path: createWithImages uploads local images
 * first, gathers their uploaded URLs into a JSON array and then calls createPost, which sends the
 * request and reports the outcome only as a toast.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.gson.JsonElement;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.psm.game.bean.DrawToolBean;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.feed.activity.PostFeedActivity;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public class FeedPublishHelper {

    /**
     * Used from the upload callback in createWithImages; it only forwards to createPost on the
     * given helper.
     */
    public static void submitPost(FeedPublishHelper helper, long groupId, String url, String description, int nid) {
        helper.createPost(groupId, url, description, nid);
    }

    /**
     * Gson writes each map as a JSON object, so a list of two maps becomes a two-element JSON
     * array of objects; a null list is written as the string null.
     */
    public final String arrayMapListToJson(ArrayList<ArrayMap<String, String>> arrayList) {
        return GsonHolder.getGson().toJson(arrayList);
    }

    /**
     * Same conversion as arrayMapListToJson, applied to HashMap entries; the publish methods use
     * it for the mention and topic lists.
     */
    public final String hashMapListToJson(ArrayList<HashMap<String, String>> hashMapList) {
        return GsonHolder.getGson().toJson(hashMapList);
    }

    /**
     * Serializes each GroupTag field by field with the shared Gson settings.
     */
    public final String groupTagsToJson(List<GroupTag> groupTags) {
        return GsonHolder.getGson().toJson(groupTags);
    }

    /**
     * Nothing is requested for a null or empty list; otherwise all paths are sent together as a
     * single JSON array string.
     */
    public void uploadImages(ArrayList<String> paths, PostFeedActivity.TopicSelectListener listener) {
        if (paths != null && paths.size() > 0) {
            FeedPublisher.fetchRecommendTags(GsonHolder.getGson().toJson(paths), listener);
        }
    }

    /**
     * The argument order must match FeedPublisher.dispatchVideoPublish exactly, because many
     * neighbouring parameters share a type (several Strings and ints) and a swap would still
     * compile. Only the mention, topic and photo lists are converted here.
     */
    public void publishPost(String content, int nid, String name
            , String url
            , int type, ArrayList<HashMap<String, String>> atUsersArrayList
            , ArrayList<HashMap<String, String>> topicList
            , String extra
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , int videoSourceType, String remarkInfo
            , String source, int shareType, String remarkTitle, int type2, String remarkContent, String optionId, String optionIndex
            , FeedPublishCallback feedInfoApiResultCallback) {
        FeedPublisher.dispatchVideoPublish(content, nid, name, url, type, hashMapListToJson(atUsersArrayList), hashMapListToJson(topicList)
                , extra, arrayMapListToJson(photoArrayMaps), videoSourceType, remarkInfo, source
                , shareType, remarkTitle, type2, remarkContent, optionId, optionIndex, feedInfoApiResultCallback);
    }

    /**
     * Only collectTags and groupTags are converted to JSON; every other value passes to
     * FeedPublisher.publishTimedFeed in the same order.
     */
    public void publishTagged(String tag, String title, int position
            , ArrayList<HashMap<String, String>> collectTags
            , String photoTag, String description, int photoDifficulty
            , String extra
            , String remarkInfo
            , long gameId
            , String gameInfo
            , String source
            , List<GroupTag> groupTags
            , int sourceType
            , FeedPublishCallback resultCallback) {
        FeedPublisher.publishTimedFeed(tag, title, position, hashMapListToJson(collectTags), photoTag, description, photoDifficulty, extra, remarkInfo,
                gameId, gameInfo, source, groupTagsToJson(groupTags), sourceType, resultCallback);
    }

    /**
     * The DrawToolBean is passed as an object, not as JSON; the mention, topic and photo lists are
     * serialized before the hand-off.
     */
    public void publishDrawing(DrawToolBean bean
            , String url, int type
            , ArrayList<HashMap<String, String>> atUsersArrayList
            , ArrayList<HashMap<String, String>> topicList
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , String photoTag
            , String photoDescription
            , int photoDifficultyLevel
            , String extra
            , String source, FeedPublishCallback resultCallback) {
        FeedPublisher.uploadDrawingFeed(bean, url, type, hashMapListToJson(atUsersArrayList), hashMapListToJson(topicList), arrayMapListToJson(photoArrayMaps)
                , photoTag, photoDescription, photoDifficultyLevel, extra, source, resultCallback);
    }

    /**
     * photoUrls stays a Java list here, while the mention, topic and photo-map lists become JSON
     * strings. photoDifficultyLevel is a String on this path, unlike the int used by publishTagged
     * and publishDrawing.
     */
    public void publishPictures(ArrayList<String> photoUrls, String contentStr, int type, ArrayList<HashMap<String, String>> atUsersArrayList
            , ArrayList<HashMap<String, String>> topicList
            , String extra
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , String photoTag
            , String photoDescription
            , String photoDifficultyLevel
            , String mediaUrl
            , String guessWord
            , String gameInvitationInfo
            , String source
            , FeedPublishCallback resultCallback) {
        FeedPublisher.publishImageFeed(photoUrls, contentStr, type, hashMapListToJson(atUsersArrayList), hashMapListToJson(topicList)
                , extra, arrayMapListToJson(photoArrayMaps)
                , photoTag, photoDescription, photoDifficultyLevel, mediaUrl, guessWord
                , gameInvitationInfo, source, resultCallback);
    }

    /**
     * Forwards an existing FeedModel; only the photo maps need converting, and the other values
     * reach FeedPublisher.forwardFeed unchanged.
     */
    public void forwardFeed(FeedModel item, String title, boolean showOriginal
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , String source
            , int shareType, int videoSourceType, String remarkInfo, int type, String shareInfo, FeedPublishCallback resultCallback) {
        FeedPublisher.forwardFeed(item, title, showOriginal, arrayMapListToJson(photoArrayMaps), source, shareType, videoSourceType, remarkInfo
                , type, shareInfo, resultCallback);
    }

    /**
     * In both this signature and FeedPublisher.repostFeed the callback comes before bucketName, so
     * the two must be kept in step.
     */
    public void publishMedia(String title, String feedId, String description
            , String mediaUrl, String pictureUrl
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , String extra
            , String pictureDesc
            , String remarkTitle
            , String sourceGuide
            , String remarkInfo
            , FeedPublishCallback resultCallback
            , String bucketName) {
        FeedPublisher.repostFeed(title, feedId, description, mediaUrl, pictureUrl, arrayMapListToJson(photoArrayMaps), extra, pictureDesc
                , remarkTitle, sourceGuide, remarkInfo, resultCallback, bucketName);
    }

    /**
     * Passes the PaintLocalBean object through, serializes the three list arguments in the middle
     * of the argument list, and keeps the order FeedPublisher.publishPaintLocal expects.
     */
    public void publishPaint(PaintLocalBean bean, String errorTitle, String extra
            , String remarkTitle, String source
            , String remarkInfo
            , int sourceType, String feedId
            , String description, String tag
            , int questionType
            , int type
            , ArrayList<HashMap<String, String>> atUsersArrayList
            , ArrayList<HashMap<String, String>> topicList
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , String photoTag, String bucketName, int shareType, String shareInfo, String shareTitle
            , FeedPublishCallback resultCallback) {
        FeedPublisher.publishPaintLocal(bean, errorTitle, extra, remarkTitle, source, remarkInfo, sourceType, feedId, description, tag, questionType
                , type, hashMapListToJson(atUsersArrayList), hashMapListToJson(topicList), arrayMapListToJson(photoArrayMaps), photoTag, bucketName
                , shareType, shareInfo, shareTitle, resultCallback);
    }

    /**
     * shareType is a String on this path; the lists are converted the same way as in the other
     * publish methods before FeedPublisher.publishTextFeed is called.
     */
    public void publishNote(String description, int type, ArrayList<HashMap<String, String>> atUsersArrayList
            , ArrayList<HashMap<String, String>> topicList
            , String extra
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , String remarkTitle
            , String remarkInfo
            , String photoTag, String txt, String bucketName
            , String shareType, String shareInfo, FeedPublishCallback resultCallback) {
        FeedPublisher.publishTextFeed(description, type, hashMapListToJson(atUsersArrayList), hashMapListToJson(topicList), extra, arrayMapListToJson(photoArrayMaps),
                remarkTitle, remarkInfo, photoTag, txt, bucketName, shareType, shareInfo, resultCallback);
    }

    /**
     * videoSourceType is a String here, while publishPost and forwardFeed take it as an int; all
     * values go on to FeedPublisher.publishVideoFeed.
     */
    public void publishActivity(String shareInfo, long gameId, String title
            , String url, int type
            , ArrayList<HashMap<String, String>> atUsersArrayList
            , ArrayList<HashMap<String, String>> topicList, String imageTag
            , ArrayList<ArrayMap<String, String>> photoArrayMaps
            , int gameType
            , String gameInvitationInfo
            , String extra
            , String source, String bucketName
            , String videoSourceType
            , String remarkInfo
            , FeedPublishCallback resultCallback) {
        FeedPublisher.publishVideoFeed(shareInfo, gameId, title, url, type, hashMapListToJson(atUsersArrayList), hashMapListToJson(topicList), imageTag, arrayMapListToJson(photoArrayMaps)
                , gameType, gameInvitationInfo, extra, source, bucketName, videoSourceType, remarkInfo, resultCallback);
    }

    /**
     * With images, each path is uploaded and the post is created only after the number of
     * successful uploads equals the number of paths. With a null or empty list, createPost is
     * called at once with a null url and nid 0.
     */
    public void createWithImages(long groupId, ArrayList<String> newList, String description) {
        if (newList != null && !newList.isEmpty()) {
            // imageList only counts successful uploads; its size is compared with newList to
            // detect the last one.
            final LinkedList imageList = new LinkedList<>();
            // uploadUrlList is handed to ImageUrlUtil.uploadImages, and its entries are read back
            // once every upload has succeeded to build the final URL list.
            final ArrayList uploadUrlList = new ArrayList<>();
            ImageUrlUtil.uploadImages(newList, "", uploadUrlList, new ImageUrlUtil.UploadCallback() {
                @Override
                public void fail(ResponseInfo info) {
                    // A failed upload shows a toast and adds nothing to imageList, so that upload
                    // never counts toward submission.
                    AppToastUtil.show("创建失败，请重试");
                }

                @Override
                public void success(String url) {
                    imageList.add(url);
                    // 全部上传完成后再提交
                    if (imageList.size() == newList.size()) {
                        final LinkedList urlList = new LinkedList();
                        for (String uploadUrl : (ArrayList<String>) uploadUrlList) {
                            // Each stored entry goes through ImageUrlUtil.getUploadedUrl before it
                            // is placed in the JSON array that is sent as url.
                            urlList.add(ImageUrlUtil.getUploadedUrl(uploadUrl));
                        }
                        JSONArray array = new JSONArray(urlList);
                        String json = array.toString();
                        // nid is 1 when description is empty and 2 otherwise, so an image-only
                        // post sends 1 and an image post with text sends 2.
                        submitPost(FeedPublishHelper.this, groupId, json, description, TextUtils.isEmpty(description) ? 1 : 2);
                    }
                }
            }, null);
        } else {
            createPost(groupId, null, description, 0);
        }

    }

    /**
     * Sends the group post through FeedApiClient and turns each outcome into a toast; nothing is
     * returned to the caller, and no callback reports completion.
     */
    public final void createPost(long gId, String url, String content, int nid) {
        FeedApiClient.getApi().publishGroupContent(url, gId, content, nid)
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, @Nullable String errorDesc, @Nullable JsonElement baseResultModel) {
                        // The server's error description is shown as it is, and it may be null.
                        AppToastUtil.show(errorDesc);
                    }

                    @Override
                    public void onSuccess(@Nullable JsonElement result, @Nullable String errorDesc) {
                        // On success the message text that comes with the result is shown; the
                        // result body itself is ignored.
                        AppToastUtil.show(errorDesc);
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                        // A V2ApiException carries the server's error description, which is shown
                        // instead; any other throwable falls back to a fixed retry toast.
                        if (e instanceof V2ApiException) {
                            AppToastUtil.show(((V2ApiException) e).getErrorDesc());
                        } else {
                            AppToastUtil.show("创建失败，请重试");
                        }
                    }
                });
    }
}
