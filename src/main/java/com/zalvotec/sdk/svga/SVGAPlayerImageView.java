/*
 * Keeps a source to load plus a parse-and-play step on top of the base SVGA view. load, loadAsset
 * and setSource only record a source string and whether it is an asset. play asks the shared
 * SVGAParser to decode that source, and on the main-thread result it sets the video item and can
 * start the animation. parsedSource records which source the current video item came from. A
 * repeated play with the same source reuses that item, a changed source forces a new parse, and
 * results for a source that was replaced meanwhile are dropped. Playback events from the base view
 * are forwarded to an optional SvgaPlayerCallback.
 */
package com.zalvotec.sdk.svga;

import java.io.File;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zalvotec.sdk.svga.parser.SVGAParser;


/**
 * 带加载的SVGA播放View：load(url) / loadAsset(name) 设置资源，play() / start() 解析并播放。
 * 资源未变时复用上次解析结果。
 */
public class SVGAPlayerImageView extends SVGAImageView implements SVGAImageView.StepListener {

    /**
     * 播放回调，按需覆写。
     */
    public interface SvgaPlayerCallback {
        default void onFinished() {
        }

        /**
         * onStep below calls this right after onStep, with the same frame and percentage.
         */
        default void onFrame(int frame, double percent) {
        }

        default void onStep(int frame, double percentage) {
        }

        default void onRepeat() {
        }

        default void onPause() {
        }

        /**
         * Fired from stopAnimation only when the animator was running just before the stop, so
         * stopping an idle view reports nothing.
         */
        default void onStopped() {
        }
    }

    /**
     * 解析回调
     */
    public interface SvgaParseCallback {
        /**
         * Runs on the main thread when the parse result arrives, or synchronously inside play when
         * the already parsed video item is reused.
         */
        void onParsed(SVGAVideoEntity videoEntity);

        /**
         * Called synchronously when the source is empty, or later when the parse fails while the
         * same source is still set.
         */
        default void onError() {
        }
    }

    /**
     * 加载结果回调
     */
    public interface LoadCallback {
        /**
         * playFromUrl adapts this to SvgaParseCallback, so it follows the same timing rules as
         * onParsed.
         */
        void onLoaded(SVGAVideoEntity videoEntity);

        default void onError() {
        }
    }

    /**
     * Same shape as LoadCallback; playWithCallback adapts it in the same way.
     */
    public interface OnLoadListener {
        void onLoaded(SVGAVideoEntity videoEntity);

        default void onError() {
        }
    }

    /**
     * URL, file path or asset name. It is null after release, and play reports an error while it
     * is empty.
     */
    public String source;
    /**
     * Makes play use decodeFromAssets instead of decodeFromURL. loadSvgaFile sets it false and
     * decodes the file itself.
     */
    public boolean fromAsset;
    /**
     * 已解析的资源，等于 source 时不再解析
     */
    public String parsedSource;
    /**
     * May be null; every forwarding method below checks for null first.
     */
    public SvgaPlayerCallback playerCallback;
    /**
     * Texts and images for the animation's keyed layers, set before play (gift aisles); this
     * player keeps them for the view but draws only the animation's own image.
     */
    public unnamed.SVGADynamicEntity dynamicEntity;

    public SVGAPlayerImageView(Context context) {
        this(context, null);
    }

