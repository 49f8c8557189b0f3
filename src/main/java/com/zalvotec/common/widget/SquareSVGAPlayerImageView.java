/*
 * Plays an SVGA animation loaded from a URL in a square view. Callers set a source, and optionally
 * a dynamic entity, then call load. Load asks the shared parser to decode the source; on
 * completion it installs a drawable and starts playback if the view is attached. Attach and detach
 * then start or stop playback, using the loaded flag. The player's prepare, seek and stop events
 * are passed on to an optional PlayerCallback.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.sdk.svga.parser.SVGAParser;

import java.io.File;

import okhttp3.Cache;
import unnamed.SVGADrawable;
import unnamed.SVGADynamicEntity;
import unnamed.SvgaPlaybackCallback;

public class SquareSVGAPlayerImageView extends SVGAImageView implements SvgaPlaybackCallback {
    public Context context;
    public String source;
    public SVGAParser parser;
    public boolean loaded = false;
    public boolean attached = false;
    public PlayerCallback playerCallback;
    public SVGADynamicEntity dynamicEntity;

    public SquareSVGAPlayerImageView(Context context) {
        this(context, null);
    }

    public SquareSVGAPlayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parser = SVGAParser.Companion.getInstance();
        // False is passed so detaching does not clear the content, and onAttachedToWindow can
        // restart the drawable that is already loaded.
        setClearsAfterDetached(false);
    }

    /**
     * Dividing by density and adding 0.5 before truncating rounds to the nearest dp: 50 px at
     * density 3.0 gives 16.67 + 0.5 = 17.17, so 17.
     */
    public static int pxToDp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null source compared with an unset source
     * is not different.
     */
    public boolean isDifferentSource(String source) {
        return !TextUtils.equals(this.source, source);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public Cache createCache(File cacheDir) {
        // 1024 * 1024 * 5 is a limit of 5,242,880 bytes.
        return new Cache(cacheDir, 1024 * 1024 * 5);
    }

    public void load() {
        loadWithCallback(null);
    }

    public void loadWithCallback(@Nullable final LoadCallback loadCallback) {
        // A null or empty source returns without decoding, so the load callback never fires and
        // loaded stays false.
        if (TextUtils.isEmpty(source)) return;
        SVGARequestBuilder request = new SVGARequestBuilder()
                .url(source)
                .callback(new SVGAParser.ParseCompletion.Adapter() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The caller's callback runs before loaded is set and before the drawable
                        // is installed.
                        if (loadCallback != null) loadCallback.onLoaded(videoItem);
                        loaded = true;
                        // The dynamic entity is read when decoding completes, so it must be set
                        // before then to take effect.
                        SVGADrawable drawable = (dynamicEntity == null) ? new SVGADrawable(videoItem) : new SVGADrawable(videoItem, dynamicEntity);
                        setImageDrawable(drawable);
                        setCallback(SquareSVGAPlayerImageView.this);
                        // When detached, starting waits for onAttachedToWindow, which checks
                        // loaded.
                        if (isAttachedToWindow()) {
                            startAnimation();
                        }
                    }
                })
                .target(this)
                .build();
        parser.decode(request);
    }

    public SquareSVGAPlayerImageView setSource(String source) {
        this.source = source;
        return this;
    }

    public void setDynamicEntity(SVGADynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    /**
     * Pause events are not passed on to PlayerCallback.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onPrepare() {
        if (playerCallback != null) playerCallback.onStart();
    }

    @Override
    public void onSeek(int currentFrame, double percentage) {
        if (playerCallback != null) playerCallback.onProgress(currentFrame, percentage);
    }

    @Override
    public void onStop() {
        if (playerCallback != null) playerCallback.onEnd();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Only a completed load starts playback here; before that, the decode completion starts
        // it.
        if (loaded) {
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        stopAnimation();
    }

    // Keeps the view square, using the measured width for both sides.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public interface PlayerCallback {
        void onStart();

        void onProgress(int currentFrame, double percentage);

        void onEnd();
    }

    public interface LoadCallback {
        void onLoaded(SVGAVideoEntity videoItem);
    }
}
