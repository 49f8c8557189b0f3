/*
 * Plays one gift-aisle SVGA animation, feeds it text and bitmaps through a shared TextLayer, and
 * replays it to count up combo hits. The constructor picks a paint set by position. The caller
 * then attaches a GiftBean with setGift, fills the layer with the bind and set methods, and calls
 * startPlayback with a total. startPlayback posts a handler message when the view is idle. The
 * handler callback and onFinished each either bump the count and replay, or, once the total is
 * reached, send or schedule the message that ends in notifyGiftComplete. svgaType selects the
 * mode, and a NUMBER view can refresh a linked CHANNEL view through channel.
 */
package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.api.provider.IVipMemberProvider;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftConfig;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;

import java.util.List;
import java.util.Map;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.GiftGlobalManager;
import unnamed.ImageTransition;
import unnamed.MicSeatProvider;
import unnamed.OnGiftCompleteListener;
import com.zalvotec.common.util.WeakHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppStringUtils;
import unnamed.TextLayer;

public class GiftAisleItemTextView extends SVGAPlayerImageView {
    /**
     * Used as the handler message code (what) in every send and remove call, not as a time; the
     * real delays are passed separately.
     */
    public static final int DEFAULT_DELAY = 100;
    /**
     * Slot index; 4 selects the other paint set in initPaints and makes reset clear playBigCount
     * instead of playCount.
     */
    public int position;
    public TextPaint namePaint;
    public TextPaint numberPaint;
    public TextPaint nicknamePaint;
    public TextPaint contentPaint;
    public TextPaint giftCountPaint;
    public TextPaint channelPaint;
    /**
     * Linked view whose channel text is refreshed each time this view advances a NUMBER combo; may
     * be null.
     */
    public GiftAisleItemTextView channel;
    public GiftConfig config;
    public GiftBean gift;
    public SVGATYPE svgaType;
    /**
     * playCount drives the NUMBER and CHANNEL loops, playBigCount drives the BIG loop, and
     * totalCount is the target both are compared against.
     */
    public int playCount, playBigCount, totalCount;
    /**
     * True from play() until onFinished; startPlayback only posts a new message while this is
     * false, so a running animation continues through onFinished instead.
     */
    public boolean playing;
    public OnGiftCompleteListener onGiftCompleteListener;
    public boolean giftFinished;
    public MicSeatProvider eventListener;
    /**
     * Set as the dynamic entity on every play(), so texts and bitmaps put here under a key are
     * handed to the animation.
     */
    public TextLayer textLayer = new TextLayer();

