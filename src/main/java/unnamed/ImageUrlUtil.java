package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.michael.corelib.internet.core.json.JsonMapper;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.api.GetUploadTokenResponse;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * 图片地址工具: builds sized CDN urls ("?imageView2/1/w/W/h/H/format/webp", the same form as
 * BaseApplication.sFeedImageUrlParam) and uploads files to Qiniu, each with an upload token the
 * current service gives just before it (/v3/upload/getUploadToken; the stored SettingManager token
 * is left to the older pages that read it). Every upload reports the uploaded key to
 * {@link UploadCallback#success}; getUrl turns it into a full url under the cdn prefix. The upload
 * host is the HTTP options' upload host where one is set, else the SDK's own.
 */
public final class ImageUrlUtil {

    /** Thumbnail edge, the smallest size BaseApplication uses for feed images. */
    private static final int THUMBNAIL_SIZE = 480;

    private static UploadManager uploadManager;

    private ImageUrlUtil() {
    }

    /**
     * Drops the upload manager, so the next upload after a sign-in starts a fresh one.
     */
    public static void clearCache() {
        uploadManager = null;
    }

    public interface UploadCallback {
        void success(String key);

        void fail(ResponseInfo info);
    }

    // ---------------------------------------------------------------- sized urls

    /**
     * 拼接缩放参数. Empty urls, non-http urls (local paths, resources) and urls that already carry
     * a query are returned unchanged, as are sizes that are not positive.
     */
    public static String resize(String url, int width, int height) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("?")
                || width <= 0 || height <= 0) {
            return url;
        }
        return url + "?imageView2/1/w/" + width + "/h/" + height + "/format/webp";
    }

    /** Square version of {@link #resize(String, int, int)}. */
    public static String resize(String url, int size) {
        return resize(url, size, size);
    }

    public static String getResizedUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    public static String getResizedUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String resizeUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    public static String resizeUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String getSizedUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    public static String getSizedUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String getThumbnailUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    public static String getThumbnailUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String buildUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    /** imageView2 mode 1 crops to the center, so a crop is the same sized url. */
    public static String cropUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    public static String getSquareUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String buildSizedUrl(String url, int width, int height) {
        return resize(url, width, height);
    }

    public static String toSizedUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String thumbUrl(String url, int size) {
        return resize(url, size, size);
    }

    public static String withSize(String url, int size) {
        return resize(url, size, size);
    }

    public static String getThumbUrl(String url, int size) {
        return resize(url, size, size);
    }

    // ---------------------------------------------------------------- keys and full urls

    /** 上传得到的key转完整地址; full urls and empty values are returned unchanged. */
    public static String getUrl(String key) {
        if (TextUtils.isEmpty(key) || key.startsWith("http")) {
            return key;
        }
        String prefix = SettingManager.getInstance().getCdnPrefix();
        if (TextUtils.isEmpty(prefix)) {
            return key;
        }
        if (!prefix.endsWith("/")) {
            prefix = prefix + "/";
        }
        return prefix + (key.startsWith("/") ? key.substring(1) : key);
    }

    public static String toFullUrl(String key) {
        return getUrl(key);
    }

    public static String getFullUrl(String key) {
        return getUrl(key);
    }

    public static String buildUrl(String key) {
        return getUrl(key);
    }

    public static String toUrl(String key) {
        return getUrl(key);
    }

    public static String getCdnUrl(String key) {
        return getUrl(key);
    }

    public static String toCdnUrl(String key) {
        return getUrl(key);
    }

    public static String buildImageUrl(String key) {
        return getUrl(key);
    }

    public static String getRealUrl(String key) {
        return getUrl(key);
    }

    public static String getUploadedUrl(String key) {
        return getUrl(key);
    }

    /** Full image url of an upload result. */
    public static String getImageUrl(String key) {
        return getUrl(key);
    }

    public static String parseImageUrl(String key) {
        return getUrl(key);
    }

    /** Small image url of an upload result, sized like the feed images. */
    public static String getThumbnailUrl(String key) {
        return resize(getUrl(key), THUMBNAIL_SIZE);
    }

    public static String parseImageMeta(String key) {
        return getThumbnailUrl(key);
    }

    /** 完整地址转key: drops the cdn prefix and any query; other values are returned unchanged. */
    public static String getKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String key = url;
        int query = key.indexOf('?');
        if (query >= 0) {
            key = key.substring(0, query);
        }
        String prefix = SettingManager.getInstance().getCdnPrefix();
        if (!TextUtils.isEmpty(prefix) && key.startsWith(prefix)) {
            key = key.substring(prefix.length());
            if (key.startsWith("/")) {
                key = key.substring(1);
            }
        }
        return key;
    }

    public static String getImageKey(String url) {
        return getKey(url);
    }

    // ---------------------------------------------------------------- uploads

    /** 启动时调用: creates the Qiniu upload manager up front, so the first upload does not wait for it. */
    public static void init() {
        getUploadManager();
    }

    private static synchronized UploadManager getUploadManager() {
        if (uploadManager == null) {
            HttpConfigOptions options = WbHttpManager.options;
            Configuration.Builder config = new Configuration.Builder();
            if (options != null && !TextUtils.isEmpty(options.getUploadHost())) {
                config.zone(new FixedZone(new String[]{options.getUploadHost()})).useHttps(options.getApiUseHttps() != 0);
            }
            uploadManager = new UploadManager(config.build());
        }
        return uploadManager;
    }

    private interface TokenCallback {
        void upload(String token);
    }

    /**
     * Asks the current service for an upload token, then hands it to upload; a refused or failed
     * token request goes to the callback's fail.
     */
    private static void withToken(final UploadCallback callback, final TokenCallback upload) {
        HttpBaseApiServiceProvider.apiService().getV2UploadToken(new HashMap<String, String>())
                .subscribeOn(SchedulerProvider2.io()).observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        GetUploadTokenResponse response = data == null || !data.isJsonObject() ? null
                                : new JsonMapper().readValue(data.toString(), GetUploadTokenResponse.class);
                        upload.upload(response == null ? null : response.token);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        if (callback != null) {
                            callback.fail(ResponseInfo.invalidToken(msg));
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                        if (callback != null) {
                            callback.fail(ResponseInfo.invalidToken(ex.toString()));
                        }
                    }
                });
    }

    /**
     * 上传到七牛. The key is left to the server (null key), which answers with the key it stored
     * the file under; that key goes to success. A failed upload, including a missing token, goes
     * to fail with the SDK's response info.
     */
    private static void put(final String path, String mime, final UploadCallback callback,
                            UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        final UploadOptions options = new UploadOptions(null, mime, false, progressHandler, cancellationSignal);
        withToken(callback, token -> getUploadManager().put(path, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (callback == null) {
                    return;
                }
                if (info != null && info.isOK()) {
                    if (TextUtils.isEmpty(key) && response != null) {
                        key = response.optString("key", key);
                    }
                    callback.success(key);
                } else {
                    callback.fail(info);
                }
            }
        }, options));
    }

    public static void upload(String path, UploadCallback callback) {
        put(path, null, callback, null, null);
    }

    /** QiniuUtils' upload: the file under key with a fresh token; the SDK's answer, or a refused token, goes to handler. */
    public static void upload(final String path, final String key, final UpCompletionHandler handler) {
        withToken(new UploadCallback() {
            @Override
            public void success(String fileName) {
            }

            @Override
            public void fail(ResponseInfo info) {
                handler.complete(key, info, null);
            }
        }, token -> getUploadManager().put(path, key, token, handler, null));
    }

    public static void upload(String path, UploadCallback callback,
                              UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        put(path, null, callback, progressHandler, cancellationSignal);
    }

    public static void uploadImage(String path, UploadCallback callback) {
        put(path, "image/jpeg", callback, null, null);
    }

    public static void uploadImage(String path, UploadCallback callback,
                                   UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        put(path, "image/jpeg", callback, progressHandler, cancellationSignal);
    }

    public static void uploadFile(String path, UploadCallback callback) {
        put(path, null, callback, null, null);
    }

    /**
     * Uploads a game's file under the folder dir (key = dir + the file's name); the game's token and
     * app key go with it as the upload's custom params.
     */
    public static void uploadFile(final String path, String dir, String accessToken, String appKey, final UploadCallback callback,
                                  UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("x:token", accessToken);
        params.put("x:appKey", appKey);
        final UploadOptions options = new UploadOptions(params, null, false, progressHandler, cancellationSignal);
        final String key = dir + new java.io.File(path).getName();
        withToken(callback, token -> getUploadManager().put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (callback == null) {
                    return;
                }
                if (info != null && info.isOK()) {
                    callback.success(key);
                } else {
                    callback.fail(info);
                }
            }
        }, options));
    }

    public static void uploadVoice(String path, UploadCallback callback) {
        put(path, null, callback, null, null);
    }

    public static void uploadAudio(String path, UploadCallback callback) {
        put(path, null, callback, null, null);
    }

    public static void uploadTextFile(String path, UploadCallback callback) {
        put(path, "text/plain", callback, null, null);
    }

    /**
     * Uploads each path; every success reports its key and also stores it in keys at the path's
     * index, so keys keeps the order of paths whatever order the uploads finish in. type names
     * what the images are for and does not change the upload.
     */
    public static void uploadImages(List<String> paths, String type, final List<String> keys,
                                    final UploadCallback callback, UpProgressHandler progressHandler) {
        if (paths == null) {
            return;
        }
        if (keys != null) {
            keys.clear();
            for (int i = 0; i < paths.size(); i++) {
                keys.add("");
            }
        }
        for (int i = 0; i < paths.size(); i++) {
            final int index = i;
            put(paths.get(i), "image/jpeg", new UploadCallback() {
                @Override
                public void success(String key) {
                    if (keys != null) {
                        synchronized (keys) {
                            keys.set(index, key);
                        }
                    }
                    if (callback != null) {
                        callback.success(key);
                    }
                }

                @Override
                public void fail(ResponseInfo info) {
                    if (callback != null) {
                        callback.fail(info);
                    }
                }
            }, progressHandler, null);
        }
    }
}
