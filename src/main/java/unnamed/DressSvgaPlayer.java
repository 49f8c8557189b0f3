/*
 * Plays SVGA animations in an SVGAImageView for a header dress view, decoding each source through
 * a shared parser and caching the results. Decoded entities are kept in a static LRU cache keyed
 * by label, so players bound to the same label reuse them. Decoding is requested by posting the
 * player to a single background handler thread created once for the class; handleDecode runs
 * there, and on success stores the entity and calls the bound DressViewCallback. bindData must run
 * before any play or load, because those read label and viewCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;

import java.lang.ref.WeakReference;

/**
 * svga播放实现类
 */

public class DressSvgaPlayer extends HeaderDressHolder<SVGAImageView>{

    public final static String TAG = "DressSvgaView";
    public static int MSG_DECODE = 1;
    /**
     * Holds at most 16 decoded entities, since the default LruCache counts each entry as one; it
     * is static and shared by every player.
     */
    public static LruCache<String, SVGAVideoEntity> svgaCache = new LruCache<>(16);
    public static Handler decodeHandler;
    public SVGAImageView svgaImage;
    public SVGAParser parser;
    public boolean autoPlay = true;

    public DressViewCallback viewCallback;
    /**
     * Caps playCached at one decode request until refresh resets it: an uncached first play queues
     * a decode and sets this to 1, and a second uncached play queues nothing.
     */
    public int retryCount = 0;

    public DressSvgaPlayer(@NonNull Context context, SVGAImageView svgaImageView, HeaderDressView parent) {
        this.contextRef = new WeakReference<>(context);
        this.headerRef = new WeakReference<>(parent);
        this.svgaImage = svgaImageView;
        parser = SVGAParser.Companion.getInstance();
    }

    @Override
    public <T extends DressData> void bindData(String label, T data) {
        this.label = label;
        // data must implement DressViewCallback, or this cast throws ClassCastException.
        viewCallback = (DressViewCallback) data;
    }

    @Override
    public void refresh() {
        retryCount = 0;
        if (svgaImage != null) {
            svgaImage.stopAnimation(true);
            svgaImage.setVideoItem(null);
        }
    }

    @Override
    public void updateHeader(boolean visible, int loop) {
        // A false visible flag changes nothing. When playing fails, the cached entity is dropped,
        // a decode is queued with decodeOnly true so its success reports onLoaded(true), and the
        // failure is reported to the callback.
        if (visible) {
            setViewVisibility(View.VISIBLE);
            if (autoPlay) {//播放控制
                try {
                    playCached(loop);
                } catch (Exception e) {
                    e.printStackTrace();
                    svgaCache.remove(label);
                    sendDecodeMessage(true);
                    viewCallback.onLoadFailed(e);
                }
            }
        }
    }

    @Override public SVGAImageView getView() {
        return svgaImage;
    }

    public final boolean hasCached(String url) {
        return svgaCache.get(url) != null;
    }

    public void stop() {
        svgaImage.stopPlay();
    }

    public static LruCache getCache() {
        return svgaCache;
    }

    /**
     * The player itself travels as the message object and the flag under "decodeOnly", which
     * handleDecode reads back on the decode thread.
     */
    public final void sendDecodeMessage(boolean markLocal) {
        Message message = decodeHandler.obtainMessage();
        message.what = MSG_DECODE;
        message.obj = this;
        Bundle data = new Bundle();
        data.putBoolean("decodeOnly", markLocal);
        message.setData(data);
        decodeHandler.sendMessage(message);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void play(int loop) {
        // Does nothing while an animation is already running; errors are logged rather than
        // reported to the callback.
        if (!svgaImage.isAnimating()) {
            try {
                HeaderDressLogger.debug("HeaderDressView", "start:   " + getHexString2() + " loop: " + loop +" url: " + label);
                playCached(loop);
            } catch (Exception e) {
                e.printStackTrace();
                HeaderDressLogger.error(TAG, e.getMessage());
            }
        }
    }

    public final void playCached(int loop) {
        if (hasCached(label)) {
            SVGAVideoEntity entity = svgaCache.get(label);
            svgaImage.setVideoItem(entity);
            svgaImage.setLoops(loop);
            svgaImage.startPlay();
        } else {
            if (retryCount < 1) {
                sendDecodeMessage(false);
                retryCount++;
            }
        }
    }

    public void pause() {
        svgaImage.pausePlay();
    }

    public void setClearing(boolean clearing) {
        svgaImage.stopAnimation(clearing);
    }

    public void load(boolean markLocal) {
        // A cache hit reports readiness at once, and markLocal true with a miss returns without
        // queuing a decode. Under the class lock the cache is checked again, so an entry stored
        // between the two checks is reported instead of being decoded again.
        if (hasCached(label)) {
            notifyReady();
            return;
        }
        if (markLocal) {
            return;
        }
        synchronized (HeaderDressView.class) {
            if (hasCached(label)) {
                notifyReady();
                return;
            }
            sendDecodeMessage(false);
        }
    }

    public final void notifyReady() {
        viewCallback.onLoaded(false);
    }

    static {
        HandlerThread handlerThread = new HandlerThread("SVGADecodeUrlThread");
        handlerThread.start();
        decodeHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                DressSvgaPlayer player = (DressSvgaPlayer) msg.obj;
                if (player != null) {
                    player.handleDecode(msg);
                }
                return false;
            }
        });
    }

    public void handleDecode(final Message msg) {
        // Decoding is skipped once the context reference is cleared.
        if (contextRef.get() != null) {//Context已被回收时不再解码
            if (msg.what != MSG_DECODE) {
                return;
            }
            if (TextUtils.isEmpty(label)) {
                HeaderDressLogger.debug(getHexString2(), "svgaDecode() return; url is empty!");
                return;
            }
            if (parser != null) {
                boolean decodeOnly = msg.getData().getBoolean("decodeOnly");
                // The label is captured at request time; onComplete compares it with the current
                // label, so a result for a label the player was rebound away from is neither
                // cached nor reported.
                String url = label;
                parser.decode(new SVGARequestBuilder()
                        .url(label)
                        .callback(new SVGAParser.ParseCallback() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                HeaderDressLogger.debug("HeaderDressView", " 头像装扮解析成功：  资源对应的URL: "
                                        + url
                                        + "  当前View对应的URL： " + label);
                                if (TextUtils.equals(url, label)) {
                                    getCache().put(label, videoItem);
                                    if (getViewCallback(DressSvgaPlayer.this) != null) {
                                        getViewCallback(DressSvgaPlayer.this).onLoaded(decodeOnly);
                                    }
                                }
                            }

                            @Override
                            public void onError() {
                                // A failed decode resets the retry count and clears the image
                                // before the failure is reported.
                                refresh();
                                if (getViewCallback(DressSvgaPlayer.this) != null) {
                                    getViewCallback(DressSvgaPlayer.this).onLoadFailed(new Exception("SVGA load Error: url -> " + label));
                                }
                            }
                        }).target(headerRef.get()).build());
            }
        }
    }

    public static DressViewCallback getViewCallback(DressSvgaPlayer player) {
        return player.viewCallback;
    }
}