    /**
     * Runs one step of the loop for each message: below the total it advances and replays,
     * otherwise it reports completion.
     */
    public WeakHandler playHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (svgaType) {
                case CHANNEL:
                    if (playCount < totalCount) {
                        // Reloads only when the channel URL differs from the loaded source, so an
                        // unchanged channel animation is not restarted.
                        if (!TextUtils.equals(source, gift.getMsgShowUrlNew())) {
                            loadUrl(gift.getMsgShowUrlNew()).play();
                        }
                    } else {
                        notifyGiftComplete();
                    }
                    break;
                case NUMBER:
                    if (playCount < totalCount) {
                        GiftAisleItemTextView.super.reset();

                        // The next count comes from the bean plus the step; e.g. a bean count of 4
                        // with step 1 gives 5, which refreshGiftCount shows as ×5.
                        int count = gift.getPlayCount() + gift.getDoubleHitStep();
                        gift.setPlayCount(count);
                        // The last argument is true when the gift went to more than one user.
                        GiftBean.updateGiftBean(gift, config, gift.getToUserCount() > 1);
                        setPlayCount(count);

                        if (channel != null)
                            channel.refreshChannelText();


                        numberPaint.setColor(gift.getNumberColor());
                        // refreshGiftCount writes the new count into textLayer before play() binds
                        // the layer.
                        refreshGiftCount().loadUrl(gift.getDoubleHitSvga()).play();
                    } else {
                        notifyGiftComplete();
                    }
                    break;
                case BIG:
                    if (playBigCount < totalCount) {
                        GiftAisleItemTextView.super.reset();
                        // BIG advances the bean's big count by the same step and replays
                        // getBigUrl.
                        int count = gift.getBigPlayCount() + gift.getDoubleHitStep();
                        gift.setBigPlayCount(count);
                        setPlayBigCount(count);

                        loadUrl(getBigUrl()).play();
                    } else {
                        notifyGiftComplete();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Prefers the full-screen URL and falls back to the show-type URL when it is null or empty.
     */
    private String getBigUrl() {
        if (!TextUtils.isEmpty(gift.getFullScreenUrl())) {
            return gift.getFullScreenUrl();
        }
        return gift.getShowTypeUrl();
    }

    public GiftAisleItemTextView(Context context, final int position, GiftConfig c) {
        super(context);
        this.position = position;
        // position is assigned before initPaints because it decides which paints are created.
        this.config = c;
        initPaints(context);
    }

    /**
     * Fallback paint for drawText when the given paint is null: 30px fake-bold black text with a
     * black shadow.
     */
    private TextPaint getTextPaint() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(30);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

        return textPaint;
    }

    /**
     * Sets giftFinished even when gift is null; the listener is only called when a gift is set.
     */
    public final void notifyGiftComplete() {
        giftFinished = true;
        if (gift != null) onGiftCompleteListener.onGiftEnd(gift);
    }

    public boolean isGiftFinished() {
        return giftFinished;
    }

    /**
     * Acts only in CHANNEL mode; a linked NUMBER view calls this so the channel animation reloads
     * if its URL changed.
     */
    public final void refreshChannelText() {
        if (svgaType != SVGATYPE.CHANNEL)
            return;
        if (!TextUtils.equals(source, gift.getMsgShowUrlNew())) {
            loadUrl(gift.getMsgShowUrlNew()).play();
        }
    }

    /**
     * Sets the target, drops any queued step, and posts one at once when idle; while playing, the
     * next onFinished picks up the new total.
     */
    public void startPlayback(int total) {
        this.totalCount = total;
        playHandler.removeMessages(DEFAULT_DELAY);
        if (!playing) {
            playHandler.sendEmptyMessage(DEFAULT_DELAY);
        }
    }

    /**
     * Runs when an animation ends: clears playing, then, per mode, either advances and replays or
     * schedules the handler message that completes the gift.
     */
    @Override
    public void onFinished() {
        super.onFinished();
        if (eventListener != null) eventListener.onFinish(gift);
        playing = false;
        switch (svgaType) {
            case CHANNEL:
                if (playCount < totalCount) {
                    if (!TextUtils.equals(source, gift.getMsgShowUrlNew())) {
                        loadUrl(gift.getMsgShowUrlNew()).play();
                    }
                    // Cancels a completion message queued earlier, so the gift is not reported
                    // finished while the combo keeps going.
                    playHandler.removeMessages(DEFAULT_DELAY);
                } else {
                    // Waits showTime seconds before completing; e.g. showTime 3 posts after 3000
                    // ms, and the handler then finds the total reached and calls
                    // notifyGiftComplete.
                    playHandler.sendEmptyMessageDelayed(DEFAULT_DELAY, gift.getShowTime() * 1000);
                }
                break;
            case NUMBER:
                if (playCount < totalCount) {
                    super.reset();

                    int count = gift.getPlayCount() + gift.getDoubleHitStep();
                    gift.setPlayCount(count);
                    GiftBean.updateGiftBean(gift, config, gift.getToUserCount() > 1);
                    setPlayCount(count);

                    if (channel != null)
                        channel.refreshChannelText();


                    numberPaint.setColor(gift.getNumberColor());
                    refreshGiftCount().loadUrl(gift.getDoubleHitSvga()).play();
                    playHandler.removeMessages(DEFAULT_DELAY);
                } else {
                    playHandler.sendEmptyMessageDelayed(DEFAULT_DELAY, gift.getShowTime() * 1000);
                }
                break;
            case BIG:
                if (playBigCount < totalCount) {
                    super.reset();
                    int count = gift.getBigPlayCount() + gift.getDoubleHitStep();

                    gift.setBigPlayCount(count);
                    setPlayBigCount(count);
                    loadUrl(getBigUrl()).play();
                    playHandler.removeMessages(DEFAULT_DELAY);
                } else {
                    // The box branch runs once per gift: hasPlayBox is set before the replay, so
                    // the next onFinished falls through to the 500 ms completion.
                    if (gift.shouldOpenBox() && !gift.isHasPlayBox()) {
                        if (gift.isVapGift()) {
                            // VAP gifts end here at once, without marking the box as played.
                            onGiftCompleteListener.onGiftEnd(gift);
                        } else {
                            gift.setHasPlayBox(true);
                            // 判断礼物是否为大动画
                            if (gift.isBigGift()) {
                                if (onGiftCompleteListener != null) onGiftCompleteListener.onGiftShown(gift);
                                loadUrl(getBigUrl()).play();
                            } else {
                                // Non-big gifts skip the replay and post the next step at once.
                                playHandler.sendEmptyMessageDelayed(DEFAULT_DELAY, 0L);
                            }
                        }
                    } else {
                        playHandler.sendEmptyMessageDelayed(DEFAULT_DELAY, 500);
                    }
                }
                break;
        }
    }

    /**
     * Each entry maps a layer key to an image URL; a null map is a no-op and entries with empty
     * URLs are skipped.
     */
    public GiftAisleItemTextView loadImages(Map<String, String> map) {

        if (map == null) return this;

        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) continue;
            loadImage(entry.getValue(), entry.getKey());
        }
        return this;
    }


    public GiftAisleItemTextView setSenderBg(String url) {
        if (TextUtils.isEmpty(url)) return this;
        loadBackground(url, "senderBg");
        return this;
    }

    public GiftAisleItemTextView setSenderAvatar(String url, int vipLevel) {
        // The avatar loads under this key as spelled; the VIP icon also needs a positive level and
        // the global show flag equal to 1.
        loadAvatar(url, "senderAVAtar");
        if (vipLevel > 0) {
            if (1 == GiftGlobalManager.getInstance().getShowVipIconInGift()) {
                loadVipIcon("vipIconFrom", vipLevel);
            }
        }
        return this;
    }

    public GiftAisleItemTextView setSenderName(String name) {
        drawText(name, namePaint, "senderName");

        return this;
    }

    public GiftAisleItemTextView setRecvBg(String url) {
        if (TextUtils.isEmpty(url)) return this;
        loadBackground(url, "recvBg");
        return this;
    }

    public GiftAisleItemTextView setRecvAvatar(String url, int vipLevel) {
        loadAvatar(url, "recvAvatar");
        if (vipLevel > 0) {
            if (1 == GiftGlobalManager.getInstance().getShowVipIconInGift()) {
                loadVipIcon("vipIconTo", vipLevel);
            }
        }
        return this;
    }

    public GiftAisleItemTextView setTreasureNoticeIcon(String url) {
        loadImage(url, "treasureNoticeIcon");
        return this;
    }

    /**
     * Moves the current user's entry to the front of the caller's own list, then loads at most the
     * first three avatars as recvAvatar1 to recvAvatar3; e.g. five receivers with the current user
     * fourth put that user under recvAvatar1.
     */
    public GiftAisleItemTextView setRecvAvatars(List<GiftBean.RecvUserInfo> urls) {
        GiftBean.RecvUserInfo currentRecvUser = null;
        for (GiftBean.RecvUserInfo user : urls) {
            if (TextUtils.equals(user.getToUid(), GiftGlobalManager.getInstance().getCurrentUid())) {
                currentRecvUser = user;
                break;
            }
        }

        if (currentRecvUser != null) {
            urls.remove(currentRecvUser);
            urls.add(0, currentRecvUser);
        }
        for (int i = 0; i < urls.size() && i <= 2; i++) {
            loadAvatar(urls.get(i).getToAvatar(), "recvAvatar" + (i + 1));
        }
        return this;
    }

    public GiftAisleItemTextView setRecvName(String name) {
        drawText(name, namePaint, "recvName");
        return this;
    }

    /**
     * The key content uses contentPaint and every other key uses nicknamePaint; a nickname of 7 or
     * more chars keeps its first 6, so abcdefgh becomes abcdef. Empty values and a null map are
     * skipped.
     */
    public GiftAisleItemTextView bindTextData(Map<String, String> data) {

        if (data != null) {
            String key, value;
            TextPaint textPaint;
            for (Map.Entry<String, String> entry : data.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                if (TextUtils.isEmpty(value)) continue;

                if ("content".equals(key)) {
                    textPaint = contentPaint;
                } else {
                    if ("nickname".equals(key) && value.length() >= 7)
                        value = value.substring(0, 6);
                    textPaint = nicknamePaint;
                }

                textLayer.put(value, textPaint, key);
            }
        }
        return this;
    }

    public GiftAisleItemTextView setChannelText(String text) {
        textLayer.put(text, channelPaint, "channelText");
        return this;
    }

    /**
     * Calls textLayer.clear() first, so this runs ahead of the other setters. giftCount becomes
     * text in giftCountPaint, and every other key is loaded as an image under that key.
     */
    public GiftAisleItemTextView bindGiftData(Map<String, String> data) {
        textLayer.clear();

        String key, value;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            if ("giftCount".equals(key)) {
                textLayer.put(value, giftCountPaint, "giftCount");
            } else if ("giftIcon".equals(key)) {
                loadImage(value, "giftIcon");
            } else {
                loadImage(value, key);
            }
        }

        return this;
    }

    public GiftAisleItemTextView setGiftIcon(String url) {
        loadImage(url, "giftIcon");
        return this;
    }


    /**
     * Danmu gifts clear the layer instead of showing a count. Otherwise 0 gives empty text, 1 to
     * 9999 give e.g. ×12, and 10000 or more show ×9999+.
     */
    public GiftAisleItemTextView refreshGiftCount() {

        if (gift.isDanmuGift()) {
            textLayer.clear();
            return this;
        }
        String countText;
        if (playCount == 0) {
            countText = "";
        } else if (playCount < 10000) {
            countText = "×" + playCount;
        } else {
            countText = "×9999+";
        }
        textLayer.put(countText, numberPaint, "giftCount");
        return this;
    }

    /**
     * totalCount comes from the bean. It is then forced to 0 for a box gift with box animation,
     * box not yet played and no big plays so far, so the BIG checks fail until startPlayback sets
     * a total.
     */
    public GiftAisleItemTextView setGift(GiftBean gift) {
        this.gift = gift;
        totalCount = gift.getTotalCount();
        if (this.position != 4) {
            // numberPaint is only created for positions other than 4.
            numberPaint.setColor(gift.getNumberColor());
        }
        if (gift.isBoxGift() && !gift.isNoBoxAnim() && !gift.isHasPlayBox()) {
            if (playBigCount == 0) {
                totalCount = 0;
            }
        }

        return this;
    }

    /**
     * Removes every queued message, so no delayed completion fires after release.
     */
    public void release() {
        stopAnimation(true);
        setPlayerCallback(null);
        playHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the counter that matches the position's mode and, outside position 4, restores the
     * white count color.
     */
    public void reset() {
        totalCount = 0;
        if (this.position == 4)
            playBigCount = 0;
        else {
            playCount = 0;
            numberPaint.setColor(Color.WHITE);
        }
    }

    /**
     * A null paint falls back to getTextPaint; the text goes through AppStringUtils.truncate with
     * limit 6 before it is stored under key.
     */
    public final void drawText(String name, TextPaint textPaint, String key) {
        if (textPaint == null) {
            textPaint = getTextPaint();
        }
        String text = AppStringUtils.truncate(name, 6);
        textLayer.put(text, textPaint, key);
    }

    @Override
    public void play() {
        // Binds textLayer, flags playing, clears giftFinished and reports parse start;
        // onEntityLoaded reports play start when playFromUrl calls back.
        dynamicEntity = textLayer;

        playing = true;
        giftFinished = false;
        if (eventListener != null) eventListener.onStartParse(gift);
        super.playFromUrl(videoItem -> onEntityLoaded(videoItem));
    }

    public final void onEntityLoaded(SVGAVideoEntity videoItem) {
        if (eventListener != null) eventListener.onStartPlay(gift);
    }

    public void clearText() {
        textLayer.clear();
    }

    public void clearTextLayer() {
        if (textLayer != null) textLayer.clear();
    }

    /**
     * Loads asynchronously and stores the bitmap in textLayer under key when it is ready, so it
     * can arrive after play() has started; a cleared load leaves the layer unchanged.
     */
    public final void loadImage(String url, final String key) {
        ImageLoader.loadUrlBitmapTarget(mContext, url, new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> glideAnimation) {
                textLayer.setBitmap(resource, key);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 加载背景图
     */
    public final void loadBackground(final String url, final String key) {
        ImageLoader.loadUrlBitmapTarget(mContext, url, new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> glideAnimation) {
                textLayer.setBitmap(resource, key);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * 加载头像;
     *
     * @param picUrl    头像地址
     * @param keyString key
     */
    public final void loadAvatar(String picUrl, final String keyString) {
        ImageLoader.loadUrlBitmapTarget(mContext, picUrl, new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                textLayer.setBitmap(resource, keyString);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 加载一个VipIcon;
     *
     * @param key   展示的键值;
     * @param level 会员等级;
     */
    public final void loadVipIcon(final String key, int level) {
        // Gets the icon URL for the level from the provider found at this ARouter path.
        String vipUrl = ((IVipMemberProvider) ARouter.getInstance().build("/vip/getvipmember").navigation()).getVipLevelName(level);
        ImageLoader.loadUrlBitmapTarget(mContext, vipUrl, new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                textLayer.setBitmap(resource, key);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Position 4 gets giftCountPaint, contentPaint and nicknamePaint; any other position gets
     * numberPaint, namePaint and channelPaint, and the paints not built stay null. Sizes are sp
     * values converted with sp2px.
     */
    public final void initPaints(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "DINNextW1G-BoldItalic.ttf");
        if (this.position == 4) {
            giftCountPaint = new TextPaint();
            giftCountPaint.setColor(Color.WHITE);
            giftCountPaint.setTextAlign(Paint.Align.CENTER);
            giftCountPaint.setTypeface(typeface);
            giftCountPaint.setTextSize(DensityUtils.sp2px(context, 13));

            contentPaint = new TextPaint();
            contentPaint.setColor(Color.WHITE);
            contentPaint.setTextAlign(Paint.Align.CENTER);
            contentPaint.setTypeface(typeface);
            contentPaint.setTextSize(DensityUtils.sp2px(context, 28));
            nicknamePaint = new TextPaint();
            nicknamePaint.setColor(Color.WHITE);
            nicknamePaint.setTextAlign(Paint.Align.CENTER);
            nicknamePaint.setTextSize(DensityUtils.sp2px(context, SVGAPlayerImageView.scaleTextSize(context, 32)));
        } else {
            numberPaint = new TextPaint();
            numberPaint.setTextAlign(Paint.Align.CENTER);
            numberPaint.setColor(Color.WHITE);
            numberPaint.setTypeface(typeface);
            numberPaint.setTextSize(DensityUtils.sp2px(context, 13));

            namePaint = new TextPaint();
            namePaint.setColor(Color.WHITE);
            namePaint.setTextAlign(Paint.Align.CENTER);
            namePaint.setTextSize(DensityUtils.sp2px(context, SVGAPlayerImageView.scaleTextSize(context, 20)));

            channelPaint = new TextPaint();
            channelPaint.setColor(0xFFFFF133);
            channelPaint.setTextAlign(Paint.Align.CENTER);
            channelPaint.setTextSize(DensityUtils.sp2px(context, SVGAPlayerImageView.scaleTextSize(context, 20)));
        }
    }

    public void setSvgaType(SVGATYPE type) {
        svgaType = type;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayBigCount(int playCount) {
        this.playBigCount = playCount;
    }

    public void setOnGiftCompleteListener(OnGiftCompleteListener onGiftCompleteListener) {
        this.onGiftCompleteListener = onGiftCompleteListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setChannel(GiftAisleItemTextView channel) {
        this.channel = channel;
    }

    public void setEventListener(MicSeatProvider provider) {
        this.eventListener = provider;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        textLayer.clear();
    }

    public enum SVGATYPE {
        CHANNEL, NUMBER, BIG
    }

}