    public SVGAPlayerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAPlayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registers this view as the base view's step listener, so the onStep, onRepeat,
        // onFinished and onPause overrides below receive its events.
        stepListener = this;
        // The first view to be built supplies the context; decodeFromAssets reports an error while
        // the parser has none.
        if (SVGAParser.Companion.getInstance().context == null) {
            SVGAParser.Companion.getInstance().init(context);
        }
    }

    /**
     * SVGA里绘制的文字不随系统字体缩放。
     */
    public static float scaleTextSize(Context context, float size) {
        // Dividing by the font scale cancels a later multiplication by the same scale. For
        // example, 30 at fontScale 1.5 becomes 20. A non-positive scale leaves the size as it is.
        float fontScale = context.getResources().getConfiguration().fontScale;
        return fontScale > 0 ? size / fontScale : size;
    }

    /**
     * Same as loadUrl and setSource(url). None of these starts a parse; play or start must follow.
     */
    public SVGAPlayerImageView load(String url) {
        return setSource(url, false);
    }

    public SVGAPlayerImageView loadUrl(String url) {
        return setSource(url, false);
    }

    public SVGAPlayerImageView loadAsset(String assetName) {
        return setSource(assetName, true);
    }

    public SVGAPlayerImageView setSource(String source, boolean fromAsset) {
        // TextUtils.equals treats two nulls as equal. Setting the same string again, even with a
        // different fromAsset, keeps the parsed state.
        if (!TextUtils.equals(this.source, source)) {
            parsedSource = null;
        }
        this.source = source;
        this.fromAsset = fromAsset;
        return this;
    }

    public SVGAPlayerImageView setSource(String url) {
        return setSource(url, false);
    }

    /**
     * Plays an SVGA file from local storage (a downloaded skin's animation), once parsed.
     */
    public void loadSvgaFile(final File file) {
        // Going through setSource clears parsedSource when the path changed, so isLoading is true
        // until the result arrives.
        setSource(file.getAbsolutePath(), false);
        // Snapshot of the source this parse belongs to, checked against the current source when
        // the result arrives.
        final String requested = source;
        // Decodes the file directly instead of through play, so it parses again even when this
        // path is already parsed, and it has no parse callback.
        SVGAParser.Companion.getInstance().decodeFromFile(file, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity entity) {
                if (!TextUtils.equals(requested, source)) {
                    return;
                }
                parsedSource = requested;
                setVideoItem(entity);
                startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 播放网络资源，解析完成后回调
     */
    public void playFromUrl(final LoadCallback callback) {
        // Plays the current source of any kind, asset or not. A null callback passes null, so play
        // reports nothing.
        play(true, callback == null ? null : new SvgaParseCallback() {
            @Override
            public void onParsed(SVGAVideoEntity videoEntity) {
                callback.onLoaded(videoEntity);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    public void playWithCallback(final OnLoadListener listener) {
        play(true, listener == null ? null : new SvgaParseCallback() {
            @Override
            public void onParsed(SVGAVideoEntity videoEntity) {
                listener.onLoaded(videoEntity);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    public boolean isSameSource(String source) {
        return TextUtils.equals(this.source, source);
    }

    public SVGAPlayerImageView setPlayerCallback(SvgaPlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
        return this;
    }

    public SVGAPlayerImageView clearAfterStop(boolean clear) {
        setClearsAfterStop(clear);
        return this;
    }

    /**
     * Same as start(): parse if needed, then play.
     */
    public void play() {
        play(true, null);
    }

    /**
     * For a plain image loaded into this view instead of an SVGA: the running animation is stopped
     * and cleared so it does not cover the image.
     */
    public SVGAPlayerImageView setLoadStaticImg(boolean staticImg) {
        // false does nothing. true stops and clears, which also fires onStopped if an animation
        // was running.
        if (staticImg) {
            stopAnimation(true);
        }
        return this;
    }

    public void start() {
        play(true, null);
    }

    /**
     * Pauses (false) or resumes (true) the running animation, e.g. a dynamic icon while its view is hidden.
     */
    public void setPlaying(boolean playing) {
        // Only resumes or pauses the base view's animation; it never starts a parse.
        if (playing) {
            resumeAnimation();
        } else {
            pauseAnimation();
        }
    }

    /**
     * 解析当前资源，autoPlay 为 true 时解析完开始播放。
     */
    public void play(final boolean autoPlay, final SvgaParseCallback parseCallback) {
        // This error comes synchronously, whereas parse errors arrive later through the main
        // handler.
        if (TextUtils.isEmpty(source)) {
            if (parseCallback != null) {
                parseCallback.onError();
            }
            return;
        }
        // Reuse needs both a video item and a parsedSource equal to the current source. The
        // callback runs before startAnimation.
        if (videoItem != null && TextUtils.equals(parsedSource, source)) {
            if (parseCallback != null) {
                parseCallback.onParsed(videoItem);
            }
            if (autoPlay) {
                startAnimation();
            }
            return;
        }
        // Captured so a result can be matched to the source that asked for it. If load("b") is
        // called while "a" is parsing, the result for "a" is ignored.
        final String requested = source;
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity entity) {
                // 加载期间换了资源的结果丢掉
                if (!TextUtils.equals(requested, source)) {
                    return;
                }
                // parsedSource is set before the video item and the callback, so isParseCompleted
                // is already true inside onParsed.
                parsedSource = requested;
                setVideoItem(entity);
                if (parseCallback != null) {
                    parseCallback.onParsed(entity);
                }
                if (autoPlay) {
                    startAnimation();
                }
            }

            @Override
            public void onError() {
                // Errors for a replaced source are dropped too. parsedSource stays unchanged, so
                // the next play retries the parse.
                if (parseCallback != null && TextUtils.equals(requested, source)) {
                    parseCallback.onError();
                }
            }
        };
        if (fromAsset) {
            SVGAParser.Companion.getInstance().decodeFromAssets(source, completion);
        } else {
            SVGAParser.Companion.getInstance().decodeFromURL(source, completion);
        }
    }

    public boolean isPlaying() {
        return isAnimating();
    }

    /**
     * 标记当前资源是否已解析；false 时下次播放重新解析。
     */
    public void setParseCompleted(boolean completed) {
        // true marks the current source as parsed whatever the video item is. play still needs a
        // non-null videoItem to reuse it.
        parsedSource = completed ? source : null;
    }

    /**
     * 停止并回到第一帧，保留资源。
     */
    public void reset() {
        // Goes through the overridden stopAnimation, so onStopped fires if the animation was
        // running, and the video item is kept.
        stopAnimation(false);
        currentFrame = 0;
    }

    public void resetView() {
        setVisibilityOfImage(true);
    }

    public void clearContent() {
        stopAnimation(true);
    }

    /**
     * 停止并丢掉资源。
     */
    public void release() {
        // Stops first, then drops the item and both source fields. Afterwards isLoading is false
        // and play reports an error until a new source is set.
        stopAnimation(true);
        setVideoItem(null);
        parsedSource = null;
        source = null;
    }

    @Override
    public void stopAnimation(boolean clear) {
        // Read before the base stop runs, so onStopped reflects whether anything was playing at
        // the moment of the call.
        boolean wasRunning = animator != null && animator.isRunning();
        super.stopAnimation(clear);
        if (wasRunning && playerCallback != null) {
            playerCallback.onStopped();
        }
    }

    @Override
    public void onStep(int frame, double percentage) {
        if (playerCallback != null) {
            playerCallback.onStep(frame, percentage);
            playerCallback.onFrame(frame, percentage);
        }
    }

    @Override
    public void onRepeat() {
        if (playerCallback != null) {
            playerCallback.onRepeat();
        }
    }

    @Override
    public void onFinished() {
        if (playerCallback != null) {
            playerCallback.onFinished();
        }
    }

    @Override
    public void onPause() {
        if (playerCallback != null) {
            playerCallback.onPause();
        }
    }

    /**
     * 动态替换内容，保存给绘制使用（当前绘制不替换图层）
     */
    public void setDynamicEntity(unnamed.SVGADynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
    }

    /** Whether the current source is parsed (what setParseCompleted marks). */
    public boolean isParseCompleted() {
        // When source and parsedSource are both null this is false, while TextUtils.equals alone
        // would say true.
        return parsedSource != null && TextUtils.equals(parsedSource, source);
    }

    /** Mute state the room-cover badge sets; an SVGA plays no sound of its own here. */
    public boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** Frame-rate factor the seat ripple asks for on low-end devices; kept for the animation. */
    public float fpsScale = 1f;

    public void setFpsScale(float fpsScale) {
        this.fpsScale = fpsScale;
    }

    /** A source is set but not parsed yet: its parse is still running (or failed). */
    public boolean isLoading() {
        // After setSource("a.svga"), parsedSource is null, so this is true until a successful
        // parse sets parsedSource. It stays true after a failed parse.
        return !TextUtils.isEmpty(source) && !TextUtils.equals(parsedSource, source);
    }

    /** Shows the current animation's first frame without playing. */
    public void showStatic() {
        // Does nothing when no item has been set yet; otherwise steps to frame 0 with play set to
        // false.
        if (videoItem != null) {
            stepToFrame(0, false);
        }
    }
}
