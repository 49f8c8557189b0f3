/*
 * Plays one gift's animation inside a RelativeLayout for a single gift aisle. showGift stores the
 * GiftBean, updates it with the GiftConfig and calls showChannel. For the special aisle type,
 * showChannel posts spine, VAP or big-SVGA playback to the main thread; for other types it builds
 * and plays the channel banner and the combo-count SVGA views. VAP and VAP-box files are cached
 * under a download directory keyed by the MD5 of their URL: a cached file is played straight away,
 * otherwise it is downloaded and played from the download callback. Completion returns through
 * onGiftEnd, either from child views or from resetPlaying then dispatchFinish, and either replays
 * the gift once after its box has been opened or forwards to completeListener. The giftBean field,
 * the vapPlaying and vapBoxPlaying flags and the child view fields are shared by all these paths,
 * and isPlayFinished reads them.
 */
package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.mix.TextConf;
import com.tencent.qgame.animplayer.util.ALog;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftConfig;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FileNameResolver;
import unnamed.VapLogger;
import unnamed.DownloadTask;
import unnamed.DownloadCallback;
import unnamed.VapBoxHelper;
import unnamed.AnimViewHelper;
import unnamed.DensityUtils;
import unnamed.DownloadManager;
import unnamed.ViewSizeUtils;
import unnamed.OnGiftCompleteListener;
import unnamed.BitmapTarget;
import unnamed.GiftGlobalManager;
import unnamed.GiftPanelConfig;
import unnamed.AppStringUtils;
import unnamed.MicSeatProvider;
import unnamed.ImageTransition;

public class GiftChannelView extends RelativeLayout implements OnGiftCompleteListener {

    /**
     * Aisle type that routes a gift to full-size playback (spine, VAP or big SVGA) instead of the
     * banner views; it also gates the box replay in onGiftEnd and the checks in isPlayFinished.
     */
    public static final int TYPE_SPECIAL = 4;

    /**
     * Stays -1 for views built through the AttributeSet constructors, which set neither this,
     * context nor mainHandler.
     */
    public int aisleType = -1;
    /**
     * 0 makes the channel view fill the parent and pins the number view to the right edge; any
     * other value gives the channel view a fixed 325dp width and places the number view to its
     * right.
     */
    public int aisleIndex;
    /**
     * Records which layout params bigView currently holds, so updateFullScreenLayout swaps them
     * only when the full-screen state actually changes.
     */
    public boolean fullScreen = false;
    /**
     * Gift currently shown; null means the aisle is idle (see isIdle and hasGift), and resetViews
     * sets it back to null.
     */
    public GiftBean giftBean;
    public MicSeatProvider eventListener;
    public Handler mainHandler;
    public GiftConfig giftConfig;
    public AnimView animView;
    public GiftAisleItemTextView numberView, channelView, bigView;
    public OnGiftCompleteListener completeListener;
    public Context context;
    /**
     * Square of the shorter screen side, centred in the parent; built lazily and reused when
     * leaving full screen.
     */
    public RelativeLayout.LayoutParams bigLayoutParams;
    public RelativeLayout.LayoutParams fullScreenLayoutParams;
    // 标示Vap是否正在播放
    public boolean vapPlaying;
    /**
     * Set by showVapBox and cleared only in onGiftEnd for special-aisle VAP-box gifts, so
     * isPlayFinished waits on it for an unopened VAP box.
     */
    public boolean vapBoxPlaying;

    /**
     * Gift last handed to the spine view; assigned only after the spine JSON exists on disk.
     */
    public GiftBean spineGift;

    public GiftChannelView(Context context, int aisleType) {
        this(context, aisleType, 0);
    }

