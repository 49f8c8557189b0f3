/*
 * Loads images as files through Glide for an image browser, keeping each pending target in a map
 * keyed by the caller's identifier so it can be cancelled later. loadImage creates a
 * FileLoadTarget that reports progress and cache status to the callback, stores it, then starts
 * the request; cancel and cancelAll clear targets through the same RequestManager. Map access is
 * synchronized on the loader, and disk cache clearing runs on a new thread.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideImageLoader implements BrowserPresenter {

    @NonNull
    public static final Factory FACTORY = new Factory(null);

    @NonNull
    public final Map<Integer, UrlTarget> loaderMap;

    @NonNull
    public final Context getContext() {
        return context;
    }

    @NonNull
    public final RequestManager glideRequests;

    @NonNull
    public final Context context;

    public GlideImageLoader(@NonNull Context context, @Nullable OkHttpClient okHttpClient) {
        this.context = context;

        // Entries are added by loadImage and removed only by cancel, so targets of finished loads
        // stay in the map until cancelled.
        this.loaderMap = new HashMap<>(3);

        // Hand Glide and the optional OkHttpClient to the network setup
        RequestTracker.INSTANCE.configureGlide(Glide.get(context), okHttpClient);
        this.glideRequests = Glide.with(context);
    }

    @Override
    public void loadUri(@NonNull Uri uri) {
        // The empty target is not stored in the map, so this load cannot be cancelled by
        // identifier.
        this.loadFile(uri, new EmptyFileTarget(), false);
    }

    @Override
    public synchronized void cancelAll() {
        // Iterates over a copy of the values; each request is cleared, but the map entries are
        // left in place.
        Iterator iterator = (new ArrayList<>(this.loaderMap.values())).iterator();

        while (iterator.hasNext()) {
            UrlTarget target = (UrlTarget) iterator.next();
            this.clearTarget(target);
        }

    }

    @Override
    public void clearMemory() {
        Glide.get(this.context).clearMemory();
        GlideImageLoader loader = this;
        // Disk cache must be cleared off the calling thread
        new Thread(() -> clearDiskCache(loader)).start();
    }

    @Override
    public void loadImage(int identifier, @NonNull Uri uri, boolean priority, @NonNull BrowserPresenter.Callback callback) {
        // A fresh flag for each load, shared with the target so it can tell a cache hit from a
        // miss.
        boolean[] started = new boolean[1];

        UrlTarget imageTarget = new FileLoadTarget(started, callback, uri.toString());
        // Storing before loading means a callback fired during the load can already cancel by
        // identifier; a repeated identifier replaces the earlier target in the map without
        // clearing it.
        this.putTarget(identifier, imageTarget);
        this.loadFile(uri, imageTarget, priority);
    }

    @Override
    public synchronized void cancel(int identifier) {
        UrlTarget imageTarget = this.loaderMap.remove(identifier);
        // An unknown identifier yields null, which clearTarget ignores.
        this.clearTarget(imageTarget);
    }

    public static final void clearDiskCache(GlideImageLoader loader) {
        Glide.get(loader.context).clearDiskCache();
    }

    public final void clearTarget(UrlTarget target) {
        if (target != null) {
            this.glideRequests.clear(target);
        }

    }

    public final void loadFile(Uri uri, Target<File> target, boolean priority) {
        RequestBuilder builder = this.glideRequests.asFile();
        // RGB_565 uses two bytes per pixel and has no alpha; priority true maps to HIGH and false
        // to NORMAL.
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        ((RequestBuilder) ((RequestBuilder) builder.format(format)).priority(priority ? Priority.HIGH : Priority.NORMAL)).load(uri).into(target);
    }

    public final synchronized void putTarget(int key, UrlTarget imageTarget) {
        this.loaderMap.put(key, imageTarget);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        public static GlideImageLoader createDefault(Factory factory, Context context, OkHttpClient client, int mask, Object obj) {
            // Bit 2 of mask forces the client to null; create passes mask 2, so create(context)
            // equals createWithClient(context, null).
            if ((mask & 2) != 0) {
                client = null;
            }

            return factory.createWithClient(context, client);
        }

        @JvmOverloadsMarker
        @NonNull
        public final GlideImageLoader create(@NonNull Context context) {
            return createDefault(this, context, null, 2, null);
        }

        @JvmOverloadsMarker
        @NonNull
        public final GlideImageLoader createWithClient(@NonNull Context context, @Nullable OkHttpClient client) {
            return new GlideImageLoader(context, client);
        }
    }
}
