/*
 * Reports share events to a backend through two endpoints. uploadShareSid posts a sid record whose
 * params may mix strings and integers, and the report* methods post string-only share-result
 * records to uploadShareCallback. Each request starts from the same base fields: current uid,
 * platform, content type and a URL picked by getShareUrl. The wrapper methods fill in defaults,
 * such as -1 for an omitted shareResult or an empty target, and then call uploadShareSid, which
 * resolves the target through putShareTarget. Callers that pass no callback get one from
 * createEmptyCallback, so those reports ignore success and failure alike.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.share.WBShareModel;

import java.util.HashMap;
import java.util.Map;

public class ShareReportUtil {
    public static final int CODE_1 = 1;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;

    /**
     * A null model returns before any request is made, so the callback is never invoked in that
     * case. A null or empty sid, shareToUid or shareToGroupId is sent as an empty string, not left
     * out.
     */
    public static void uploadShareSid(WBShareModel wBShareModel, String sid, int shareResult, String shareToUid, String shareToGroupId, String target, HttpResultCallback<JsonElement> callback) {
        if (wBShareModel == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        params.put("shareTo", String.valueOf(wBShareModel.getSharePlatform()));
        params.put("contentType", String.valueOf(wBShareModel.getContentType()));
        params.put("shareUrl", getShareUrl(wBShareModel));
        params.put("sid", TextUtils.isEmpty(sid) ? "" : sid);
        params.put("shareToUid", TextUtils.isEmpty(shareToUid) ? "" : shareToUid);
        params.put("shareToGroupId", TextUtils.isEmpty(shareToGroupId) ? "" : shareToGroupId);
        // -1 marks an absent result. reportShare passes -1, so its requests carry no shareResult
        // key; any other value, including 0, is sent as an Integer.
        if (shareResult != -1) {
            params.put("shareResult", shareResult);
        }
        // Both game fields fall back to "" when point is null or the field is empty, so both keys
        // are always present.
        String gameType = wBShareModel.point != null && !TextUtils.isEmpty(wBShareModel.point.gameTypeId) ? wBShareModel.point.gameTypeId : "";
        String subType = wBShareModel.point != null && !TextUtils.isEmpty(wBShareModel.point.gameSubType) ? wBShareModel.point.gameSubType : "";
        params.put("gameType", gameType);
        params.put("subType", subType);
        // tagId is added only when content exists and has a non-empty tag id; otherwise the key is
        // absent, not empty.
        if (!(wBShareModel.getContent() == null || TextUtils.isEmpty(wBShareModel.getContent().getTagId()))) {
            params.put("tagId", wBShareModel.getContent().getTagId());
        }
        // This runs after the uid and group fields are in the map, and it may add target and
        // shareSubTo on top of them.
        putShareTarget(target, shareToUid, shareToGroupId, params);
        if (!TextUtils.isEmpty(wBShareModel.getUniqueId())) {
            params.put("uniqueId", wBShareModel.getUniqueId());
        }
        if (!TextUtils.isEmpty(wBShareModel.getShareExt())) {
            params.put("ext", wBShareModel.getShareExt());
        }
        // The callback gets the request's outcome through this subscription; nothing is returned
        // to the caller.
        HttpBaseApiServiceProvider.apiService().uploadShareSidCallback(params).compose(SchedulerProvider2.applySchedulers()).subscribe(callback);
    }

    /**
     * Posts a string-only share-result record with feed and tag ids, and does nothing for a null
     * model. feedId and tagId are put as given, so a null value still takes its key.
     */
    public static void reportShareWithTag(WBShareModel wBShareModel, String drawerUid, int shareLocation, boolean success, String feedId, String tagId) {
        if (wBShareModel != null) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", UserSession.getUid());
            params.put("shareTo", String.valueOf(wBShareModel.getSharePlatform()));
            params.put("contentType", String.valueOf(wBShareModel.getContentType()));
            params.put("shareUrl", getShareUrl(wBShareModel));
            params.put("drawerUid", TextUtils.isEmpty(drawerUid) ? "" : drawerUid);
            params.put("shareLocation", String.valueOf(shareLocation));
            // Success is sent as the strings "y" and "n" in every report* method.
            params.put("isShareSuccess", success ? "y" : "n");
            params.put("feedId", feedId);
            params.put("tagId", tagId);
            // target is a JSON array holding only the feed id, so feedId "123" gives ["123"]. With
            // an empty feedId, no target key is written.
            if (!TextUtils.isEmpty(feedId)) {
                params.put("target", GsonHolder.getGson().toJson(new String[]{feedId}));
            }
            HttpBaseApiServiceProvider.apiService().uploadShareCallback(params).compose(SchedulerProvider2.applySchedulers()).subscribe(createEmptyCallback());
        }
    }

    /**
     * Returns a new callback whose three handlers do nothing, so success, failure and exceptions
     * from the request are all dropped.
     */
    public static HttpResultCallback<JsonElement> createEmptyCallback() {
        return new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
            }

            @Override
            public void onFail(int i, String msg, JsonElement jsonElement) {
            }

            @Override
            public void onException(Throwable th) {
            }
        };
    }

    public static void reportShareWithCallback(WBShareModel wBShareModel, String sid, int shareResult, HttpResultCallback<JsonElement> callback) {
        // Empty strings are empty to TextUtils.isEmpty, so shareToUid and shareToGroupId are
        // sent as "" and no target key is added.
        uploadShareSid(wBShareModel, sid, shareResult, "", "", "", callback);
    }

    /**
     * Reports with no shareResult (-1) and no uid, group or target, through reportShareWithResult
     * and an empty callback.
     */
    public static void reportShare(WBShareModel wBShareModel, String sid) {
        if (wBShareModel != null) {
            reportShareWithResult(wBShareModel, sid, -1);
        }
    }

    public static void reportShareWithResult(WBShareModel wBShareModel, String sid, int shareResult) {
        reportShareWithCallback(wBShareModel, sid, shareResult, createEmptyCallback());
    }

    /**
     * A non-empty target other than the literal string "null" is used as given and adds no
     * shareSubTo. Otherwise shareToUid is used with shareSubTo 1, and failing that shareToGroupId
     * with shareSubTo 2. For example, target "null" with shareToUid "42" gives shareSubTo 1 and
     * target ["42"].
     */
    public static void putShareTarget(String target, String shareToUid, String shareToGroupId, Map<String, Object> map) {
        String resolvedTarget;
        if (TextUtils.isEmpty(target) || TextUtils.equals("null", target)) {
            if (!TextUtils.isEmpty(shareToUid)) {
                map.put("shareSubTo", 1);
                resolvedTarget = shareToUid;
            } else if (!TextUtils.isEmpty(shareToGroupId)) {
                map.put("shareSubTo", 2);
                resolvedTarget = shareToGroupId;
            } else {
                resolvedTarget = "";
            }
        } else {
            resolvedTarget = target;
        }
        // The resolved value is split on commas into a JSON array, so "7,8" is sent as ["7","8"].
        // When nothing resolves, neither key is written.
        if (!TextUtils.isEmpty(resolvedTarget)) {
            map.put("target", GsonHolder.getGson().toJson(resolvedTarget.split(",")));
        }
    }

    /**
     * Picks the shareUrl by content type: the image URL for 1, the content URL for 4, the default
     * URL for 8, and "" for any other type or when content is null. The model itself must be
     * non-null, and every caller in this class checks that first.
     */
    public static String getShareUrl(WBShareModel wBShareModel) {
        if (wBShareModel.getContent() == null) {
            return "";
        }
        switch (wBShareModel.getContentType()) {
            case 1:
                // Only type 1 turns an empty URL into ""; types 4 and 8 return the content's value
                // unchanged.
                return TextUtils.isEmpty(wBShareModel.getContent().getImageUrl()) ? "" : wBShareModel.getContent().getImageUrl();
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                return "";
            case 4:
                return wBShareModel.getContent().getUrl();
            case 8:
                return wBShareModel.getContent().getDefaultUrl();
        }
    }

    public static void reportShareResult(WBShareModel wBShareModel, String drawerUid, int shareLocation, boolean success) {
        if (wBShareModel != null) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", UserSession.getUid());
            params.put("shareTo", String.valueOf(wBShareModel.getSharePlatform()));
            params.put("contentType", String.valueOf(wBShareModel.getContentType()));
            params.put("shareUrl", getShareUrl(wBShareModel));
            params.put("drawerUid", TextUtils.isEmpty(drawerUid) ? "" : drawerUid);
            params.put("shareLocation", String.valueOf(shareLocation));
            params.put("isShareSuccess", success ? "y" : "n");
            HttpBaseApiServiceProvider.apiService().uploadShareCallback(params).compose(SchedulerProvider2.applySchedulers()).subscribe(createEmptyCallback());
        }
    }

    public static void reportShareResultWithLiveRoom(WBShareModel wBShareModel, String drawerUid, int shareLocation, boolean success, String liveRoomUid) {
        if (wBShareModel != null) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", UserSession.getUid());
            params.put("shareTo", String.valueOf(wBShareModel.getSharePlatform()));
            params.put("contentType", String.valueOf(wBShareModel.getContentType()));
            params.put("shareUrl", getShareUrl(wBShareModel));
            params.put("drawerUid", TextUtils.isEmpty(drawerUid) ? "" : drawerUid);
            params.put("shareLocation", String.valueOf(shareLocation));
            params.put("isShareSuccess", success ? "y" : "n");
            // liveRoomUid is put even when it is null, unlike in reportShareResultWithFeedAndRoom,
            // which skips a null room id.
            params.put("liveRoomUid", liveRoomUid);
            HttpBaseApiServiceProvider.apiService().uploadShareCallback(params).compose(SchedulerProvider2.applySchedulers()).subscribe(createEmptyCallback());
        }
    }

    /**
     * Passes a null room id, so the request carries feedId but no liveRoomUid key.
     */
    public static void reportShareResultWithFeed(WBShareModel wBShareModel, String drawerUid, int shareLocation, boolean success, String feedId) {
        reportShareResultWithFeedAndRoom(wBShareModel, drawerUid, shareLocation, success, feedId, null);
    }

    public static void reportShareResultWithFeedAndRoom(WBShareModel wBShareModel, String drawerUid, int shareLocation, boolean success, String feedId, @Nullable String liveRoomUid) {
        if (wBShareModel != null) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", UserSession.getUid());
            params.put("shareTo", String.valueOf(wBShareModel.getSharePlatform()));
            params.put("contentType", String.valueOf(wBShareModel.getContentType()));
            params.put("shareUrl", getShareUrl(wBShareModel));
            params.put("drawerUid", TextUtils.isEmpty(drawerUid) ? "" : drawerUid);
            params.put("shareLocation", String.valueOf(shareLocation));
            params.put("isShareSuccess", success ? "y" : "n");
            // Unlike reportShareWithTag, this method builds no target array from feedId.
            params.put("feedId", feedId);
            if (liveRoomUid != null) {
                params.put("liveRoomUid", liveRoomUid);
            }
            HttpBaseApiServiceProvider.apiService().uploadShareCallback(params).compose(SchedulerProvider2.applySchedulers()).subscribe(createEmptyCallback());
        }
    }

    /**
     * Passes an empty target, so putShareTarget falls back to shareToUid or shareToGroupId to fill
     * target and shareSubTo.
     */
    public static void reportShareSidWithCallback(WBShareModel wBShareModel, String sid, int shareResult, String shareToUid, String shareToGroupId, HttpResultCallback<JsonElement> callback) {
        uploadShareSid(wBShareModel, sid, shareResult, shareToUid, shareToGroupId, "", callback);
    }

    /**
     * Same as reportShareSidWithCallback, but with an empty callback, so the result is discarded.
     */
    public static void reportShareSidWithTargets(WBShareModel wBShareModel, String sid, int shareResult, String shareToUid, String shareToGroupId) {
        uploadShareSid(wBShareModel, sid, shareResult, shareToUid, shareToGroupId, "", createEmptyCallback());
    }
}
