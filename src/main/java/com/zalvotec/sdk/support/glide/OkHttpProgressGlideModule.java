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
import unnamed.ByteBufferBitmapDecoder;
import unnamed.BitmapDecoderContext;
import unnamed.BitmapPool;
import unnamed.ContextBitmapResource;
import unnamed.DebugLogInterceptorFactory;
import unnamed.DebugUtils;
import unnamed.GlideModuleBase;
import com.bumptech.glide.request.RequestListener;
import unnamed.GlideUrl;
import unnamed.GsonHolder;
import unnamed.KeepAnnotation;
import unnamed.LogUtil2;
import unnamed.LoadOptions;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import unnamed.ArrayPool;
import unnamed.ArrayPoolSize;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import unnamed.ParcelFileDescriptorBitmapDecoder;
import unnamed.ProgressResponseBody;
import com.bumptech.glide.load.engine.Resource;
import unnamed.ResourceDrawableDecoder;
import com.bumptech.glide.request.target.Target;
import unnamed.ResourceTranscoder;
import unnamed.StreamBitmapDecoder;

@KeepAnnotation
public class OkHttpProgressGlideModule extends GlideModuleBase {
    public static void notifyLoadFailed(OkHttpProgressGlideModule okHttpProgressGlideModule, GlideException glideException, Object obj, boolean z) {
        okHttpProgressGlideModule.logLoadFailure(glideException, obj, z);
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        int cacheSize = memorySizeCalculator.getMemoryCacheSize();
        int bitmapPoolSize = memorySizeCalculator.getBitmapPoolSize();
        builder.q(new LruResourceCache(cacheSize));
        builder.e(new ArrayPoolSize(bitmapPoolSize));
        if (AppInfoSpManager.getInstance().isDeviceLevelTop()) {
            builder.addGlobalRequestListener(new DebugLogInterceptorFactory.DebugRequestListener());
        }
        builder.addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object obj, Target<Object> glideTarget, boolean isFirstResource) {
                try {
                    OkHttpProgressGlideModule.notifyLoadFailed(OkHttpProgressGlideModule.this, e, obj, isFirstResource);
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
        OkHttpClient.Builder builder = new OkHttpClient.Builder().b(createProgressInterceptor());
        if (AppInfoSpManager.getInstance().isDeviceLevelTop()) {
            builder.a(new DebugLogInterceptorFactory.DebugInterceptor());
        }
        OkHttpClient okHttpClient = builder.d();
        registry.y(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        registry.x(Bitmap.class, NinePatchDrawable.class, new ResourceTranscoder<Bitmap, NinePatchDrawable>() {
            @Override
            public Resource<NinePatchDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull LoadOptions options) {
                return new ContextBitmapResource(context, toTranscode);
            }
        });
        boolean optSupportInBitmap = DebugUtils.debugEnabled ? AppInfoSpManager.getInstance().isBigBitmap565TurnOn() : true;
        if (optSupportInBitmap) {
            // Bitmap decoders built on the header parser list that now starts with the custom parser
            registry.g().add(0, new CustomImageHeaderParser());
            Resources resources = context.getResources();
            ArrayPool arrayPool = glide.h();
            BitmapPool bitmapPool = glide.g();
            BitmapDecoderContext decoderContext = new BitmapDecoderContext(registry.g(), resources.getDisplayMetrics(), arrayPool, bitmapPool);
            ByteBufferBitmapDecoder byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(decoderContext);
            StreamBitmapDecoder streamBitmapDecoder = new StreamBitmapDecoder(decoderContext, bitmapPool);
            registry.s("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder).s("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder).s("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new ResourceDrawableDecoder<>(resources, byteBufferBitmapDecoder)).s("BitmapDrawable", InputStream.class, BitmapDrawable.class, new ResourceDrawableDecoder<>(resources, streamBitmapDecoder));
            if (ParcelFileDescriptorRewinder.isSupported()) {
                registry.s("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(decoderContext));
            }
        }
    }

    public static Interceptor createProgressInterceptor() {
        return new Interceptor() {
            @Override
            @NonNull
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response responseOg = chain.proceed(request);
                return responseOg.S().b(new ProgressResponseBody(request.k(), responseOg.a())).c();
            }
        };
    }

    public final void logLoadFailure(GlideException e, Object obj, boolean isFirstResource) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("isFirstResource", Boolean.valueOf(isFirstResource));
            if (e != null) {
                param.put("errorMsg", e.toString());
            }
            param.put("stackTrace", Log.getStackTraceString(new Throwable()));
            if (obj != null) {
                param.put("imageUrl", obj);
            }
            LogUtil2.log(GsonHolder.getGson().toJson(param), "OkHttpProgressGlideModule");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
