package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.sdk.svga.parser.SVGAParser;

import unnamed.SVGADrawable;

/**
 * 可复用的 SVGA 播放组件，支持通过 URL 懒加载并缓存解析结果。
 */
public class FeedSvgaImageView extends SVGAImageView {


    public static final int MAX_CACHE_SIZE = 10;
    /**
     * sizeOf returns 1, so the cache holds up to 10 entities regardless of their size.
     */
    public static final LruCache<String, SVGAVideoEntity> cache = new LruCache<String, SVGAVideoEntity>(MAX_CACHE_SIZE) {
        @Override
        public int sizeOf(@NonNull String key, @NonNull SVGAVideoEntity value) {
            return 1;
        }
    };

    public final SVGAParser parser = SVGAParser.Companion.getInstance();
    public String svgaUrl;
    public boolean loading = false;
    public boolean loop = false;
    public boolean hasEntity = false;
    public boolean attached = false;
    public boolean playbackEnabled = true;

    public FeedSvgaImageView(Context context) {
        super(context);
        // Keeping frames on detach and stop lets a recycled view resume without reparsing.
        setClearsAfterDetached(false);
        setClearsAfterStop(false);
    }

    public FeedSvgaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClearsAfterDetached(false);
        setClearsAfterStop(false);
    }

    public void loadSvga(boolean isLoop) {
        loadSvgaWithListener(isLoop, null);
    }

    public void loadSvgaWithListener(boolean isLoop, @Nullable OnLoadListener listener) {
        this.loop = isLoop;
        // loading is set before the cache check, so needsLoad reports false even on a cache hit.
        loading = true;
        if (loadFromCache()) {
            return;
        }
        // With no URL nothing loads, yet loading stays true until setSvgaUrl resets it.
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        parser.decode(new SVGARequestBuilder()
                .url(svgaUrl)
                .callback(new SvgaLoadCallback(svgaUrl) {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity entity) {
                        if (listener != null) {
                            listener.onEntityLoaded(FeedSvgaImageView.this, entity);
                        }
                        cache.put(url, entity);
                        showEntity(entity);
                    }
                })
                .target(this)
                .build());
    }

    /**
     * True only with a URL that has not yet been requested since the last setSvgaUrl.
     */
    public boolean needsLoad() {
        return !TextUtils.isEmpty(svgaUrl) && !loading;
    }

    public final boolean loadFromCache() {
        if (TextUtils.isEmpty(svgaUrl)) {
            return false;
        }
        SVGAVideoEntity cached = cache.get(svgaUrl);
        if (cached == null) {
            return false;
        }
        showEntity(cached);
        return true;
    }

    public final void showEntity(SVGAVideoEntity entity) {
        hasEntity = true;
        setImageDrawable(new SVGADrawable(entity));
        // Playback starts only when attached and enabled; otherwise onAttachedToWindow starts it
        // later.
        if (attached && playbackEnabled) {
            stepToFrame(0, loop);
        }
    }

    /**
     * A new URL clears loading and entity flags so the next load fetches for it.
     */
    public FeedSvgaImageView setSvgaUrl(String url) {
        svgaUrl = url;
        loading = false;
        hasEntity = false;
        return this;
    }

    @Nullable
    public String getSvgaUrl() {
        return svgaUrl;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (hasEntity && playbackEnabled) {
            // 重新附着后继续播放，循环模式使用传入的 loop 参数。
            stepToFrame(0, loop);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public void setPlaybackEnabled(boolean enabled) {
        playbackEnabled = enabled;
        // Disabling stops a running animation but leaves the frame shown.
        if (!enabled && isAnimating()) {
            stopAnimation(false);
        }
    }

    /** SVGA 加载结果回调。 */
    public interface OnLoadListener {
        void onEntityLoaded(FeedSvgaImageView view, SVGAVideoEntity entity);
    }

    public abstract static class SvgaLoadCallback extends SVGAParser.ParseCompletion.Adapter {
        public final String url;

        public SvgaLoadCallback(String url) {
            this.url = url;
        }

    }
}
