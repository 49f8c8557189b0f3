/*
 * Plays an AnimView animation from a url inside a caller-supplied ViewGroup. Builder.build sets
 * the container. play stores the url and posts startAnimation on the main looper. startAnimation
 * creates the view once, installs the resource fetcher, then either plays the cached file or
 * downloads to that same cache path. The fetcher looks up image urls and texts by resource tag in
 * the maps given to the setters. Once the video config is known, the listener resizes the view to
 * cover the screen, and releaseAnimView cancels pending posts and detaches the view.
 */
package unnamed;

import com.zalvotec.common.util.WeakHandler;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ALog;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * 动画播放控制类
 */
public class AnimPlayerController {

    public static final int DEFAULT_SCENE_TYPE = 1;

    /**
     * Set by Builder.build; its parent must be non-null before startAnimation or ensureAnimView,
     * which add the view to it.
     */
    public Container container;

    /**
     * Set by play; resolveCachePath calls methods on it, so a null url throws inside
     * startAnimation.
     */
    public String url;

    /**
     * Created lazily by startAnimation or ensureAnimView and set back to null by releaseAnimView;
     * callbacks check it for null because they can run after a release.
     */
    public AnimView animView;

    /**
     * Main-looper handler shared by the delayed start in play and the layout post in
     * onVideoConfigReady; releaseAnimView clears every pending message on it.
     */
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper());

    /**
     * Tag-to-image-url and tag-to-text maps, read when the player requests a resource, so a setter
     * call affects any later request; a null or empty map resolves every tag to null.
     */
    public Map<String, String> imageResources;
    public Map<String, String> textResources;

    public static class Container {
        public int sceneType;
        public ViewGroup parent;

        @Override
        public String toString() {
            return "Container{" +
                    "sceneType=" + sceneType +
                    ", parent=" + parent +
                    '}';
        }
    }

    /**
     * 启动播放
     */
    public final void startAnimation() {
        // 初始化动画播放器
        setupLogger();
        // Creation runs only while no view exists, so the listener is attached once per view and
        // later calls reuse it.
        if (animView == null) {
            animView = new AnimView(WBContext.getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Adding needs container.parent; these wrap-content params are replaced once
            // onVideoConfigReady computes the real size.
            container.parent.addView(animView, lp);
            setupAnimListener();
        }

        // Installed on every call, replacing the previous fetcher with a new one that reads the
        // current maps.
        setupResourceFetcher();
        // An existing file at the url's derived path is played directly; otherwise
        // downloadResource writes to exactly that path.
        File file = new File(resolveCachePath(url));
        if (file.exists()) {
            animView.startPlay(file);
        } else {
            downloadResource();
        }
    }

    /**
     * 设置资源图片解析
     */
    public final void setupResourceFetcher() {
        animView.setFetchResource(new IFetchResource() {
            @Override
            public void fetchImage(@NotNull Resource resource, @NotNull Function1<? super Bitmap, Unit> callback) {
                // Resolves the tag by scanning imageResources for an equal key; an empty tag, no
                // matching key or an empty url all answer the callback with null.
                String tag = resource.getTag();
                if (TextUtils.isEmpty(tag)) {
                    callback.invoke(null);
                    return;
                }
                String imageUrl = "";
                if(imageResources != null && imageResources.size() > 0){
                    for(Map.Entry<String,String> map: imageResources.entrySet()){
                        if(map.getKey() != null && map.getKey().equals(tag)){
                            imageUrl = map.getValue();
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    callback.invoke(null);
                    return;
                }

                // The load is asynchronous, and the callback is answered from onResourceReady.
                ImageLoader.fetchBitmap(WBContext.getContext(), imageUrl, new BitmapTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        // Hands the player an immutable ARGB_8888 copy instead of the loader's own
                        // bitmap.
                        Bitmap loadBitmap = resource.copy(Bitmap.Config.ARGB_8888, false);
                        callback.invoke(loadBitmap);
                    }
                });
            }

            @Override
            public void fetchText(@NotNull Resource resource, @NotNull Function1<? super String, Unit> callback) {
                String tag = resource.getTag();
                if (TextUtils.isEmpty(tag)) {
                    callback.invoke(null);
                    return;
                }

                // Same lookup as fetchImage but against textResources; an empty value is treated
                // like a missing key and yields null.
                String text = "";
                if(textResources != null && textResources.size() > 0){
                    for(Map.Entry<String,String> map: textResources.entrySet()){
                        if(map.getKey() != null && map.getKey().equals(tag)){
                            text = map.getValue();
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(text)) {
                    callback.invoke(null);
                    return;
                }
                callback.invoke(text);
            }

            @Override
            public void releaseResource(@NotNull List<Resource> resources) {
                // Recycles each non-null bitmap attached to the resources the player hands back; a
                // null or empty list does nothing.
                if (resources != null && !resources.isEmpty()) {
                    for (Resource r: resources) {
                        Bitmap bitmap;
                        if ((bitmap = r.getBitmap()) != null) {
                            bitmap.recycle();
                        }
                    }
                }
            }
        });
    }

    /***
     * 设置动画监听，根据视频尺寸调整布局
     */
    public final void setupAnimListener() {
        animView.setAnimListener(new IAnimListener() {

            @Override
            public boolean onVideoConfigReady(@NotNull AnimConfig config) {
                // Computes a cover fit: scale is the smaller video-to-screen ratio, so dividing by
                // it makes both sides at least the screen size. For example, a 540x540 video on a
                // 1080x1920 screen gives ratios 0.5 and 0.28125, so scale is 0.28125 and the
                // layout is 1920x1920.
                try {
                    int videoHeight = config.getHeight();
                    int videoWidth = config.getWidth();
                    DisplayMetrics dm = WBContext.getContext().getResources().getDisplayMetrics();
                    int screenHeight = dm.heightPixels;
                    int screenWidth = dm.widthPixels;
                    float scale;
                    float widthScale = videoWidth * 1.0f / screenWidth;
                    float heightScale = videoHeight * 1.0f / screenHeight;
                    scale = Math.min(widthScale, heightScale);
                    final int layoutWidth = (int) (videoWidth / scale);
                    final int layoutHeight = (int) (videoHeight / scale);
                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            layoutWidth,
                            layoutHeight
                    );
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // Layout changes are posted to the main looper; the view may have been
                    // released before the post runs, hence the null check.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (animView == null) {
                                return;
                            }

                            // Overflow is split evenly into negative margins so the centred view
                            // is cropped equally on both sides; in the example the width overflows
                            // by 840, giving left and right margins of -420.
                            if (layoutWidth > screenWidth) {
                                int refLayoutwidth = (layoutWidth - screenWidth) / 2;
                                layoutParams.leftMargin = -refLayoutwidth;
                                layoutParams.rightMargin = -refLayoutwidth;
                            }
                            if (layoutHeight > screenHeight) {
                                int refLayoutHeight = (layoutHeight - screenHeight) / 2;
                                layoutParams.topMargin = -refLayoutHeight;
                                layoutParams.bottomMargin = -refLayoutHeight;
                            }
                            animView.setLayoutParams(layoutParams);
                        }
                    });
                    // Returns true once the layout change is scheduled, and false if reading the
                    // config or display metrics threw.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoRender(int frameIndex, @androidx.annotation.Nullable AnimConfig config) {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoDestroy() {

            }

            @Override
            public void onFailed(int errorType, @androidx.annotation.Nullable String errorMsg) {

            }
        });
    }

    /**
     * 下载资源进行播放动画
     */
    public final void downloadResource() {
        DownloadManager downloadManager = DownloadManager.getInstance();
        // Downloads to the same path that startAnimation checks, only over Wi-Fi, with identity
        // encoding requested and without forcing a fresh download.
        DownloadTask task = downloadManager.create(url)
                .setPath(resolveCachePath(url))
                .addHeader("Accept-Encoding", "identity")
                .setWifiRequired(true)
                .setForceReDownload(false)
                .setSpeedLimit(3)
                .setListenerInstance(new DownloadCallback() {
                    @Override
                    public void onStart(DownloadTask task) {
                        // 启动动画
                        File file = new File(task.getPath());
                        // Plays from the task's path as soon as the download starts, provided the
                        // file exists and the view has not been released.
                        if (file.exists() && animView != null) {
                            animView.startPlay(file);
                        }
                    }

                    @Override
                    public void onComplete(DownloadTask task) {

                    }

                    @Override
                    public void onDownloadPaused(DownloadTask task, int completedCount, int totalCount) {

                    }

                    @Override
                    public void onDownloadResumed(DownloadTask task, int completedCount, int totalCount) {

                    }

                    @Override
                    public void onDownloadProgress(DownloadTask task, int completedCount, int totalCount) {

                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {

                    }
                });
        task.start();
    }

    /**
     * 根据资源url生成本地缓存路径
     */
    public final String resolveCachePath(String sourceUrl) {
        // The extension includes the dot, e.g. ".mp4" for ".../a.mp4". A url whose last path
        // segment has no '.' gets no extension. The file name is the url's md5 plus that
        // extension.
        int dotIndex = sourceUrl.lastIndexOf(".");
        String extension = dotIndex > sourceUrl.lastIndexOf("/") ? sourceUrl.substring(dotIndex) : "";
        // Every cached file sits in the svga subfolder of the download directory, so the same url
        // always maps to the same path.
        File dir = WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "svga");
        return dir.getAbsolutePath() + File.separator + FileNameResolver.md5String(sourceUrl) + extension;
    }

    public static class Builder {
        public int sceneType;

        /**
         * 设置动画播放区域类型
         * @param sceneType 播放类型
         * @return 动画播放builder
         */
        public Builder setSceneType(int sceneType) {
            this.sceneType = sceneType;
            return this;
        }

        /**
         *
         * @param parent 将播放器添加到指定的ViewGroup
         * @return 播放器
         */
        public AnimPlayerController build(Activity activity, ViewGroup parent) {
            // Only parent and sceneType go into the controller; the url and the resource maps are
            // set later through play and the setters.
            AnimPlayerController controller = new AnimPlayerController();

            Container container = new Container();
            container.parent = parent;
            container.sceneType = sceneType;
            controller.container = container;
            return controller;
        }
    }

    /**
     *
     * @param url 播放资源
     */
    public void play(String url) {
        this.url = url;
        // Starts after a 300 ms delay on the main looper; each call posts another run, and
        // releaseAnimView cancels any run still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        }, 300);
    }

    /**
     * 创建AnimView并添加到容器中
     */
    public void ensureAnimView() {
        // Same creation as in startAnimation, without the fetcher or playback; a later
        // startAnimation reuses this view.
        if (animView == null) {
            animView = new AnimView(WBContext.getContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            container.parent.addView(animView, lp);
            setupAnimListener();
        }
    }

    /**
     * 释放资源
     */
    public void releaseAnimView() {
        // Pending start and layout posts are dropped first, so none of them recreates or resizes a
        // view after it is detached.
        handler.removeCallbacksAndMessages(null);
        if (animView != null && animView.getParent() != null && animView.getParent() instanceof ViewGroup) {
            ((ViewGroup) animView.getParent()).removeView(animView);
        }
        // With the field null, the next startAnimation builds and attaches a fresh view.
        animView = null;
    }

    /**
     * 停止播放
     */
    public void stop() {

        if (animView != null) {
            // Stops playback but leaves the view attached; releaseAnimView is what removes it.
            animView.stopPlay();
        }
    }

    public final void setupLogger() {
        // Turns debug logging off and sends player logs to VapLogger.
        ALog.INSTANCE.setDebug(false);
        ALog.INSTANCE.setLog(new VapLogger());
    }

    /**
     * 设置图片资源
     */
    public void setImageResources(Map<String, String> imageResources){
        // Kept by reference; the fetcher reads this map only when the player requests a tag.
        this.imageResources = imageResources;
    }

    /**
     * 设置文本资源
     */
    public void setTextResources(Map<String, String> textResources){
        this.textResources = textResources;
    }
}
