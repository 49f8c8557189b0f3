/*
 * Configures Glide for the app. It sizes the memory cache and bitmap pool from
 * MemorySizeCalculator and adds global request listeners, one of which logs each failed load as
 * JSON. It replaces Glide's URL loader with an OkHttp client whose network interceptor wraps every
 * response body in a progress-reporting body. It also registers a Bitmap-to-NinePatchDrawable
 * transcoder. Unless a debug flag turns it off, it puts a custom image header parser first and
 * appends bitmap decoders built on it.
 */
package com.zalvotec.sdk.support.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppInfoSpManager;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import unnamed.ContextBitmapResource;
import unnamed.DebugLogInterceptorFactory;
import unnamed.AppEnvConfig;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.GsonHolder;
import androidx.annotation.Keep;
import unnamed.LogUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import unnamed.RequestTracker;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;

@Keep
public class OkHttpProgressGlideModule extends AppGlideModule {
    /**
     * Static bridge that the anonymous listener in applyOptions calls to reach the instance's
     * logLoadFailure.
     */
    public static void notifyLoadFailed(OkHttpProgressGlideModule okHttpProgressGlideModule, GlideException glideException, Object model, boolean isFirstResource) {
        okHttpProgressGlideModule.logLoadFailure(glideException, model, isFirstResource);
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // The calculator derives both budgets from the device's memory and screen. The cache and
        // pool below are LRU-bounded to exactly those byte sizes.
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        int cacheSize = memorySizeCalculator.getMemoryCacheSize();
        int bitmapPoolSize = memorySizeCalculator.getBitmapPoolSize();
        builder.setMemoryCache(new LruResourceCache(cacheSize));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));
        // The debug listener is added only when the stored device level is the top one.
        if (AppInfoSpManager.getInstance().isDeviceLevelTop()) {
            builder.addGlobalRequestListener(new DebugLogInterceptorFactory.DebugRequestListener());
        }
        // Returns false from both callbacks, so under RequestListener rules the target still
        // receives the failure or resource as usual.
        builder.addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> glideTarget, boolean isFirstResource) {
                try {
                    OkHttpProgressGlideModule.notifyLoadFailed(OkHttpProgressGlideModule.this, e, model, isFirstResource);
                    return false;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return false;
                }
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> glideTarget, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // As a network interceptor, the progress wrapper runs for each network request, including
        // redirect hops. The debug interceptor added below is an application interceptor, so it
        // sees each call once.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(createProgressInterceptor());
        if (AppInfoSpManager.getInstance().isDeviceLevelTop()) {
            builder.addInterceptor(new DebugLogInterceptorFactory.DebugInterceptor());
        }
        OkHttpClient okHttpClient = builder.build();
        // replace drops Glide's existing GlideUrl-to-InputStream loaders, so every URL load goes
        // through this OkHttp client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        registry.register(Bitmap.class, NinePatchDrawable.class, new ResourceTranscoder<Bitmap, NinePatchDrawable>() {
            @Override
            public Resource<NinePatchDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
                // The Context captured from registerComponents is passed to each transcoded
                // resource.
                return new ContextBitmapResource(context, toTranscode);
            }
        });
        // Outside debug builds this is always true. In debug builds the stored big-bitmap-565
        // switch decides.
        boolean optSupportInBitmap = AppEnvConfig.debugEnabled ? AppInfoSpManager.getInstance().isBigBitmap565TurnOn() : true;
        if (optSupportInBitmap) {
            // Bitmap decoders built on the header parser list that now starts with the custom parser
            registry.getImageHeaderParsers().add(0, new CustomImageHeaderParser());
            Resources resources = context.getResources();
            BitmapPool bitmapPool = glide.getBitmapPool();
            ArrayPool arrayPool = glide.getArrayPool();
            // Shares Glide's own bitmap and array pools, so decoded bitmaps draw from and return
            // to the same pools sized in applyOptions.
            Downsampler decoderContext = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
            ByteBufferBitmapDecoder byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(decoderContext);
            StreamBitmapDecoder streamBitmapDecoder = new StreamBitmapDecoder(decoderContext, arrayPool);
            // The BitmapDrawable decoders wrap the same two bitmap decoders with the app
            // Resources, so both paths decode through one Downsampler.
            registry.append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder).append("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder).append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder<>(resources, byteBufferBitmapDecoder)).append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder<>(resources, streamBitmapDecoder));
            // The file-descriptor decoder is appended only where Glide reports that descriptor
            // rewinding works.
            if (ParcelFileDescriptorRewinder.isSupported()) {
                registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(decoderContext));
            }
        }
    }

    public static Interceptor createProgressInterceptor() {
        return new Interceptor() {
            @Override
            @NonNull
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // Status and headers are kept. Only the body is swapped for one that reports read
                // progress against the request URL to a dispatching listener.
                Response responseOg = chain.proceed(request);
                return responseOg.newBuilder().body(new RequestTracker.ProgressResponseBody(request.url(), responseOg.body(), new RequestTracker.DispatchingProgressListener())).build();
            }
        };
    }

    public final void logLoadFailure(GlideException e, Object model, boolean isFirstResource) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("isFirstResource", Boolean.valueOf(isFirstResource));
            if (e != null) {
                param.put("errorMsg", e.toString());
            }
            // The stack comes from a fresh Throwable, so it records where logging was called from,
            // not where the load failed.
            param.put("stackTrace", Log.getStackTraceString(new Throwable()));
            if (model != null) {
                param.put("imageUrl", model);
            }
            // Example: a failure with a null exception and a null model logs JSON with only
            // isFirstResource and stackTrace. Any exception during building or logging is printed
            // and swallowed.
            LogUtil.log(GsonHolder.getGson().toJson(param), "OkHttpProgressGlideModule");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