    public GiftChannelView(Context context, int aisleType, int aisleIndex) {
        super(context);
        this.context = context;
        this.aisleType = aisleType;
        this.aisleIndex = aisleIndex;
        // Main-looper handler used to post showChannel's playback branches and dispatchFinish, so
        // view changes run on the UI thread whichever thread calls showChannel or resetPlaying.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Uses the shorter side so the big view's square fits in both orientations, e.g. a 1080x2340
     * display gives 1080.
     */
    private int getWidthPixels() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Only calls super; aisleType stays -1 and context and mainHandler stay null, so methods that
     * use them expect one of the two-argument or three-argument constructors.
     */
    public GiftChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GiftChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Notifies eventListener first, then runs the same end handling as a child view's completion;
     * it does nothing once resetViews has cleared giftBean.
     */
    public final void dispatchFinish() {
        if (giftBean == null) return;

        if (eventListener != null) {
            eventListener.onFinish(giftBean);
        }
        onGiftEnd(giftBean);
    }


    /**
     * An unopened box gift plays its box through showBigSvga, which branches to showVapBox for VAP
     * boxes; everything else, including the second pass after the box is opened, goes to playVap.
     */
    public final void playGift() {
        if (giftBean != null && giftBean.isBoxGift() && !giftBean.isHasPlayBox()) {
            showBigSvga();
        } else {
            playVap();
        }
    }

    /**
     * Only stops the AnimView's audio player; the view stays attached and giftBean is unchanged.
     */
    public void clearAnim(boolean animStop) {
        if (animView != null) {
            AnimViewHelper.stopAudioPlayer(animView);
        }
    }

    /**
     * Needs animView to exist; playVap creates it before reaching here, and the download callback
     * checks it for null first.
     */
    public final void playLocalFile(File file) {
        if (eventListener != null) {
            eventListener.onStartPlay(giftBean);
        }
        animView.startPlay(file);
    }

    /**
     * 构建锚点Map
     */
    @NonNull
    public final Map<String, String> getAnchorPointMap() {
        // Always returns a new map, empty when the gift has no anchor info; giftBean must be
        // non-null.
        Map<String, String> anchorPointMap = new HashMap<>();
        // 获取锚位信息
        if (giftBean.getAnchorPointInfo() != null) {
            // Entries with a null key or value are skipped; an entry whose key equals its value,
            // e.g. "name" to "name", gets its value from replaceFixedAnchorPoint("name") instead.
            for (Map.Entry<String, String> entry : giftBean.getAnchorPointInfo().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key == null || value == null) {
                    continue;
                }
                // 锚位为固定值时替换
                if (TextUtils.equals(key, value)) {
                    value = giftBean.replaceFixedAnchorPoint(key);
                }
                anchorPointMap.put(key, value);
            }
        }

        return anchorPointMap;
    }

