/*
 * Fluent builder that collects photo-browser options and image entries in an ActivityConfig, then
 * launches ImagePhotoBrowserActivity. The config does not travel in the Intent: show() serializes
 * it to JSON in multi-process MMKV under "ActivityConfig", and the activity is started with an
 * empty Intent. Listeners, loaders and callbacks are not put into the config; they are written to
 * static fields on the activity's companion, so they are shared by every builder and stay until
 * overwritten. The methods named add build a fresh one-item list and pass it to setImageBeans.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.tencent.mmkv.MMKV;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.photopreview.previewlibrary.callback.AbsPhotoShareCallback;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ActivityConfig;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ViewParams;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.ui.ImagePhotoBrowserActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoBrowserBuilder {

    /**
     * Filled in by the option methods and serialized by show().
     */
    public ActivityConfig config;

    /**
     * Used by show() to reach storage and to find the Activity that starts the browser.
     */
    public Context context;

    public PhotoBrowserBuilder(Context context) {
        this.context = context;
        config = new ActivityConfig();
    }

    public static PhotoBrowserBuilder create(Context context) {
        return new PhotoBrowserBuilder(context);
    }

    /**
     * Clears only Glide's in-memory cache, not its disk cache.
     */
    public static void clearImageCache(Context context) {
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    public PhotoBrowserBuilder showShare(boolean value) {
        config.setShowShare(value);
        return this;
    }

    /**
     * Order matters: resetDefaults() runs first, so any page-change listener or data source set
     * earlier on the builder is replaced before launch. If no Activity is found in the context
     * chain, the config is still saved but nothing is started.
     */
    public void show() {
        resetDefaults();
        ImagePhotoBrowserActivity.Companion.setSNeedsRefresh(false);
        clearPreferences(context);
        saveConfig(config, context);
        Activity activity = findActivity(context);
        if (activity != null) {
            Intent intent = new Intent(activity, ImagePhotoBrowserActivity.class);
            activity.startActivity(intent);
            // Passing 0 for both animations turns off the default window transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    public PhotoBrowserBuilder autoLoadTarget(boolean value) {
        config.setAutoLoadTarget(value);
        return this;
    }

    /**
     * Empties the list held by the config in place; does nothing when no list has been set.
     */
    public final void clearImageBeans() {
        if (config.getImageBeans() != null) config.getImageBeans().clear();
    }

    public final void clearPreferences(Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("ImageData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            // commit() writes synchronously, so the clear has finished before show() goes on to
            // save the config.
            editor.commit();
        }
    }

    public PhotoBrowserBuilder position(int position) {
        config.setPosition(position);
        return this;
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity turns up. For example, a
     * ContextThemeWrapper around an Activity yields that Activity, while null or an application
     * context yields null.
     */
    public final Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return findActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /**
     * Stored in a static on the activity companion, not in config, so it is not serialized and
     * outlives this builder.
     */
    public PhotoBrowserBuilder setPhotoLoader(PhotoLoader photoLoader) {
        ImagePhotoBrowserActivity.Companion.setSCustomViewProvider(photoLoader);
        return this;
    }

    public PhotoBrowserBuilder processName(String processName) {
        config.setCurrentProcessName(processName);
        return this;
    }

    // Stores the config as JSON in multi-process MMKV storage
    public final void saveConfig(ActivityConfig config, Context context) {
        // With a null context nothing is saved, and findActivity(null) also returns null, so
        // show() starts nothing.
        if (context != null) {
            MMKV kv = MMKV.mmkvWithID("ImageData", MMKV.MULTI_PROCESS_MODE);
            String json = new Gson().toJson(config);
            kv.encode("ActivityConfig", json);
            try {
                // The full config JSON also goes to the remote log; any exception from logging is
                // caught here, so it cannot stop show() from launching.
                WBLogger.Remote.logImmediately(2, "wb_photo_browser", "photo_browser", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs a PageIndicatorView as the page-change listener and a supplier that builds a new
     * LoadingIndicator on each get().
     */
    public final void resetDefaults() {
        setPageChangeListener(new PageIndicatorView());
        setDataSource(new PhotoBrowserSupplier<PhotoPageLoadingView>() {
            @Override
            public PhotoPageLoadingView get() {
                return new LoadingIndicator();
            }
        });
    }

    /**
     * The reason text is stored next to the flag in the config.
     */
    public PhotoBrowserBuilder forbidShare(boolean isForbiddenShare, String text) {
        config.setForbiddenShare(isForbiddenShare);
        config.setForbiddenShareReason(text);
        return this;
    }

    public PhotoBrowserBuilder onDismiss(PhotoBrowserSupplier<TransitionHost> function) {
        ImagePhotoBrowserActivity.Companion.setSLoaderFactory(function);
        return this;
    }

    public PhotoBrowserBuilder hideBar(boolean value) {
        config.setHideBar(value);
        return this;
    }

    /**
     * Index i of the list is matched to the item laid out at adapter position i. Only items
     * currently laid out get screen bounds; the others keep whatever viewParams they had. For
     * example, with 10 beans and positions 0 to 3 on screen, only beans 0 to 3 are updated. The
     * caller's beans are changed directly, and a null or empty list leaves the config as it was.
     */
    public PhotoBrowserBuilder setRecyclerImages(RecyclerView recyclerView, @IdRes int imageId, List<ImageBean> list) {
        if (list != null && list.size() > 0) {
            if (recyclerView != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (recyclerView.getLayoutManager() != null) {
                        View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
                        if (itemView != null) {
                            View imageView = itemView.findViewById(imageId);
                            if (imageView != null) {
                                ViewParams params = new ViewParams();
                                int[] location = new int[2];
                                // Coordinates are on-screen pixels taken at call time; a view that
                                // has not been laid out reports width and height of 0.
                                imageView.getLocationOnScreen(location);
                                params.left = location[0];
                                params.top = location[1];
                                params.width = imageView.getWidth();
                                params.height = imageView.getHeight();
                                list.get(i).viewParams = params;
                            }
                        }
                    }
                }
            }
            // Stored even when recyclerView is null, in which case no bounds are recorded.
            config.setImageBeans(list);
        }
        return this;
    }

    /**
     * The config changes only when both imageBean and view are non-null; otherwise the earlier
     * image list stays.
     */
    public PhotoBrowserBuilder addImageWithView(ImageBean imageBean, View view) {
        List<ImageBean> list = new ArrayList<>();
        if (imageBean != null && view != null) {
            ViewParams params = new ViewParams();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            params.left = location[0];
            params.top = location[1];
            params.width = view.getWidth();
            params.height = view.getHeight();
            imageBean.viewParams = params;
            list.add(imageBean);
            config.setImageBeans(list);
        }
        return this;
    }

    /**
     * A null url is still stored as a bean with no origin URL.
     */
    public PhotoBrowserBuilder addImageUrl(String imageUrl) {
        List<ImageBean> list = new ArrayList<>();
        ImageBean imageBean = new ImageBean();
        imageBean.originImageUrl = imageUrl;
        list.add(imageBean);
        config.setImageBeans(list);
        return this;
    }

    /**
     * With a null view the bean is still stored, only without viewParams.
     */
    public PhotoBrowserBuilder addImageUrlWithView(String imageUrl, View view) {
        List<ImageBean> list = new ArrayList<>();
        ImageBean imageBean = new ImageBean();
        imageBean.originImageUrl = imageUrl;
        if (view != null) {
            ViewParams params = new ViewParams();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            params.left = location[0];
            params.top = location[1];
            params.width = view.getWidth();
            params.height = view.getHeight();
            imageBean.viewParams = params;
        }
        list.add(imageBean);
        config.setImageBeans(list);
        return this;
    }

    /**
     * A null list leaves the config unchanged, while an empty list stores an empty image list.
     */
    public PhotoBrowserBuilder setImageUrls(List<String> urls) {
        if (urls != null) {
            List<ImageBean> list = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                ImageBean imageBean = new ImageBean();
                imageBean.originImageUrl = urls.get(i);
                list.add(imageBean);
            }
            config.setImageBeans(list);
        }
        return this;
    }

    public PhotoBrowserBuilder setImageBeans(List<ImageBean> beans, int position) {
        config.setImageBeans(beans);
        return this;
    }

    public PhotoBrowserBuilder setRecyclerUrls(List<String> urls, RecyclerView recyclerView, @IdRes int imageId) {
        if (urls != null && urls.size() > 0) {
            List<ImageBean> list = new ArrayList<>();
            if (recyclerView != null) {
                for (int i = 0; i < urls.size(); i++) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.originImageUrl = urls.get(i);
                    if (recyclerView.getLayoutManager() != null) {
                        // Each bean is added whether or not its item is on screen; only the bounds
                        // depend on it.
                        View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
                        if (itemView != null) {
                            View imageView = itemView.findViewById(imageId);
                            if (imageView != null) {
                                ViewParams params = new ViewParams();
                                int[] location = new int[2];
                                imageView.getLocationOnScreen(location);
                                params.left = location[0];
                                params.top = location[1];
                                params.width = imageView.getWidth();
                                params.height = imageView.getHeight();
                                imageBean.viewParams = params;
                            }
                        }
                    }
                    list.add(imageBean);
                }
            }
            config.setImageBeans(list);
        }
        return this;
    }

    /**
     * Replaced by resetDefaults() when show() runs, like setDataSource.
     */
    public PhotoBrowserBuilder setPageChangeListener(PageChangeListener listener) {
        ImagePhotoBrowserActivity.Companion.setSIndicatorAdapter(listener);
        return this;
    }

    public PhotoBrowserBuilder setLongClickListener(IndexedLookup listener) {
        ImagePhotoBrowserActivity.Companion.setSImageLoader(listener);
        return this;
    }

    public PhotoBrowserBuilder setDownloadListener(FileDownloadListener listener) {
        ImagePhotoBrowserActivity.Companion.setSDownloadHandler(listener);
        return this;
    }

    public PhotoBrowserBuilder setShareCallback(AbsPhotoShareCallback callback) {
        ImagePhotoBrowserActivity.Companion.setSShareCallback(callback);
        return this;
    }

    public PhotoBrowserBuilder setDataSource(PhotoBrowserSupplier<PhotoPageLoadingView> function) {
        ImagePhotoBrowserActivity.Companion.setSPhotoBrowserFactory(function);
        return this;
    }

    public PhotoBrowserBuilder showIndicator(boolean value) {
        config.setShowIndicator(value);
        return this;
    }
}
