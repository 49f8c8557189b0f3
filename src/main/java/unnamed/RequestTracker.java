/*
 * Reports the download progress of Glide image loads fetched through OkHttp. configureGlide adds
 * an interceptor that wraps each response body in ProgressResponseBody, whose
 * ProgressForwardingSource calls the shared DispatchingProgressListener on each read. That
 * listener strips the query from the URL and looks up a LifecycleListener registered under that
 * key. It turns byte counts into onStart, onProgressPercent and onFinish calls. All state lives in
 * two static maps, so a listener must be registered before its load begins, and it is removed once
 * the download finishes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Regex;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import okhttp3.MediaType;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.SourceDebugExtension;

public final class RequestTracker {
    @NonNull
    public static final RequestTracker INSTANCE = new RequestTracker();

    /**
     * Wraps an existing body so its content passes through a progress-counting source. Type and
     * length come from the wrapped body, and each accessor throws if that body is null.
     */
    public static final class ProgressResponseBody extends ResponseBody {
        @Nullable
        public final ResponseBody body;
        @Nullable
        public okio.BufferedSource cachedSource;
        @NonNull
        public final ProgressListener listener;
        @NonNull
        public final HttpUrl url;

        public ProgressResponseBody(@NonNull HttpUrl url, @Nullable ResponseBody body, @NonNull ProgressListener listener) {
            Intrinsics.checkNotNullParameter(url, "mUrl");
            Intrinsics.checkNotNullParameter(listener, "mProgressListener");
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        public static final ProgressListener getListener(ProgressResponseBody responseBody) {
            return responseBody.listener;
        }

        public static final ResponseBody getBody(ProgressResponseBody responseBody) {
            return responseBody.body;
        }

        public static final HttpUrl getUrl(ProgressResponseBody responseBody) {
            return responseBody.url;
        }

        @Override
        @Nullable
        public MediaType contentType() {
            ResponseBody responseBody = this.body;
            Intrinsics.checkNotNull(responseBody);
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            ResponseBody responseBody = this.body;
            Intrinsics.checkNotNull(responseBody);
            return responseBody.contentLength();
        }

        /**
         * Built once and cached, so repeated calls return the same buffered stream and each byte
         * is counted once; a second wrapper would start counting from zero.
         */
        @Override
        @NonNull
        public okio.BufferedSource source() {
            if (this.cachedSource == null) {
                ResponseBody responseBody = this.body;
                Intrinsics.checkNotNull(responseBody);
                this.cachedSource = buffer(source(responseBody.source()));
            }
            okio.BufferedSource bufferedSource = this.cachedSource;
            Intrinsics.checkNotNull(bufferedSource);
            return bufferedSource;
        }

        public final okio.Source source(okio.Source source) {
            return new ProgressForwardingSource(source, this);
        }

        @Nullable
        public final okio.BufferedSource buffer(@Nullable okio.Source source) {
            Intrinsics.checkNotNull(source);
            return okio.Okio.buffer(source);
        }
    }

    public interface ProgressListener {
        void onProgress(@NonNull HttpUrl url, long bytesRead, long totalBytes);
    }

    /**
     * Per-URL callbacks: onStart once, onProgressPercent when the whole percent changes, and
     * onFinish when all bytes have been read.
     */
    public interface LifecycleListener {
        void onFinish();

        void onProgressPercent(int percent);

        void onStart();
    }

    /**
     * Runs the rest of the chain first, then rebuilds the response with a progress body keyed by
     * the request URL as this interceptor sees it.
     */
    public static final Response proceedWithProgress(ProgressListener listener, Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        Response.Builder builder = response.newBuilder();
        HttpUrl url = request.url();
        Intrinsics.checkNotNullExpressionValue(url, "url(...)");
        ResponseBody responseBody = response.body();
        return builder.body(new ProgressResponseBody(url, responseBody, listener)).build();
    }

    /**
     * The key is the URL without its query, so a listener also matches loads of the same path with
     * other parameters. Registering again replaces the earlier listener.
     */
    @JvmStatic
    public static final void registerListener(@NonNull String realUrl, @Nullable LifecycleListener listener) {
        Intrinsics.checkNotNullParameter(realUrl, "url");
        DispatchingProgressListener.Companion.addListener(realUrl, listener);
    }

    @JvmStatic
    public static final void unregisterListener(@NonNull String realUrl) {
        Intrinsics.checkNotNullParameter(realUrl, "url");
        DispatchingProgressListener.Companion.removeListener(realUrl);
    }

    public final Interceptor interceptorFor(ProgressListener listener) {
        return chain -> proceedWithProgress(listener, chain);
    }

    /**
     * Starts from the given client's settings, or a default builder when none is passed, and adds
     * the progress interceptor. It then replaces Glide's GlideUrl to InputStream loader, so every
     * URL load goes through that client.
     */
    public final void configureGlide(@NonNull Glide glide, @Nullable OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        OkHttpClient.Builder builder = null;
        if (okHttpClient != null) {
            builder = okHttpClient.newBuilder();
        }
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        builder.addInterceptor(interceptorFor(new DispatchingProgressListener()));
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }

    public static final class DispatchingProgressListener implements ProgressListener {
        @NonNull
        public static final String QUERY_REGEX = "\\?";
        /**
         * The last percent reported for each key; a missing entry marks a download as not yet
         * started.
         */
        @NonNull
        public static final Map<String, Integer> lastPercents = Collections.synchronizedMap(new HashMap<>());
        /**
         * Registered listeners keyed by the query-stripped URL; each single map call is
         * synchronized.
         */
        @NonNull
        public static final Map<String, LifecycleListener> listeners = Collections.synchronizedMap(new HashMap<>());
        @NonNull
        public static final Companion Companion = new Companion(null);

        /**
         * Example: 2500 of 10000 bytes gives 25, and a later read still at 25 sends nothing. An
         * unknown length arrives as -1, so the first read already meets totalBytes <= bytesRead
         * and finishes. A load that finishes on its first report gets onStart and onFinish with no
         * percent call.
         */
        @Override
        public void onProgress(@NonNull HttpUrl url, long bytesRead, long totalBytes) {
            Intrinsics.checkNotNullParameter(url, "url");
            Companion companion = Companion;
            String key = Companion.keyOf(companion, url.toString());
            LifecycleListener lifecycleListener = listeners.get(key);
            if (lifecycleListener == null) {
                return;
            }
            Map<String, Integer> map = lastPercents;
            Integer lastPercent = map.get(key);
            if (lastPercent == null) {
                lifecycleListener.onStart();
            }
            if (totalBytes <= bytesRead) {
                lifecycleListener.onFinish();
                // Clearing the key from both maps stops further callbacks for this URL and lets a
                // later registration begin again with onStart.
                companion.removeListener(key);
            } else {
                int percent = (int) (((bytesRead * 1.0f) / totalBytes) * 100);
                if (lastPercent != null && percent == lastPercent.intValue()) {
                    return;
                }
                map.put(key, Integer.valueOf(percent));
                lifecycleListener.onProgressPercent(percent);
            }
        }

        @SourceDebugExtension("SMAP\nGlideProgressSupport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GlideProgressSupport.kt\ncom/wodi/sdk/photopreview/previewlibrary/sketch/lib/loader/glide/GlideProgressSupport$DispatchingProgressListener$Companion\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,178:1\n37#2:179\n36#2,3:180\n*S KotlinDebug\n*F\n+ 1 GlideProgressSupport.kt\ncom/wodi/sdk/photopreview/previewlibrary/sketch/lib/loader/glide/GlideProgressSupport$DispatchingProgressListener$Companion\n*L\n129#1:179\n129#1:180,3\n*E\n")
        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public static final String keyOf(Companion companion, String url) {
                return companion.stripQuery(url);
            }

            /**
             * Splits on a literal question mark and keeps the first piece, so /img/a.png?w=100
             * becomes /img/a.png; a URL without a query is returned whole.
             */
            public final String stripQuery(String url) {
                return ((String[]) ((Collection) new Regex(DispatchingProgressListener.QUERY_REGEX).split(url, 0)).toArray(new String[0]))[0];
            }

            /**
             * A null listener may be stored, and onProgress treats it like no registration.
             */
            public final void addListener(@NonNull String realUrl, @Nullable LifecycleListener listener) {
                Intrinsics.checkNotNullParameter(realUrl, "url");
                DispatchingProgressListener.getListeners().put(stripQuery(realUrl), listener);
            }

            public final void removeListener(@NonNull String realUrl) {
                Intrinsics.checkNotNullParameter(realUrl, "url");
                DispatchingProgressListener.getListeners().remove(stripQuery(realUrl));
                DispatchingProgressListener.getLastPercents().remove(stripQuery(realUrl));
            }
        }

        public static final Map getListeners() {
            return listeners;
        }

        public static final Map getLastPercents() {
            return lastPercents;
        }
    }
}
