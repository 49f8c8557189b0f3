/*
 * Watches the media store while an activity is resumed, decides whether the newest image is a
 * fresh screenshot, and starts a share flow. Observers on the internal and external image
 * collections run on a background handler thread. On each change, if sharing is enabled,
 * queryLatestScreenshot reads the most recently modified image and handleScreenshot checks that it
 * was added within ten seconds and that its path names a screenshot. A match is saved with this
 * detector as save listener. onSaved records the path on the current activity's intent, uploads
 * the image and requests a share route, which opens only if that path is still current. Any
 * registered ScreenshotListener also gets a downscaled bitmap on the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.support.share.bean.ScreenShotShareModel;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ScreenshotDetector implements Application.ActivityLifecycleCallbacks,
        ImageFileSaver.OnSaveListener {
    /**
     * Columns read below API 29, where DATA holds the full file path that containsKeyword
     * inspects.
     */
    public static final String[] projection = {"_id",
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.DATE_MODIFIED};
    /**
     * Columns read from API 29 on, where RELATIVE_PATH replaces DATA. queryLatestScreenshot
     * chooses the projection and the path column with the same SDK check, so the column it reads
     * is always present.
     */
    public static final String[] projectionRelative = {"_id",
            MediaStore.Images.ImageColumns.RELATIVE_PATH,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.DATE_MODIFIED};
    /**
     * Matched as substrings of the lower-cased path; e.g. "Pictures/Screenshots/" becomes
     * "pictures/screenshots/" and matches "screenshot". Entries must stay lower-case because only
     * the path is lowered.
     */
    public static final String[] keywords = {"screenshot", "screen_shot",
            "screen-shot", "screen shot", "screencapture", "screen_capture",
            "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏", "截图"};
    /**
     * onSaved stores the saved file's path under this key, and requestShareUrl acts only if the
     * key still holds that same path, so a newer screenshot replaces an older pending one.
     */
    public static final String SCREEN_PATH_EXTRA = "screen_path";

    /**
     * Volatile so the double-checked creation in getInstance never hands another thread a partly
     * built detector.
     */
    public volatile static ScreenshotDetector instance = null;

    public Context appContext;
    public ContentObserver internalObserver;
    public ContentObserver externalObserver;
    /**
     * Observer callbacks run on this handler's background thread, so the query, the sleeps and the
     * bitmap decoding in handleScreenshot stay off the main thread.
     */
    public Handler observerHandler;
    public Handler mainHandler;
    public ScreenshotListener listener;

    /**
     * Uri of the last screenshot acted on; another change notice for the same item is ignored, so
     * one image is saved and reported once.
     */
    public Uri lastUri;
    public HandlerThread observerThread;
    public long lastNotifyTime = 0;
    /**
     * True from an activity's resume until its pause; while false, media changes are not queried.
     */
    public boolean resumed;

    /**
     * Lifecycle callbacks are registered only for an Application context; with any other context,
     * resumed stays false and the observers never query. The observers receive nothing until
     * register is called.
     */
    public ScreenshotDetector(Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }

        this.appContext = context;
        lastNotifyTime = 0;
        observerThread = new HandlerThread("Screenshot_Observer");
        observerThread.start();
        observerHandler = new Handler(observerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());

        internalObserver = new MediaObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler);
        externalObserver = new MediaObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler);
    }

    /**
     * Once the instance exists, the context passed on later calls is ignored.
     */
    public static ScreenshotDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenshotDetector.class) {
                if (instance == null) {
                    instance = new ScreenshotDetector(context);
                }
            }
        }
        return instance;
    }

    /**
     * Only the first saved file is used. Its path goes onto the current activity's intent before
     * the upload, so requestShareUrl can confirm the reply belongs to the latest screenshot. A
     * failed upload ends the flow.
     */
    @Override
    public void onSaved(List<File> imageFiles) {
        if (imageFiles != null && imageFiles.size() > 0) {
            final Activity activity = ActivityUtils.getCurrentActivity();
            if (activity != null) {
                final String path = imageFiles.get(0).getAbsolutePath();
                Intent intent = activity.getIntent();
                intent.putExtra(SCREEN_PATH_EXTRA, path);
                activity.setIntent(intent);
                ImageUrlUtil.upload(path, new ImageUrlUtil.UploadCallback() {
                    @Override
                    public void success(String imageKey) {
                        String imageUrl = ImageUrlUtil.getImageUrl(imageKey);
                        requestShareUrl(imageUrl,path);
                    }

                    @Override
                    public void fail(ResponseInfo responseInfo) {

                    }
                });
            }
        }
    }

    public final boolean containsKeyword(String uri) {
        String temp = uri.toLowerCase();
        for (String keyword : keywords) {
            if (temp.contains(keyword)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Scans fragments from the last one added back to the first. It considers only top-level
     * WebViewFragmentDialogs whose URL contains the screen_shot_dialog_url resource and dismisses
     * the first match, even after the activity has saved its state.
     */
    public void dismissShareDialog() {
        final Activity activity = ActivityUtils.getCurrentActivity();
        if (null != activity && activity instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) activity)
                    .getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            if (fragments.size() != 0) {
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof WebViewFragmentDialog && fragment.getParentFragment() == null) {
                        WebViewFragmentDialog dialog = (WebViewFragmentDialog) fragment;
                        String url = dialog.getUrl();
                        if (!TextUtils.isEmpty(url) && url.contains(appContext.getResources().getString(R.string.screen_shot_dialog_url))) {
                            dialog.dismissAllowingStateLoss();
                            return;
                        }
                    }
                }
            }

        }
    }

    /**
     * The first pass reads only the bounds. Each pass opens its own stream because the first one
     * is consumed. Throws FileNotFoundException if the uri cannot be opened.
     */
    public final Bitmap loadBitmap(final Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = appContext.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            PackagePaths.closeQuietly(boundsStream);
        }

        final int width = 1024;
        final int height = 1024;
        // The sample size is the larger side-to-1024 ratio, rounded up and at least 1; e.g. 3000 x
        // 1500 gives max(2.93, 1.46), which rounds up to 3, while 800 x 600 gives 1.
        options.inSampleSize = Math.max(1, (int) Math.ceil(Math.max(options.outWidth / (double) width,
                options.outHeight / (double) height)));
        options.inJustDecodeBounds = false;

        InputStream decodeStream = appContext.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(decodeStream, null, options);
        } finally {
            PackagePaths.closeQuietly(decodeStream);
        }
    }

    /**
     * Reads only the single most recently modified image in the given collection and passes its
     * item uri, path and date added to handleScreenshot. Any exception is printed and dropped, and
     * the cursor is closed in the finally block.
     */
    @SuppressLint({"InlinedApi", "Range"})
    public final void queryLatestScreenshot(Uri baseMediaUri) {
        Cursor cursor = null;
        try {
            // From API 30, sorting and the limit go through query-argument keys: sort by
            // date_modified, direction 1 for descending, limit 1, offset 0. Lower levels append
            // "desc limit 1" to the sort order.
            if (Build.VERSION.SDK_INT >= 30) {
                Bundle queryArgs = new Bundle();
                String[] sortColumns = new String[]{"date_modified"};
                queryArgs.putStringArray("android:query-arg-sort-columns", sortColumns);
                queryArgs.putInt("android:query-arg-limit", 1);
                queryArgs.putInt("android:query-arg-sort-direction", 1);
                queryArgs.putInt("android:query-arg-offset", 0);
                CancellationSignal cancellationSignal = new CancellationSignal();
                cursor = appContext.getContentResolver().query(baseMediaUri, projectionRelative, queryArgs, cancellationSignal);
            } else if (Build.VERSION.SDK_INT >= 29) {
                cursor = appContext.getContentResolver()
                        .query(baseMediaUri, projectionRelative,
                                null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc limit 1");
            } else {
                cursor = appContext.getContentResolver()
                        .query(baseMediaUri, projection,
                                null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc limit 1");
            }

            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int dateAddedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);

                String path = null;
                if (Build.VERSION.SDK_INT >= 29) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.RELATIVE_PATH));
                } else {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                long dateTaken = cursor.getLong(dateTakenIndex);
                long dateAdded = cursor.getLong(dateAddedIndex);
                // Appending the row id to the collection uri gives the single image's uri, which
                // is used for saving, decoding and de-duplication.
                Uri resourceUri = ContentUris.withAppendedId(baseMediaUri, id);
                handleScreenshot(resourceUri, path, dateAdded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        }

    }

    /**
     * Runs on the observer thread and sleeps at least 200 ms for every recent image. Only images
     * added within ten seconds whose path holds a keyword are acted on. A null path throws inside
     * containsKeyword, and queryLatestScreenshot catches that.
     */
    public final void handleScreenshot(Uri uri, String path, long dateAdded) {
        if (this.isRecent(dateAdded)) {
            long waitTime;
            // Give the file time to get its final name
            for (waitTime = 0L;
                 !this.containsKeyword(path) && waitTime <= 500L; waitTime += 100L) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (this.containsKeyword(path)) {
                if (System.currentTimeMillis() - this.lastNotifyTime < 100L) {
                    this.lastNotifyTime = System.currentTimeMillis();
                } else if (this.lastUri == null || !this.lastUri.equals(uri)) {
                    this.lastUri = uri;

                    // This step runs whether or not a ScreenshotListener is registered, so the
                    // save and share flow does not depend on one.
                    ImageFileSaver imageFileSaver = new ImageFileSaver(this.appContext, this);
                    imageFileSaver.saveImages(Collections.singletonList(uri));

                    if (this.listener != null) {
                        try {
                            // A FileNotFoundException here skips only the listener callback; the
                            // save has already been requested.
                            final Bitmap bitmap = this.loadBitmap(uri);
                            this.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The listener is read again when the runnable runs, so an
                                    // unregister in the meantime suppresses the callback.
                                    ScreenshotListener current = ScreenshotDetector.this.listener;
                                    if (current != null) {
                                        current.onScreenshot(uri, bitmap);
                                    }
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * All three must hold: the app-level screenshot share setting, the user's screenshot toggle
     * and a logged-in session.
     */
    public final boolean isShareEnabled() {
        return AppInfoSpManager.getInstance().isScreenshotShare()
                && UserInfoSPManager.getInstance().isScreenShotToggle()
                && UserSession.isLogin();
    }

    /**
     * requestShareUrl sends 0 for portrait and 1 for any other orientation.
     */
    public boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * DATE_ADDED is in seconds, so the current time is converted to seconds; e.g. with now at 1000
     * and the image added at 992 the difference is 8, which counts as recent, while 990 gives 10,
     * which does not.
     */
    public final boolean isRecent(long dateAdded) {
        return Math.abs(System.currentTimeMillis() / 1000L - dateAdded) < 10;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.resumed = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.resumed = true;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Registers with no listener: screenshots still go through save and share, and only the bitmap
     * callback is skipped.
     */
    public void start() {
        this.register(null);
    }

    /**
     * notifyForDescendants is true, so changes to individual image uris under each collection
     * reach the observers.
     */
    public void register(ScreenshotListener listener) {
        this.listener = listener;
        this.appContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        this.appContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    /**
     * On success the route opens only when it is non-empty, an activity is current and that
     * activity's screen_path extra equals this screenshot's path. Failures and exceptions are
     * ignored.
     */
    public final void requestShareUrl(final String imageUrl, final String path) {
        HttpBaseApiServiceProvider.apiService()
                .getShareShotShareUrl(UserSession.getUid(),
                        isPortrait(appContext) ? 0 : 1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<ScreenShotShareModel>() {
                    @Override
                    public void onSuccess(ScreenShotShareModel model, String message) {
                        Activity activity = ActivityUtils.getCurrentActivity();
                        if (null != model && !TextUtils.isEmpty(model.getOpt()) && null != activity && activity.getIntent() != null) {
                            Intent intent = activity.getIntent();
                            String target = intent.getStringExtra(ScreenshotDetector.SCREEN_PATH_EXTRA);
                            if (!TextUtils.isEmpty(target)) {
                                if (target.equals(path)) {
                                    if (WebViewArgumentsManager.needAddArgs(model.getOpt())) {
                                        WebViewArgumentsManager.getInstance().setWebViewArg("shotImage", imageUrl);
                                    }

                                    // Any open screenshot share dialog is closed before the route
                                    // opens, and an onPopupOpen event with pop_type screen_shot is
                                    // reported afterwards.
                                    dismissShareDialog();
                                    RouteNavigator.navigate(activity, model.getOpt());

                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("pop_type", "screen_shot");
                                    TrackEventReporter.reportEvent("onPopupOpen", params);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message, ScreenShotShareModel screenShotShareModel) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
    }

    /**
     * The listener is cleared before the observers are removed, so any bitmap runnable already
     * posted finds null and does nothing.
     */
    public void unregister() {
        this.listener = null;
        this.appContext.getContentResolver().unregisterContentObserver(internalObserver);
        this.appContext.getContentResolver().unregisterContentObserver(externalObserver);
    }

    public interface ScreenshotListener {
        void onScreenshot(Uri uri, @Nullable Bitmap bitmap);
    }

    /**
     * One observer per image collection; it keeps the collection uri because onChange(boolean)
     * receives no item uri.
     */
    public class MediaObserver extends ContentObserver {
        public Uri uri;

        public MediaObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // When no activity is resumed or sharing is disabled, the change is dropped rather
            // than queued.
            if (resumed && ScreenshotDetector.this.isShareEnabled()) {
                ScreenshotDetector.this.queryLatestScreenshot(this.uri);
            }
        }
    }
}