    /**
     * 根据布局信息 修改布局
     */
    public final boolean updateFullScreenLayout(GiftBean giftBean) {
        // The value returned here also decides whether showBigSvga picks the full-screen URL;
        // bigView must already exist because both branches change its layout.
        boolean isFullScreen = giftBean.isFullScreenGift();
        if (isFullScreen && giftBean.isBoxGift()) { // 宝箱礼物在宝箱播放后才全屏
            isFullScreen = giftBean.isHasPlayBox();
        }
        // The scale type is set only on entering full screen; the branch that leaves full screen
        // changes just the layout params.
        if (isFullScreen && !fullScreen) {
            fullScreen = true;
            if (fullScreenLayoutParams == null) {
                fullScreenLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fullScreenLayoutParams.addRule(CENTER_IN_PARENT);
            }
            bigView.setLayoutParams(fullScreenLayoutParams);
            bigView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (!isFullScreen && fullScreen) {
            fullScreen = false;
            if (bigLayoutParams == null) {
                // Recreated only if missing, with the same shorter-side square that showBigSvga
                // uses.
                bigLayoutParams = new RelativeLayout.LayoutParams(getWidthPixels(), getWidthPixels());
                bigLayoutParams.addRule(CENTER_IN_PARENT);
            }
            bigView.setLayoutParams(bigLayoutParams);
        }

        return isFullScreen;
    }

    public final void bindAnimListener() {
        // Installed again on every playVap; completion and failure both go through resetPlaying,
        // which clears vapPlaying and posts dispatchFinish.
        animView.setAnimListener(new IAnimListener() {

            @Override
            public void onVideoComplete() {
                WBLogger.Remote.logCustom(Log.VERBOSE, "WB_GIFT",
                        "onVideoComplete, giftBean: " + giftBean, Policy.POLICY_FULL);
                resetPlaying();
            }

            @Override
            public void onVideoStart() {
                WBLogger.Remote.logCustom(Log.VERBOSE, "WB_GIFT",
                        "onVideoStart, giftBean: " + giftBean, Policy.POLICY_FULL);
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {

            }

            @Override
            public void onVideoDestroy() {
                WBLogger.Remote.logCustom(Log.VERBOSE, "WB_GIFT",
                        "onVideoDestroy, giftBean: " + giftBean, Policy.POLICY_FULL);
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                WBLogger.Remote.logCustom(Log.VERBOSE, "WB_GIFT",
                        "onFailed, giftBean: " + giftBean, Policy.POLICY_FULL);
                resetPlaying();
            }

            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                try {
                    final int videoH = config.getHeight();
                    final int videoW = config.getWidth();

                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    // 屏幕的高和宽
                    final int screenH = dm.heightPixels;
                    final int screenW = dm.widthPixels;

                    // 缩放视频使其铺满整个屏幕
                    float scaleRatio = Math.min(videoW * 1.0f / screenW,
                            videoH * 1.0f / screenH);
                    final int scaledWidth = (int) (videoW / scaleRatio);
                    final int scaledHeight = (int) (videoH / scaleRatio);

                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
                    layoutParams.addRule(CENTER_IN_PARENT);
                    // Posted so the layout change runs on the main thread; the null check skips it
                    // when showSpine or releaseViews has dropped animView in the meantime.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (animView == null) {
                                return;
                            }
                            // 设置x方向对其偏移量
                            if (scaledWidth > screenW) {
                                int mMarginLeft = (scaledWidth - screenW) / 2;
                                layoutParams.leftMargin = -mMarginLeft;
                                layoutParams.rightMargin = -mMarginLeft;
                            }

                            // 设置y方向对其偏移量
                            if (scaledHeight > screenH) {
                                int mMarginTop = (scaledHeight - screenH) / 2;
                                layoutParams.bottomMargin = -mMarginTop;
                                layoutParams.topMargin = -mMarginTop;
                            }
                            animView.setLayoutParams(layoutParams);
                        }
                    });
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();

                    // Returns false when reading the config or the display metrics throws.
                    return false;
                }
            }
        });
    }

    public final void initAnimLog() {
        // Turns off the player's debug output and routes its logs to VapLogger; called before each
        // VAP and VAP-box playback.
        ALog.INSTANCE.setDebug(false);
        ALog.INSTANCE.setLog(new VapLogger());
    }

    public final void applyMute() {
        // Mute follows the global panel config; nothing changes when that config or animView is
        // null.
        GiftPanelConfig giftPanelConfig = GiftGlobalManager.getInstance().getConfig();
        if (giftPanelConfig != null && animView != null) {
            animView.setMute(giftPanelConfig.isVapMute());
        }
    }

    public void showGift(GiftBean giftBean) {
        if (giftBean == null) return;
        this.giftBean = giftBean;

        // The third argument is true for gifts sent to more than one receiver; the bean is updated
        // before showChannel reads its URLs.
        GiftBean.updateGiftBean(giftBean, giftConfig, giftBean.getToUserCount() > 1);
        showChannel();
    }

    public final void showBigSvga() {
        WBLogger.Remote.logCustom(Log.VERBOSE, "WB_GIFT",
                "showBigSvga, giftBean: " + giftBean, Policy.POLICY_FULL);
        // A null gift clears the views instead of playing anything.
        if (giftBean == null) {
            resetViews();
            return;
        }

        // bigView is built once and reused; it is inserted at index 0 so it is drawn beneath the
        // other children, and it is re-added whenever showSpine has removed it but the field still
        // holds it.
        if (bigView == null) {
            bigView = new GiftAisleItemTextView(context, aisleType, giftConfig);
            bigView.setEventListener(eventListener);

            bigLayoutParams = new RelativeLayout.LayoutParams(getWidthPixels(), getWidthPixels());
            bigLayoutParams.addRule(CENTER_IN_PARENT);
            bigView.setLayoutParams(bigLayoutParams);
            bigView.setSvgaType(GiftAisleItemTextView.SVGATYPE.BIG);
            bigView.setOnGiftCompleteListener(this);
            bigView.setLoops(1);
        }
        if (bigView.getParent() == null) addView(bigView, 0);

        // The anchor map and the full-screen decision are computed before choosing a URL, since
        // the box branch adds entries to the map and the other branches depend on isFullScreen.
        Map<String, String> giftMap = getAnchorPointMap();
        boolean isFullScreen = updateFullScreenLayout(giftBean);
        String svgaUrl;
        // Box stage: the count entry is added only for counts above 1, e.g. count 3 adds "x3"; a
        // VAP box leaves here for showVapBox before any SVGA setup.
        if (giftBean.isBoxGift() && !giftBean.isNoBoxAnim() && !giftBean.isHasPlayBox()) {
            if (giftBean.getCount() > 1) {
                giftMap.put("giftCount", "x" + giftBean.getCount());
            }
            giftMap.put("giftIcon", giftBean.getIcon());
            if (giftBean.isVapBox()) {
                showVapBox(giftBean);
                return;
            }
            svgaUrl = giftBean.getTreasureMobility();
        } else if (isFullScreen) {
            svgaUrl = giftBean.getFullScreenUrl();
        } else {
            svgaUrl = giftBean.getShowTypeUrl();
        }

        // The big view receives the anchor map, anchor images and texts, then plays the chosen URL
        // once (loops set to 1 at creation).
        bigView.setPlayBigCount(giftBean.getBigPlayCount());
        bigView.setGift(giftBean).bindGiftData(giftMap).loadImages(giftBean.getAnchorImg())
                .bindTextData(giftBean.getAnchorText())
                .loadUrl(svgaUrl).play();
    }

    public final void playVap() {
        // Logging is configured even when giftBean is null and the method returns at once.
        initAnimLog();
        if (giftBean == null) return;
        // Set before the file check so isPlayFinished reports the gift as busy while the file is
        // still downloading.
        vapPlaying = true;
        if (animView == null) {
            animView = new com.tencent.qgame.animplayer.AnimView(context);
            // Starts as WRAP_CONTENT; onVideoConfigReady later replaces these params with the
            // aspect-fill size.
            RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(animView, imgLayoutParams);
        }

        bindAnimListener(); // 事件监听
        // Clears any text config a previous VAP box installed, so plain VAP gifts draw no box
        // text.
        animView.setTxtConf(null);
        bindResourceFetcher();

        if (eventListener != null) {
            eventListener.onStartParse(giftBean);
        }

        // The cache path is derived from the VAP URL; a cached file plays at once, otherwise
        // downloadVap fetches it and starts playback from its callback.
        File file = new File(getLocalPath(giftBean.getVapUrl()));
        if (file.exists()) {
            applyMute();
            playLocalFile(file);
        } else {
            downloadVap();
        }
    }

    public final void showVapBox(GiftBean gift) {
        initAnimLog();
        // Unlike playVap, this path neither sets vapPlaying nor rebinds the anim listener.
        vapBoxPlaying = true;
        if (animView == null) {
            animView = new com.tencent.qgame.animplayer.AnimView(context);
            RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(animView, imgLayoutParams);
        }

        // 资源文本
        TextConf textConf = new TextConf();

        // The text config styles only the "giftCount" tag: white, centred, 26sp, using a font
        // loaded from the app's assets.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" +
                "DINNextW1G-BoldItalic.ttf");
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(DensityUtils.sp2px(context, 26.0f));
        textPaint.setStyle(Paint.Style.FILL);

        HashMap<String, Paint> paintMap = new HashMap<>();
        paintMap.put("giftCount", textPaint);
        textConf.setPaints(paintMap);

        animView.setTxtConf(textConf);
        VapBoxHelper.setup(getContext(), animView, gift, this);
        bindResourceFetcher();
        // The box file is cached by the treasure URL, matching the path downloadTreasure writes
        // to.
        File file = new File(getLocalPath(gift.getTreasureMobility()));
        if (file.exists()) {
            applyMute();
            animView.startPlay(file);
        } else {
            downloadTreasure();
        }
    }

    /**
     * giftBean must be non-null; showGift guarantees that before calling here.
     */
    public final void showChannel() {
        if (aisleType == TYPE_SPECIAL) {
            if (eventListener != null) {
                eventListener.onStartHandle(giftBean);
            }
            // For the special aisle the checks run in order: spine first, then VAP, otherwise big
            // SVGA; each is posted to the main thread and no banner views are built.
            if (giftBean.isSpineGift()) {
                GiftChannelView that = this;
                mainHandler.post(() -> that.showSpine());

                return;
            }

            if (giftBean.isVapGift()) {
                GiftChannelView that = this;
                mainHandler.post(()->that.playGift());
            } else {
                // 大广播区
                GiftChannelView that = this;
                mainHandler.post(()->that.showBigSvga());
            }
            return;
        }

        // The channel view gets an id so the number view can be placed RIGHT_OF it, so it has to
        // be created and added before the number view.
        if (channelView == null) {
            channelView = new GiftAisleItemTextView(context, aisleType, giftConfig);

            RelativeLayout.LayoutParams llp;
            if (aisleIndex == 0) {
                llp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                llp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 325.0f),
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            channelView.setLayoutParams(llp);
            channelView.setId(com.zalvotec.core.gift.R.id.empty_text);
            channelView.setLoops(1);
            channelView.setSvgaType(GiftAisleItemTextView.SVGATYPE.CHANNEL);
            channelView.setClearsAfterStop(false);
            channelView.setOnGiftCompleteListener(this);
            addView(channelView);
        }

        if (numberView == null) {
            numberView = new GiftAisleItemTextView(context, aisleType, giftConfig);
            RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 115.0f),
                    DensityUtils.dip2px(context, 70.0f));

            if (aisleIndex == 0) {
                llp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                llp.bottomMargin = DensityUtils.dip2px(context, 4.0f);
            } else {
                llp.addRule(RelativeLayout.RIGHT_OF, channelView.getId());
                // The number view is 115dp wide, so a -85dp left margin overlaps 85dp onto the
                // channel view and leaves 30dp past its right edge.
                llp.leftMargin = DensityUtils.dip2px(context, -85.0f);
            }

            numberView.setLayoutParams(llp);
            numberView.setLoops(1);
            numberView.setSvgaType(GiftAisleItemTextView.SVGATYPE.NUMBER);
            numberView.setClearsAfterStop(false);
            numberView.setOnGiftCompleteListener(this);
            addView(numberView);
        }

        // The number view replays on every call, so a repeated hit of the same gift refreshes its
        // count, while the banner below is built only while the channel's play count is 0.
        numberView.setChannel(channelView);
        numberView.setVisibility(VISIBLE);
        numberView.setPlayCount(giftBean.getPlayCount());
        numberView.setGift(giftBean)
                .refreshGiftCount()
                .loadUrl(giftBean.getDoubleHitSvga())
                .play();

        if (channelView.getPlayCount() == 0) {
            channelView.clearText();
            channelView.setSenderName(AppStringUtils.safeText(giftBean.getFromName()))
                    .setSenderAvatar(giftBean.getFromAvatar(), giftBean.getFromMemberLevel())
                    .setGiftIcon(giftBean.getIcon());
            if (hasNoSpecialMsg()) {
                if (giftBean.getToUserCount() > 1) {
                    // 双人送礼、群送礼的飘窗显示
                    String recvName = "";
                    // Receiver label for group gifts, e.g. 5 receivers give "...5人" and 2
                    // receivers give "2人".
                    if (giftBean.getToUserCount() > 2) {
                        recvName = "..." + giftBean.getToUserCount() + "人";
                    } else {
                        recvName = giftBean.getToUserCount() + "人";
                    }
                    channelView.setRecvName(recvName);
                    channelView.setRecvAvatars(giftBean.getToUserList());
                } else {
                    // 收礼人
                    channelView.setSenderBg(giftBean.getRelationIcon());
                    channelView.setRecvBg(giftBean.getRelationIcon());
                    channelView.setRecvName(AppStringUtils.safeText(giftBean.getToName()));
                    channelView.setRecvAvatar(giftBean.getToAvatar(), giftBean.getToMemberLevel());
                }
            } else {
                // With a special message URL set, the banner skips the receiver fields and may
                // swap msgShowUrlNew for the multi-receiver or one-to-one special URL; this must
                // happen before the play call that reads msgShowUrlNew.
                if (!TextUtils.isEmpty(giftBean.getChannelText())) {
                    // 频道自定义文本
                    channelView.setChannelText(giftBean.getChannelText());
                }

                if (giftBean.getToUserCount() > 1) {
                    // 多人收礼时
                    if (!TextUtils.isEmpty(giftBean.getSpecialMuMsgShowUrl())) {
                        giftBean.setMsgShowUrlNew(giftBean.getSpecialMuMsgShowUrl());
                    }
                } else {
                    // 1v1收礼时
                    if (!TextUtils.isEmpty(giftBean.getSpecialMsgShowUrl())) {
                        giftBean.setMsgShowUrlNew(giftBean.getSpecialMsgShowUrl());
                    }
                }
            }

            if (giftBean.isBoxGift()) {
                channelView.setTreasureNoticeIcon(giftBean.getTreasureNoticeIcon());
            }

            // 保留svga播放的最后一帧
            channelView.setFillMode(SVGAImageView.FillMode.Forward);
            channelView.setGift(giftBean).loadUrl(giftBean.getMsgShowUrlNew()).play();
            // Marks the banner as shown so later calls for the same gift skip rebuilding it.
            channelView.setPlayCount(1);
        }
    }

    /**
     * Does nothing until the spine JSON has been downloaded. It removes every child view and
     * drops animView; the SVGA views' fields keep their references.
     */
    public final void showSpine() {
        // The JSON lives in the unpacked spine folder that getSpinePath derives from the URL.
        String spinePath = getSpinePath(giftBean.getShowSpineUrl(), ".json");

        if (!new File(spinePath).exists()) {
            return;
        }

        removeAllViews();
        animView = null;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The spine view is sized to the full display in pixels.
        ViewSizeUtils.attachSpineView(this, context, dm.widthPixels, dm.heightPixels);

        spineGift = giftBean;
    }

    /**
     * Builds spine dir/MD5 of URL/name/name plus suffix, e.g. a URL ending in "/fire.zip" with
     * ".json" gives ".../<md5>/fire/fire.json".
     */
    public static String getSpinePath(String showSpineUrl, String suffix) {
        String[] split = showSpineUrl.split("/");
        String fileName = split[split.length - 1];
        // Only the text before the first dot is kept, so "fire.v2.zip" also gives "fire".
        String subFolderName = fileName.split("\\.")[0];
        return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "spine").getAbsolutePath()
                + File.separator + FileNameResolver.md5String(showSpineUrl) + File.separatorChar
                + subFolderName + File.separatorChar + subFolderName + suffix;
    }

    /**
     * After this, the next show call rebuilds every child view; giftBean is left as it is.
     */
    public void releaseViews() {
        removeAllViews();

        animView = null;

        if (numberView != null) {
            numberView.release();
            numberView = null;
        }

        if (channelView != null) {
            channelView.release();
            channelView = null;
        }

        if (bigView != null) {
            bigView.release();
            bigView = null;
        }
    }

    /**
     * Forwards the index to startPlayback on each child view that currently exists.
     */
    public void applyIndex(int index) {
        if (bigView != null) {
            bigView.startPlayback(index);
        }

        if (channelView != null) {
            channelView.startPlayback(index);
        }

        if (numberView != null) {
            numberView.startPlayback(index);
        }
    }

    @Override
    public void onGiftShown(GiftBean giftBean) {
        // Child views report a shown gift here so bigView's layout follows the gift's full-screen
        // state, e.g. after its box has been opened.
        updateFullScreenLayout(giftBean);
    }

    @Override
    public void onGiftEnd(GiftBean giftBean) {
        if (giftBean == null) return;

        // Clearing this lets isPlayFinished treat an unopened VAP box as done.
        if (aisleType == TYPE_SPECIAL && giftBean.isVapBox()) {
            vapBoxPlaying = false;
        }

        // After the box animation of a big or VAP gift, the box is marked as played before
        // showGift runs again, so the second pass plays the gift's own animation and the next end
        // reaches completeListener rather than looping.
        if (aisleType == TYPE_SPECIAL && (giftBean.isBigGift() || giftBean.isVapGift())
                && giftBean.shouldOpenBox() && !giftBean.isHasPlayBox()) {
            giftBean.setHasPlayBox(true);
            showGift(giftBean);
        } else {
            if (completeListener != null) {
                completeListener.onGiftEnd(giftBean);
            }
        }
    }

    public GiftBean getGiftBean() {
        return giftBean;
    }

    public String getToken() {
        // The double-hit id of the current gift, or null when idle.
        return giftBean != null ? giftBean.getDoubleHitId() : null;
    }

    public final void resetPlaying() {
        // Cleared at once so isPlayFinished sees the change before the posted dispatchFinish runs.
        vapPlaying = false;
        GiftChannelView that = this;
        mainHandler.post(()->that.dispatchFinish());
    }

    public final void downloadTreasure() {
        // Always re-downloads, requests an identity encoding, retries up to 3 times and writes to
        // the same path showVapBox checks.
        DownloadManager.getInstance().create(giftBean.getTreasureMobility())
                .setPath(getLocalPath(giftBean.getTreasureMobility()))
                .addHeader("Accept-Encoding", "identity")
                .setForceReDownload(true)
                .setSyncCallback(false)
                .setAutoRetryTimes(3)
                .setListener(new DownloadCallback() {
                    @Override
                    public void onStart(DownloadTask task) {
                        // Playback is started from onStart when the file exists at that moment and
                        // animView has not been dropped; onComplete does nothing.
                        File file = new File(task.getPath());
                        if (file.exists() && animView != null) {
                            applyMute();
                            animView.startPlay(file);
                        }
                    }

                    @Override
                    public void onDownloadProgress(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onDownloadPaused(DownloadTask task, int progress, int max) {

                    }

                    @Override
                    public void onDownloadResumed(DownloadTask task, int progress, int max) {

                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        // Handled only while the box is still unopened; onGiftEnd then marks the
                        // box as played and reshows a special-aisle big or VAP gift.
                        if (giftBean.shouldOpenBox() && !giftBean.isHasPlayBox()) {
                            // 下载宝箱失败播放大图
                            GiftChannelView.this.onGiftEnd(giftBean);
                        }
                    }

                    @Override
                    public void onComplete(DownloadTask task) {

                    }
                })
                .start();
    }

    public final void downloadVap() {
        // Same download settings as the treasure download, keyed by the VAP URL.
        DownloadManager.getInstance().create(giftBean.getVapUrl())
                .setPath(getLocalPath(giftBean.getVapUrl()))
                .addHeader("Accept-Encoding", "identity")
                .setForceReDownload(true)
                .setSyncCallback(false)
                .setAutoRetryTimes(3)
                .setListener(new DownloadCallback() {
                    @Override
                    public void onStart(DownloadTask task) {
                        File file = new File(task.getPath());
                        if (file.exists() && animView != null) {
                            applyMute();
                            playLocalFile(file);
                        }
                    }

                    @Override
                    public void onDownloadProgress(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onDownloadPaused(DownloadTask task, int progress, int max) {

                    }

                    @Override
                    public void onDownloadResumed(DownloadTask task, int progress, int max) {

                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        // A failed download ends the gift through the usual finish path, which
                        // also clears vapPlaying.
                        resetPlaying();
                    }

                    @Override
                    public void onComplete(DownloadTask task) {

                    }
                })
                .start();
    }

    public final void bindResourceFetcher() {
        // Maps each resource tag to a field of the current gift; an empty tag or an empty value
        // answers the player with null.
        animView.setFetchResource(new IFetchResource() {
            @Override
            public void fetchImage(@NonNull Resource resource, @NonNull Function1<? super Bitmap, Unit> function1) {
                String tag = resource.getTag();
                if (TextUtils.isEmpty(tag)) {
                    function1.invoke(null);
                    return;
                }

                String target = "";
                switch (tag) {
                    case "anchorPointImg":
                        target = giftBean.getAnchorPointImg();
                        break;
                    case "senderAvatar":
                        target = giftBean.getFromAvatar();
                        break;
                    case "recvAvatar":
                        target = giftBean.getToAvatar();
                        break;
                    case "giftIcon":
                        target = giftBean.getIcon();
                        break;
                    case "customAvatar":
                        if (giftBean.getAnchorImg() != null) {
                            target = giftBean.getAnchorImg().get("customAvatar");
                        }
                        break;
                    default:
                        break;
                }

                if (TextUtils.isEmpty(target)) {
                    function1.invoke(null);
                    return;
                }

                if (giftBean.isLocalCreate()) {
                    // Gifts created locally get a size parameter of 500 appended to the image URL.
                    target = appendImageWidth(target, 500, 500);
                }

                ImageLoader.loadUrlBitmapTarget(
                        context,
                        target,
                        new BitmapTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource,
                                    @Nullable ImageTransition<? super Bitmap> transition) {
                                // An immutable ARGB_8888 copy is handed to the player, so
                                // recycling it in releaseResource leaves the loader's own bitmap
                                // untouched.
                                Bitmap dst = resource.copy(Bitmap.Config.ARGB_8888, false);
                                function1.invoke(dst);
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {}
                        });
            }

            /**
             * 拼接图片缩放参数
             */
            public final String appendImageWidth(String photo, int width, int height) {
                // Returns null for an empty URL; e.g. "a.jpg" with 500x500 gives
                // "a.jpg?imageView2/0/w/500", and a URL that already has '?' gets "&" instead.
                String returnUrl = null;
                if (!TextUtils.isEmpty(photo)) {
                    String argument = "";
                    if (photo.contains("?")) {
                        argument = String.format(Locale.getDefault(), "&imageView2/0/w/%d",
                                Math.max(width, height)
                        );
                    } else {
                        argument = String.format(Locale.getDefault(), "?imageView2/0/w/%d",
                                Math.max(width, height)
                        );
                    }
                    returnUrl = photo + argument;
                }

                return returnUrl;
            }

            @Override
            public void fetchText(@NonNull Resource resource, @NonNull Function1<? super String, Unit> function1) {
                String tag = resource.getTag();
                if (TextUtils.isEmpty(tag)) {
                    function1.invoke(null);
                    return;
                }

                String target = "";
                switch (tag) {
                    case "senderName":
                        target = giftBean.getFromName();
                        break;
                    case "recvName":
                        target = giftBean.getToName();
                        break;
                    case "giftCount":
                        // For example, count 3 gives "x3"; a count of 1 yields an empty string, so
                        // the player receives null.
                        target = giftBean.getCount() > 1 ? "x" + giftBean.getCount() : "";
                        break;
                    case "customSignature":
                        if (giftBean.getAnchorText() != null) {
                            target = giftBean.getAnchorText().get("customSignature");
                        }
                        break;
                    default:
                        break;
                }

                if (TextUtils.isEmpty(target)) {
                    function1.invoke(null);
                    return;
                }

                function1.invoke(target);
            }

            @Override
            public void releaseResource(@NonNull List<Resource> list) {
                // Recycles each bitmap the fetcher supplied once the player releases it.
                if (list == null || list.isEmpty()) return;

                for (Resource resource : list) {
                    Bitmap bm = resource.getBitmap();
                    if (bm != null) {
                        bm.recycle();
                    }
                }
            }
        });
    }

    /**
     * Hides the number view and rewinds the channel SVGA to its first frame without playing it.
     */
    public void hideChannelViews() {
        if (numberView != null) {
            numberView.setVisibility(GONE);
        }

        if (channelView != null) {
            channelView.stepToPercentage(0.0, false);
        }
    }

    /**
     * Clearing giftBean marks the aisle idle; the views stay attached and are only reset and
     * emptied.
     */
    public void resetViews() {
        giftBean = null;
        if (numberView != null) {
            numberView.reset();
            numberView.setVisibility(GONE);
            numberView.clearTextLayer();
            numberView.clearContent();
        }

        if (channelView != null) {
            channelView.reset();
            channelView.stepToPercentage(0.0, false);
            channelView.clearTextLayer();
            channelView.clearContent();
        }

        if (bigView != null) {
            bigView.reset();
            bigView.clearTextLayer();
            bigView.clearContent();
        }
    }

    public void setEventListener(MicSeatProvider listener) {
        eventListener = listener;
    }

    public void setGiftConfig(GiftConfig config) {
        this.giftConfig = config;
    }

    public void setOnGiftCompleteListener(OnGiftCompleteListener listener) {
        completeListener = listener;
    }

    public final String getLocalPath(String url) {
        // The extension runs from the last dot, e.g. a URL ending in "gift.mp4" is stored as svga
        // dir/MD5 of URL plus ".mp4"; the URL needs at least one dot.
        int pos = url.lastIndexOf(".");
        String ext = url.substring(pos);

        return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "svga").getAbsolutePath()
                + File.separator + FileNameResolver.md5String(url) + ext;
    }

    /**
     * True when this aisle is showing this same gift or has no gift at all.
     */
    public boolean isBusy(GiftBean giftBean) {
        return isCurrentGift(giftBean) || isIdle();
    }

    public boolean isIdle() {
        return giftBean == null;
    }

    public final boolean hasNoSpecialMsg() {
        // Returns false when idle; otherwise true only when both special message URLs are empty.
        if (giftBean == null) return false;
        return TextUtils.isEmpty(giftBean.getSpecialMsgShowUrl())
                && TextUtils.isEmpty(giftBean.getSpecialMuMsgShowUrl());
    }

    public boolean hasGift() {
        return giftBean != null;
    }

    public boolean isCurrentGift(GiftBean giftBean) {
        // Compares with GiftBean.equals, and only when a gift is present.
        return hasGift() && this.giftBean.equals(giftBean);
    }

    public boolean isPlayFinished() {
        // Checks run in order: unopened SVGA box, unopened VAP box, VAP gift, then big-image gift;
        // giftBean must be non-null for the special aisle.
        if (aisleType == TYPE_SPECIAL) {
            // 第一次宝箱
            if (giftBean.shouldOpenBox() && !giftBean.isHasPlayBox() && giftBean.isSvgaBox()) {
                return bigView.isGiftFinished();
            }

            // vap宝箱
            if (giftBean.shouldOpenBox() && !giftBean.isHasPlayBox() && giftBean.isVapBox()) {
                return !vapBoxPlaying;
            }

            // vap礼物
            if (giftBean.isVapGift()) {
                return !vapPlaying;
            }

            // 大图礼物
            if (AppStringUtils.isNotEmpty(giftBean.getShowTypeUrl())
                    || AppStringUtils.isNotEmpty(giftBean.getFullScreenUrl())) {
                if (bigView != null) {
                    return bigView.isGiftFinished();
                }
            }
        }

        // Banner aisles, and special gifts matching none of the cases above, are judged by the
        // number view; an aisle that never built one counts as finished.
        return numberView == null || numberView.isGiftFinished();
    }
}
