/*
 * Answers a hybrid-page bridge request for media: handle reads the JSON payload and opens either
 * an image picker or a single-video picker on the calling Activity. Picked images go through
 * dispatchUpload, which answers with a base64 data URL, a remotely uploaded URL or the local path,
 * chosen by the requested image type. Picked videos are checked off the main thread against a
 * one-minute and 60 MiB limit, copied locally when given as a content URI, then uploaded behind a
 * loading dialog. Answers use the {code, url} JSON shape, and the video path relies on the
 * Activity and callback that handle keeps in weak references.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.WorkerThread;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpProgressHandler;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import androidx.annotation.NonNull;
import rx.Subscriber;

public class MediaUploader implements BridgeModuleHandler, EventInterfaceContract.IApplyListener {

    /**
     * 60 * 1000 = 60,000 ms, so a video longer than one minute is refused before any copy or
     * upload.
     */
    public static final long VIDEO_DURATION_LIMIT_MS = 60 * 1000;
    /**
     * 60 * 1024 * 1024 = 62,914,560 bytes; a larger video is refused even when it is short enough.
     */
    public static final long MAX_VIDEO_SIZE_BYTES = 60 * 1024 * 1024;

    public static final String UPLOAD_TAG = "UploadPhoto";
    /**
     * These timing fields are static, so all instances share them. uploadFile sets the start time,
     * and the upload success callback sets the end time to log how long the upload took.
     */
    public static long uploadStartTime;
    public static long uploadEndTime;



    /**
     * Opens a single-image picker. requestType is the payload's imageType and later selects the
     * delivery mode in dispatchUpload. Album and camera results are dispatched only when the
     * network is available; otherwise a network-error toast is shown and the page gets no answer.
     */
    public static void openImagePicker(final int requestType, final Activity activity, final Object callback) {
        CyrabexPickerImage.SelectMode selectMode = CyrabexPickerImage.SelectMode.SINGLE;
        CyrabexPickerImage.withActivity(activity).setSelectMode(selectMode, 0).setCropOptions(false, 1, 4).setResultListener(new CyrabexPickerImage.ResultListener() {
            @Override
            public void onAlbumResult(List<String> photos) {
                // Only the first photo is used; an empty list does nothing.
                if (photos.size() > 0) {
                    if (NetworkUtils3.isNetworkAvailable(activity)) {
                        dispatchUpload(requestType, photos.get(0), callback);
                    } else {
                        ToastUtil.show(activity, R.string.tips_network_error);
                    }
                }
            }

            @Override
            public void onCameraResult(String photo) {
                if (photo != null) {
                    if (NetworkUtils3.isNetworkAvailable(activity)) {
                        dispatchUpload(requestType, photo, callback);
                    } else {
                        ToastUtil.show(activity, R.string.tips_network_error);
                    }
                }
            }
        }).build().start();
    }

    /**
     * Uploads the image and, on success, answers the callback with {code: 0, url: [url]}. A
     * failure only dismisses the loading dialog, so the page receives no answer.
     */
    public static void uploadImageAndRespond(String absolutePath, final Object callback) {
        ImageUrlUtil.uploadImage(absolutePath, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String result) {
                ImageUrlUtil.parseImageUrl(result);
                String url = ImageUrlUtil.getUrl(result);

                // success call back
                String compatString;
                JSONObject jsonObjectRet = new JSONObject();
                try {
                    jsonObjectRet.put("code", 0);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(url);
                    jsonObjectRet.put("url", jsonArray);

                    compatString = jsonObjectRet.toString();
                    BaseNativeHandler.invokeCallback(callback, compatString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This sits after the try block, so the dialog is dismissed even when building the
                // JSON throws.
                LoadingDialogManager.getInstance().dismiss();
            }

            @Override
            public void fail(ResponseInfo info) {
                LoadingDialogManager.getInstance().dismiss();
            }
        });
    }

    /**
     * Weak references let the Activity and the bridge callback be collected while a video upload
     * is still running, so every reader must expect null.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<Object> callbackRef;


    @Override
    public void handle(Context context, String module, String method, JsonElement payloadText, Map<String, Object> ext, Object callback) {

        // Requests from a non-Activity context or with no payload are dropped, because both
        // pickers need an Activity and pickVideo casts to one.
        if (context instanceof Activity && payloadText != null) {
            Activity act = (Activity) context;
            activityRef = new WeakReference<>(act);
            callbackRef = new WeakReference<>(callback);
            // A missing or non-integer type leaves the default 2, which takes the image branch;
            // only 3 picks a video.
            int type = 2;
            try {
                type = payloadText.getAsJsonObject().get("type").getAsInt();
            } catch (Exception ignore) {

            }
            if (type == 3) {
                pickVideo(context, callback);
            } else {
                // imageType defaults to 1 (remote upload) when absent. For example, a payload with
                // type 1 and imageType 2 opens the image picker and later answers with a data URL.
                int imageType = 1;
                try {
                    JsonObject payload = payloadText.getAsJsonObject();
                    imageType = payload.get("imageType").getAsInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openImagePicker(imageType, act, callback);
            }
        }
    }

    /**
     * Wraps one URL in the page's result format: for a URL u it sends {code: 0, url: [u]}. A JSON
     * exception is printed and nothing is sent.
     */
    public static void sendUrlResult(Object callback, String urlResult) {
        try {
            JSONObject jsonObjectRet = new JSONObject();
            jsonObjectRet.put("code", 0);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(urlResult);
            jsonObjectRet.put("url", jsonArray);
            String importString = jsonObjectRet.toString();
            BaseNativeHandler.invokeCallback(callback, importString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps requestType to the answer: 2 sends a base64 data URL, 1 uploads the file and sends the
     * remote URL, and 3 sends the local path unchanged. Any other value sends nothing.
     */
    public static void dispatchUpload(int requestType, String data, Object callback) {
        switch (requestType) {
            case 2:
                // Reads the whole file into memory, so large images make large strings; a failed
                // read sends no result.
                String dataUrl = encodeFileToBase64(data);
                if (dataUrl == null) {
                    break;
                }

                // inJustDecodeBounds reads only the image header, so outMimeType is filled without
                // allocating the bitmap. For a JPEG, the result starts with
                // data:image/jpeg;base64,.
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(data, options);
                String mimeType = options.outMimeType;
                String base64Url = "data:" + mimeType + ";base64," + dataUrl;
                sendUrlResult(callback, base64Url);
                break;
            case 1:
                uploadImageAndRespond(data, callback);
                break;
            case 3:
                sendUrlResult(callback, data);
                break;
        }
    }

    public static void handleLegacyRequest(Context context, H5InteractiveWithNativeBean bean, Object callback) {
        boolean isSupportActivity = context instanceof Activity;

    }

    /**
     * Registers this object as the apply listener before starting the picker, so items applied
     * through AppEventObserveManager reach onApply. Each way the picker can end (URI picked, album
     * result, cancel) unregisters it.
     */
    public final void pickVideo(Context context, Object callback) {
        AppEventObserveManager.getInstance().registerIApplyListener(this);
        CyrabexPickerImage.withActivity((Activity) context)
                .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                .setCropOptions(false, 1, 4)
                .setMaxCount(1)
                .setMimeTypes(MimeType.ofVideo())
                .setUriListener(new CyrabexPickerImage.UriResultListener() {
                    @Override
                    public void onUriPicked(Uri uri) {
                        handleSelectedUri(uri);
                        AppEventObserveManager.getInstance().unregisterIApplyListener();
                    }

                    @Override
                    public void onAlbumResult(List<Uri> photos) {
                        // Only the first picked URI is processed; the listener is unregistered
                        // even when the list is null or empty.
                        if (photos != null && !photos.isEmpty()) {
                            Uri uri = photos.get(0);
                            handleSelectedUri(uri);
                        }
                        AppEventObserveManager.getInstance().unregisterIApplyListener();
                    }
                }).setCancelListener(new CyrabexPickerImage.CancelListener() {
                    @Override
                    public void onCancel() {
                        AppEventObserveManager.getInstance().unregisterIApplyListener();
                    }
                })
                .build()
                .start();
    }

    /**
     * Zero hints make exceedsLimits measure the duration and size from the file itself.
     */
    public final void processVideoPath(String filePath) {
        processVideoAsync(filePath, 0, 0);
    }

    /**
     * An empty path returns at once. The check and any content-URI copy run on the IO scheduler,
     * and results are observed on the main thread, where the toast and dialog code runs.
     */
    public final void processVideoAsync(final String path, final long duration, final long size) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<UploadResult>() {
            @Override
            public void call(Subscriber<? super UploadResult> subscriber) {
                try {
                    UploadResult result = checkVideo(path, duration, size);
                    // Skips delivery when the subscriber has already unsubscribed.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // Exceptions from measuring or copying reach onError, which shows a failure
                    // toast and unregisters the listener.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<UploadResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                AppToastUtil.show("上传失败，请重试");
                AppEventObserveManager.getInstance().unregisterIApplyListener();
            }

            @Override
            public void onNext(UploadResult result) {
                // A true success flag means a limit was exceeded: the user is told the video is
                // too large and nothing is uploaded. Otherwise, message holds the local path to
                // upload.
                if (result.success) {
                    notifyOverSize();
                    AppEventObserveManager.getInstance().unregisterIApplyListener();
                } else {
                    uploadFile(result.message, null);
                }
            }
        });
    }

    /**
     * Shows the loading dialog only while the stored Activity is alive and not finishing. It then
     * records the start time used in the duration log and uploads the file with a progress
     * handler.
     */
    public final void uploadFile(String filePath, Object callback) {
        if (activityRef != null &&
                activityRef.get() != null &&
                !activityRef.get().isFinishing()) {
            LoadingDialogManager.getInstance().show(activityRef.get(), "上传中...");
        }
        MediaUploader.uploadStartTime = System.currentTimeMillis();
        ImageUrlUtil.upload(filePath,
                new ImageUrlUtil.UploadCallback() {
                    @Override
                    public void fail(ResponseInfo info) {
                        LoadingDialogManager.getInstance().dismiss();
                        AppToastUtil.show("上传失败，请重试");
                        AppEventObserveManager.getInstance().unregisterIApplyListener();
                    }

                    @Override
                    public void success(String result) {
                        LoadingDialogManager.getInstance().dismiss();
                        MediaUploader.uploadEndTime = System.currentTimeMillis();
                        String videoUrl = ImageUrlUtil.getUrl(result);
                        LogUtil.log(videoUrl);
                        long duration = uploadEndTime - uploadStartTime;
                        LogUtil.log("上传耗时:" + PlayerUtils.formatTime((int) duration));
                        // If the callback has been collected, the page gets no URL, but cleanup
                        // and unregistering still happen.
                        if (callbackRef.get() != null) {
                            MediaUploader.sendUrlResult(callbackRef.get(), videoUrl);
                        }
                        // Removes the VideoCompress folder, which holds the temporary copy made by
                        // copyContentUriToFile.
                        MediaUploader.this.deleteCompressDir();
                        AppEventObserveManager.getInstance().unregisterIApplyListener();
                    }
                },
                new UpProgressHandler() {
                    @Override
                    public void progress(String arg0, double arg1) {
                        // Progress is treated as a fraction and truncated, so 0.456 logs as 45%.
                        int position = (int) (arg1 * 100);
                        LogUtil.log("上传进度:" + position + "%");
                    }
                }, null);
    }

    /**
     * Passes the URI string on unchanged; content URIs are resolved later by getVideoDuration,
     * getContentSize and copyContentUriToFile.
     */
    public final void handleSelectedUri(Uri selectedUri) {
        if (selectedUri == null) {
            return;
        }
        String original = selectedUri.toString();
        processVideoPath(original);
    }

    /**
     * Handles an item applied while this object is registered; non-video items are ignored. The
     * item's duration and size act as hints, so exceedsLimits can skip measuring. When the item
     * has no file path, its content URI string is used instead.
     */
    @Override
    public void onApply(Item item) {
        if (item == null || !item.isVideo()) {
            return;
        }
        Uri uri = item.getContentUri();
        String filePath = item.getFilePath();
        if (filePath == null) {
            filePath = uri == null ? null : uri.toString();
        }
        processVideoAsync(filePath, item.getDuration(), item.getSize());
    }

    public final void deleteCompressDir() {
        try {
            FileCleaner.deleteDir(WBFileStore.getExternalFileDir(WBDirType.VIDEO, "VideoCompress"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Content-scheme paths are copied to VideoCompress/videoCopyTemp.mp4 so the uploader gets a
     * real file. Every copy reuses that one name, and deleteCompressDir removes it after a
     * successful upload. Other paths come back unchanged.
     */
    @WorkerThread
    @NonNull
    public static String copyContentUriToFile(String filePath) {
        if (filePath.startsWith(ContentResolver.SCHEME_CONTENT)) {
            File file = WBFileStore.getExternalFileDir(WBDirType.VIDEO, "VideoCompress");
            String copTempFilePath = file.getAbsolutePath() + File.separator + "videoCopyTemp.mp4";
            long start = System.currentTimeMillis();
            FileUtils.copyUriToFile(WBContext.getContext(), Uri.parse(filePath), new File(copTempFilePath));
            long duration = System.currentTimeMillis() - start;
            LogUtil.log("拷贝视频耗时:" + duration + "ms");
            return copTempFilePath;
        }
        return filePath;
    }

    /**
     * Falls back to the application context from WBContext once the Activity is gone, so size and
     * duration queries still work after the page closes.
     */
    public final Context resolveContext() {
        Activity activity = activityRef == null ? null : activityRef.get();
        return activity != null ? activity : WBContext.getContext();
    }

    /**
     * Returns null for an empty path or any read failure. Base64.DEFAULT wraps lines, so the
     * result contains newlines.
     */
    public static String encodeFileToBase64(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        FileInputStream inputStream = null;
        String base64Result = null;
        try {
            inputStream = new FileInputStream(filePath);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            base64Result = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return base64Result;
    }

    @WorkerThread
    public final boolean exceedsLimits(String path, long durationHint, long sizeHint) {
        long duration = durationHint > 0 ? durationHint : getVideoDuration(path);
        if (duration > VIDEO_DURATION_LIMIT_MS) {
            return true;
        }
        long size = sizeHint > 0 ? sizeHint : getFileSize(path);
        return size > MAX_VIDEO_SIZE_BYTES;
    }

    @WorkerThread
    public final UploadResult checkVideo(String path, long durationHint, long sizeHint) {
        if (exceedsLimits(path, durationHint, sizeHint)) {
            return UploadResult.createSuccess();
        }
        String processedPath = copyContentUriToFile(path);
        return UploadResult.createFailure(processedPath);
    }

    @WorkerThread
    public final long getVideoDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
                Context context = resolveContext();
                if (context == null) {
                    return 0L;
                }
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(value)) {
                return Long.parseLong(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                releaseRetriever(retriever);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0L;
    }

    @WorkerThread
    public final long getFileSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
            return getContentSize(Uri.parse(path));
        }
        try {
            File file = new File(path);
            return file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    @WorkerThread
    public final long getContentSize(Uri uri) {
        Context context = resolveContext();
        if (context == null || uri == null) {
            return 0L;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }

    public final void releaseRetriever(MediaMetadataRetriever retriever) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            retriever.release();
            return;
        }
        retriever.release();
    }

    /**
     * Skipped when no Context is available; otherwise shows the over-size message from the picker
     * module's resources.
     */
    public final void notifyOverSize() {
        Context context = resolveContext();
        if (context == null) {
            return;
        }
        AppToastUtil.show(context.getString(com.zalvotec.core.pickimage.R.string.error_over_max_video_size_for_h5));
    }

    /**
     * Result of checkVideo: success true means the video exceeded a limit and message is null,
     * while success false carries the local path to upload in message.
     */
    public static class UploadResult {
        public final boolean success;
        public final String message;

        public UploadResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public static UploadResult createSuccess() {
            return new UploadResult(true, null);
        }

        public static UploadResult createFailure(String message) {
            return new UploadResult(false, message);
        }
    }
}
