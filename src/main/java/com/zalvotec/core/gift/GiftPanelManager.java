/*
 * Coordinates a live-room gift area: it opens and hides a gift panel fragment, routes incoming
 * gift messages into three queues that feed a set of animation channel views, and drives a
 * blind-box progress indicator with a timed hide and a reward dialog. The constructor runs
 * initViews, which registers this object on every channel, fetches the display config
 * asynchronously and builds the queues; receiveMessage drops messages until that config has
 * arrived. The panel fragment reports sent gifts, box progress and gift messages back through
 * listeners set in createPanelFragment. Each finished animation comes back through onGiftEnd,
 * which completes the gift in its queue and refills the freed channel through playOnChannel.
 * release clears the pending request, the countdown message and the channels.
 */
package com.zalvotec.core.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftConfig;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.gift.core.bean.GiftSendBean;
import com.zalvotec.core.gift.core.fragment.AbstractBaseGiftPanelFragment;
import com.zalvotec.core.gift.core.fragment.NormalGiftPanelFragment;
import com.zalvotec.core.gift.core.view.GiftChannelView;
import com.zalvotec.core.gift.core.view.widget.CircleProgressBar;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.BoxGiftQueue;
import com.zalvotec.common.util.WeakHandler;
import unnamed.GiftQueue;
import unnamed.OnPanelCloseListener;
import unnamed.SmallGiftQueue;
import rx.subscriptions.CompositeSubscription;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.ServiceContainer;
import unnamed.GiftApiService;
import unnamed.GiftGlobalManager;
import unnamed.BigGiftQueue;
import unnamed.OnGiftCompleteListener;
import unnamed.GsonHolder;
import unnamed.AppStringUtils;
import unnamed.GiftLogger;
import unnamed.MicSeatProvider;

/**
 * Registered as the completion listener on every channel view in initViews, so channel animations
 * end in onGiftEnd, which refills that channel.
 */
public class GiftPanelManager implements OnGiftCompleteListener {
    public Context context;
    public GiftView giftView;
    public List<GiftChannelView> channelViews;

    /**
     * 礼物面板区域
     */
    public FrameLayout giftPanel;

    /**
     * Svga 宝箱图标||宝箱进度 区域
     */
    public View boxContainer;
    public CircleProgressBar boxProgress;
    public SVGAPlayerImageView boxIcon;
    public RelativeLayout parentView;
    public NormalGiftPanelFragment giftPanelFragment;
    public GiftConfig giftConfig;
    public CompositeSubscription subscriptions;
    public Gson gson;
    public FragmentManager fragmentManager;

    /**
     * Copied from the loaded config; it stays 0 until loadGiftConfig succeeds, and openGiftPanel
     * copies whatever value it has at that moment into the panel args.
     */
    public int canSendMoreUser;


    /**
     * All three queues are created in initViews and are null before it runs; the big queue's gift
     * list is also handed to the box queue.
     */
    public GiftQueue smallGiftQueue;
    public GiftQueue bigGiftQueue;
    public GiftQueue boxGiftQueue;
    public int orientation;
    /**
     * Reward captured when box progress reaches CRIT_FULL_PROGRESS, read once by
     * playerCallback.onFinished and set back to null there or when a new unfinished round starts.
     */
    public GiftSendBean.CritTreasureContent critTreasure;

    /**
     * 进度满了, 开启宝箱
     */
    public final static int CRIT_FULL_PROGRESS = 100;


    public final static int MODE_ZERO = 0;
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public final static int MODE_THREE = 3;

    /**
     * 处理盲盒动画
     */
    public final WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 倒计时结束, 重置进度
            boxProgress.setProgress(0);
            // 隐藏宝盒图标
            boxIcon.stopAnimation(true);
            boxContainer.setVisibility(View.GONE);
            return false;
        }
    });


    /**
     * Synchronized set, so a listener added twice is notified once per close; addCloseListener
     * filters out null.
     */
    public Set<OnPanelCloseListener> listeners = Collections.synchronizedSet(new HashSet<OnPanelCloseListener>());

    /**
     * 礼物面板回调, 用来关闭对应的 GiftPanelFragment
     */
    public NormalGiftPanelFragment.GiftPanelCallback panelCloseListener = new NormalGiftPanelFragment.GiftPanelCallback() {

        @Override
        public void onRechargeNeeded() {
            closePanel();
        }
    };

    /**
     * Attached only after the open-box animation has been parsed. onFinished detaches it, so a
     * later animation does not reach it, and uses critTreasure once.
     */
    public SVGAPlayerImageView.SvgaPlayerCallback playerCallback = new SVGAPlayerImageView.SvgaPlayerCallback() {
        @Override
        public void onFinished() {
            boxContainer.setVisibility(View.GONE);
            boxIcon.setPlayerCallback(null);
            if (null != critTreasure) {
                // Status 1 shows the reward dialog; any other status shows the fail message as a
                // toast, and only when that message is not empty.
                if (1 == critTreasure.getStatus()) {
                    // The context must be a FragmentActivity here, or the cast throws
                    // ClassCastException.
                    OpenBoxDialog.newBuilder(context, ((FragmentActivity) context).getSupportFragmentManager())
                            .setReward(critTreasure)
                            .show();
                } else {
                    if (AppStringUtils.isNotEmpty(critTreasure.getFailMsg())) {
                        AppToastUtil.show(critTreasure.getFailMsg());
                    }
                }
                critTreasure = null;
            }
        }

        @Override
        public void onStep(int current, double percentage) {
        }

        @Override
        public void onRepeat() {
        }
    };

    /**
     * Defaults to a no-op provider, so the channels and the panel get a non-null listener unless a
     * factory supplies one or clearSceneManager runs.
     */
    public MicSeatProvider sceneManager = MicSeatProvider.Companion.INSTANCE.getNoOpListener();



    /**
     * The shorter constructors chain to the four-argument one, with MODE_ZERO as the default
     * orientation and a null factory that keeps the no-op provider.
     */
    public GiftPanelManager(Context context, GiftView giftView) {
        this(context, giftView, MODE_ZERO);
    }

    public GiftPanelManager(Context context, GiftView giftView, MicSeatProvider.Factory sceneManagerCreator) {
        this(context, giftView, MODE_ZERO, sceneManagerCreator);
    }

    public GiftPanelManager(Context context, GiftView giftView, int orientation) {
        this(context, giftView, orientation, null);
    }


    public GiftPanelManager(Context context, GiftView giftView, int orientation, MicSeatProvider.Factory sceneManagerCreator) {
        this.context = context;
        this.giftView = giftView;
        this.orientation = orientation;
        if (null != sceneManagerCreator) {
            sceneManager = sceneManagerCreator.create();
        }
        // Must come after sceneManager is assigned, because initViews hands the current
        // sceneManager to each channel.
        initViews();
    }


    /**
     * Requests the config for the current game type. On success it stores the config and pushes it
     * to every channel and to an existing panel. Failures and exceptions are ignored, so
     * giftConfig keeps its previous value, which is null on the first load.
     */
    public final void loadGiftConfig() {
        int gameType = GiftGlobalManager.getInstance().getCurrentGameType();
        GiftLogger.logGift(" WBGiftSceneManager#getGiftConfig: " + " gameType:  " + gameType);
        subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).getGiftMsgShowConfig(gameType)
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        // A null body or one that fails to parse leaves all state untouched.
                        if (null == jsonElement) {
                            return;
                        }
                        GiftConfig giftConfig = GiftConfig.parseJsonElement(gson, jsonElement);
                        if (null == giftConfig) {
                            return;
                        }

                        GiftPanelManager.this.giftConfig = giftConfig;
                        for (GiftChannelView channelView : channelViews) {
                            channelView.setGiftConfig(giftConfig);
                        }
                        GiftPanelManager.this.canSendMoreUser = giftConfig.getCanSendMoreUser();
                        if (null != giftPanelFragment) {
                            giftPanelFragment.setCanSendMoreUser(canSendMoreUser);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement errorMsg) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    /**
     * Returns 0 until the panel has gone through a measure pass.
     */
    public int getGiftPanelHeight() {
        return giftPanel.getMeasuredHeight();
    }

    public boolean isPanelShowing() {
        if (null != giftPanelFragment) {
            return giftPanelFragment.isPanelVisible();
        }
        return false;
    }

    /**
     * Resolved on the first call and then cached. Before a panel exists it is the activity's
     * manager; afterwards it is the parent fragment's child manager when the panel is nested.
     * Later calls return the cached manager whatever giftPanelFragment becomes.
     */
    public final FragmentManager getFragmentManager() {
        if (null == fragmentManager) {
            if (null == giftPanelFragment) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            } else {
                // 如果父 Fragment 不为空, 获取父 Fragment 的 FragmentManager
                Fragment parentFrag = giftPanelFragment.getParentFragment();
                if (null != parentFrag) {
                    fragmentManager = parentFrag.getChildFragmentManager();
                } else {
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                }
            }
        }
        return fragmentManager;
    }

    /**
     * Returns 0 when no panel view exists.
     */
    public int getGiftPanelTop() {
        if (giftPanel != null) {
            return giftPanel.getTop();
        }

        return 0;
    }

    /**
     * subscriptions and gson are created before loadGiftConfig because its callback uses both;
     * every channel size comes from giftView.getChannelCount().
     */
    public final void initViews() {
        giftView.setOrientation(orientation);
        channelViews = giftView.getGiftChannelViews();
        giftPanel = giftView.getGiftPanel();
        boxContainer = giftView.getBoxContainer();
        boxProgress = giftView.getBoxProgress();
        boxIcon = giftView.getBoxIcon();
        parentView = giftView.getParentView();
        for (GiftChannelView view : channelViews) {
            view.setOnGiftCompleteListener(this);
        }
        subscriptions = new CompositeSubscription();
        gson = GsonHolder.getGson();
        loadGiftConfig();
        // 普通礼物队列
        this.bigGiftQueue = new BigGiftQueue(channelViews, giftView.getChannelCount());
        // 宝箱礼物队列
        this.boxGiftQueue = new BoxGiftQueue(channelViews, giftView.getChannelCount());
        // The box queue is handed the big queue's gift list, which is why playOnChannel polls
        // bigGiftQueue and then sends box gifts to boxGiftQueue.
        boxGiftQueue.setSharedGifts(bigGiftQueue.getGiftList());
        // 小礼物队列
        this.smallGiftQueue = new SmallGiftQueue(channelViews, giftView.getChannelCount());
        // 各通道监听活动事件
        for (GiftChannelView channel : channelViews) {
            // Each channel keeps the reference passed here, so reassigning sceneManager later does
            // not change what the channels notify.
            channel.setEventListener(sceneManager);
        }
    }


    /**
     * Order matters: the fragment must exist before the transaction that puts it into the panel
     * container.
     */
    public final void attachGiftPanel(GiftPanelArgs args) {
        createPanelFragment(args);
        attachPanelFragment();
    }

    /**
     * Wires every fragment callback back into this manager: close and recharge requests go to
     * closePanel, sent gifts to updateBoxState, box counts to updateBoxProgress, and gift messages
     * to receiveMessage.
     */
    public final void createPanelFragment(GiftPanelArgs args) {
        this.giftPanelFragment = NormalGiftPanelFragment.newInstance(args, args.getRoomUid(), orientation);
        giftPanelFragment.setGiftPanelCallback(panelCloseListener);
        giftPanelFragment.setCloseListener(new AbstractBaseGiftPanelFragment.CloseListener() {
            @Override
            public void close() {
                closePanel();
            }
        });
        giftPanelFragment.setPanelListener(new AbstractBaseGiftPanelFragment.GiftPanelListener() {
            @Override
            public void onGiftSent(GiftSendBean bean, boolean isSentNow) {
                updateBoxState(bean, isSentNow);
            }

            @Override
            public void onBoxProgressChanged(int count) {
                updateBoxProgress(count);
            }

            @Override
            public void onGiftMessage(GiftBean bean) {
                receiveMessage(bean);
            }
        });
    }

    /**
     * 判断普通礼物队列中是否包含该连击 id 的礼物
     */
    public boolean containsDoubleHitId(String doubleHitId) {
        // Linear scan over the shared big-queue list; TextUtils.equals treats two nulls as equal,
        // so a null id matches a gift whose double-hit id is null.
        boolean result = false;
        Iterator<GiftBean> it = bigGiftQueue.getGiftList().iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(it.next().getDoubleHitId(), doubleHitId)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 是否暂停播放 普通队列礼物
     *
     * @param isPause true:暂停；false:播放
     */
    public void setBigGiftPaused(boolean isPause) {
        // Guards against being called before initViews has built the queues.
        if (null != bigGiftQueue) {
            bigGiftQueue.setPaused(isPause);
        }
    }

    public void openGiftPanel(GiftPanelArgs args) {
        GiftLogger.logGift(" WBGiftSceneManager#openGiftPanel: " + args);
        if (args == null) {
            return;
        }
        // Stops with a toast when offline, before any receiver or panel state is touched.
        if (!NetworkUtils3.isNetworkConnected(WBContext.getContext())) {
            AppToastUtil.show("网络断开了");
            return;
        }
        GiftReceiverInfo giftReceiverInfo = args.getGiftReceiverInfo();
        if (null == giftReceiverInfo) {
            GiftLogger.logGift(" 收礼人缺失，return");
            return;
        }
        // 重置/构建新的收礼人列表
        rebuildReceiverInfo(args, giftReceiverInfo);
        // If the config has not loaded yet, this passes 0.
        args.setCanSendMoreUser(canSendMoreUser);
        GiftGlobalManager.getInstance().setGiftPanelArgs(args);
        // The first open creates the fragment and attaches it; later opens reuse it and only
        // replace its args, and refresh the room uid for scene types 1 and 5 only.
        if (null == giftPanelFragment) {
            attachGiftPanel(args);
        } else {
            if (args.getSceneType() == 1 || args.getSceneType() == 5) {
                giftPanelFragment.setRoomUid(args.getRoomUid());
            }
            giftPanelFragment.setPanelArgs(args);
        }
        // Runs on every open, so the fragment always gets the current parent view and mic
        // provider.
        giftPanelFragment.bindStandardView(parentView);
        giftPanelFragment.setMicProvider(sceneManager);
        giftPanel.setVisibility(View.VISIBLE);
        // Shows the fragment with the enter animation; commitAllowingStateLoss avoids an exception
        // if the activity has already saved its state.
        showPanelWithAnimation();
    }

    /**
     * 刷新现存 giftPanelFragment 数据
     */
    public void resetPanel() {
        if (null != giftPanelFragment) {
            giftPanelFragment.flushDoubleHit();
        }
    }

    /**
     * 填充单一的接收礼物用户到多用户列表
     */
    public final void rebuildReceiverInfo(@NonNull GiftPanelArgs args, @NonNull GiftReceiverInfo giftReceiverInfo) {
        // Makes the given receiver the default and selected entry, matched by uid. Example: list
        // [A, B] with receiver B flags the existing B and inserts nothing; receiver C is flagged
        // and inserted at index 0, giving [C, A, B]. A null list is replaced by a new list stored
        // back into args. The flags of other entries are left as they are.
        List<GiftReceiverInfo> multiReceiverList = args.getMultiReceiverList();
        if (null == multiReceiverList) {
            multiReceiverList = new ArrayList<>();
            args.setMultiReceiverList(multiReceiverList);
        }
        if (multiReceiverList.isEmpty()) {
            giftReceiverInfo.setDefault(true);
            // 设置这个主播默认选中
            giftReceiverInfo.setSelect(true);
            multiReceiverList.add(0, giftReceiverInfo);
        } else {
            // 列表中已有该收礼人时, 直接将其选中
            boolean contains = false;
            for (GiftReceiverInfo receiverInfo : multiReceiverList) {
                // When a match exists, the list entry is flagged, not the passed object, so the
                // passed info keeps its own flags.
                if (TextUtils.equals(giftReceiverInfo.getUid(), receiverInfo.getUid())) {
                    receiverInfo.setDefault(true);
                    receiverInfo.setSelect(true);
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                giftReceiverInfo.setDefault(true);
                // 设置这个主播默认选中
                giftReceiverInfo.setSelect(true);
                multiReceiverList.add(0, giftReceiverInfo);
            }
        }

        GiftLogger.logGift(" WBGiftSceneManager#rebuildReceiverInfo, giftReceiverInfo: " +
                giftReceiverInfo + " \n multiReceiverList: " + multiReceiverList);
    }

    public void receiveMessage(GiftBean giftBean) {
        // Messages arriving before loadGiftConfig succeeds are dropped, not queued.
        if (null == giftBean || null == giftConfig) {
            return;
        }

        GiftLogger.logGift("receiveMessage:  " + giftBean);

        // 礼物视图不可见时丢弃消息
        if (!giftView.isShown()) {
            GiftLogger.logGift("receiveMessage: UI 隐藏，丢弃该礼物消息...");
            return;
        }
        // The gift type picks the queue; a type with no matching case is logged and dropped.
        switch (giftBean.getGiftType()) {
            case BOX:
                boxGiftQueue.addGift(giftBean);
                break;
            case BIG:
                bigGiftQueue.addGift(giftBean);
                break;
            case SMALL:
                smallGiftQueue.addGift(giftBean);
                break;
            default:
                GiftLogger.logGift("gift type error, giftBean: " + giftBean);
                break;
        }
    }

    public void setRoomId(long roomId) {
        if (null != giftPanelFragment) {
            // Forwarded as the panel's pk id; it has no effect before the panel fragment exists.
            giftPanelFragment.setPkId(roomId);
        }
    }

    public void showAllChannels() {
        for (int i = 0; i < channelViews.size(); i++) {
            channelViews.get(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新宝箱状态
     */
    public final void updateBoxState(GiftSendBean scene, boolean isSentNow) {
        // Acts only when the double-hit data reports critTriggered == 1. Example: progress 40,
        // isSentNow false and expiry 5 cancels any pending hide, shows the box, schedules a hide
        // in 5000 ms, starts the not-open animation if none is playing, and sets the bar to 40.
        // Progress 100 stores the reward and plays the open animation once.
        if (null == scene) {
            return;
        }

        GiftSendBean.DoubleHit doubleHit = scene.getDoubleHit();
        if (null == doubleHit || doubleHit.getCritTriggered() != 1) {
            return;
        }

        int progress = doubleHit.getCritProgress();
        if (progress == 0) {
            // 盲盒进度为 0 就不显示盲盒盒子
            boxIcon.stopAnimation(true);
            boxContainer.setVisibility(View.GONE);
        } else {
            // 取消隐藏
            handler.removeMessages(CRIT_FULL_PROGRESS);
            boxContainer.setVisibility(View.VISIBLE);

            String svgaName = progress >= CRIT_FULL_PROGRESS ? "gift_box_open.svga" : "gift_box_not_open.svga";
            if (progress >= CRIT_FULL_PROGRESS) {
                critTreasure = scene.getDoubleHit().getCritTreasureContent();
                boxIcon.stopAnimation(false);
                boxIcon.setLoops(1);


                // The finish callback is attached only once parsing has completed, so onFinished
                // is tied to this open animation.
                boxIcon.loadAsset(svgaName).play(false, new SVGAPlayerImageView.SvgaParseCallback() {
                    @Override
                    public void onParsed(SVGAVideoEntity videoItem) {
                        boxIcon.startPlay();
                        boxIcon.setLoops(1);
                        boxIcon.setPlayerCallback(playerCallback);
                    }
                });

            } else {
                // 本地盲盒 - 不立即更新
                if (!isSentNow) {
                    // Expiry is in seconds and is converted to milliseconds; no countdown is
                    // scheduled when isSentNow is true.
                    handler.sendEmptyMessageDelayed(CRIT_FULL_PROGRESS, doubleHit.getDoubleHitExpire() * 1000);
                }
            }

            // For progress below 100, an animation that is already playing is left alone, and a
            // new loop starts only when the icon is idle.
            if (!boxIcon.isPlaying() && progress < CRIT_FULL_PROGRESS) {
                // 只有在未播放的情况下，才更新最新的盲盒状态，进行新一轮的播放
                critTreasure = null;
                // 盲盒 播放
                boxIcon.setLoops(-1);
                boxIcon.loadAsset(svgaName).play();
            }
        }
        // The bar gets the raw server progress, including values of 100 or more.
        boxProgress.setProgress(doubleHit.getCritProgress());
    }

    /**
     * Same display rules as updateBoxState, but with no reward, countdown or open animation. A
     * count of 0 or less hides the box, a count of 100 or more only sets the bar, and returns
     * early if the views are missing.
     */
    public final void updateBoxProgress(int count) {
        if (null == boxIcon || null == boxContainer) {
            return;
        }
        if (count > 0) {
            // 取消隐藏
            boxContainer.setVisibility(View.VISIBLE);
            String svgaName = count >= CRIT_FULL_PROGRESS ? "gift_box_open.svga" : "gift_box_not_open.svga";
            if (!boxIcon.isPlaying() && count < CRIT_FULL_PROGRESS) {
                // 只有在未播放的情况下，才更新最新的盲盒状态，进行新一轮的播放
                critTreasure = null;
                // 盲盒 播放
                boxIcon.setLoops(-1);
                boxIcon.loadAsset(svgaName).play();
            }
            boxProgress.setProgress(count);
        } else {
            // 隐藏宝盒图标
            boxIcon.stopAnimation(true);
            boxContainer.setVisibility(View.GONE);
        }
    }

    public final void showPanelWithAnimation() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.gift_panel_enter, 0).show(giftPanelFragment).commitAllowingStateLoss();
    }

    /**
     * Does nothing while the channel still holds a gift. Channels 0 and 4 take from the big queue,
     * which can also hand out box gifts. Channels 1 and 2 take from the small queue. Channel 3
     * takes the head that sorts first by GiftBean.compareTo. Example for channel 3: if big is
     * empty and box and small each hold a gift, big sorts last and the box and small heads are
     * compared. Any other index does nothing.
     */
    public final void playOnChannel(int channelIndex) {
        GiftBean animationInfo;
        if (channelViews.get(channelIndex).hasGift()) {
            return;
        }
        switch (channelIndex) {
            case 0://通道0，仅大礼物
            case 4://通道4，播放【宝箱礼物】和【大礼物】通道
                animationInfo = bigGiftQueue.poll();
                if (null != animationInfo) {
                    if (animationInfo.isBoxGift()) {
                        boxGiftQueue.play(animationInfo, channelIndex);
                    } else {
                        bigGiftQueue.play(animationInfo, channelIndex);
                    }
                }
                break;
            case 1://通道1 播放小队列
            case 2://通道1,2,播放小礼物
                smallGiftQueue.play(smallGiftQueue.poll(), channelIndex);
                break;
            case 3://通道3：按优先级从大礼物，盲盒，小礼物队列中选择
                List<GiftQueue> queues = new ArrayList<>();
                queues.add(bigGiftQueue);
                queues.add(boxGiftQueue);
                queues.add(smallGiftQueue);
                // The comparator puts an empty queue behind a non-empty one and only peeks. So
                // queues.get(0) is empty only when all queues are, which is why its head is
                // null-checked below.
                Collections.sort(queues, new Comparator<GiftQueue>() {
                    @Override
                    public int compare(GiftQueue giftQuene, GiftQueue otherQueue) {
                        GiftBean fGift = giftQuene.peek();
                        GiftBean sGift = otherQueue.peek();
                        if (fGift == null && sGift == null) {
                            return 0;
                        }
                        if (fGift != null && sGift != null) {
                            return fGift.compareTo(sGift);
                        } else {
                            if (fGift == null) {
                                return 1;
                            } else {
                                return -1;
                            }
                        }
                    }
                });
                animationInfo = queues.get(0).peek();
                if (null != animationInfo) {
                    queues.get(0).playHead(animationInfo, channelIndex);
                }
                // Empties the temporary list used for sorting only; the queues themselves are
                // unchanged.
                queues.clear();
                break;
        }
    }

    /**
     * Cancels the pending config request and the box countdown, then detaches and releases every
     * channel and queue. An exception is printed and swallowed, so the steps after the failing one
     * are skipped.
     */
    public void release() {
        subscriptions.clear();
        handler.removeMessages(CRIT_FULL_PROGRESS);
        try {
            for (int i = 0; i < channelViews.size(); i++) {
                channelViews.get(i).setOnGiftCompleteListener(null);
                channelViews.get(i).releaseViews();
                channelViews.get(i).clearAnimation();
            }
            listeners.clear();
            channelViews.clear();
            smallGiftQueue.release();
            bigGiftQueue.release();
            boxGiftQueue.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGiftShown(GiftBean giftBean) {

    }

    @Override
    public void onGiftEnd(GiftBean giftBean) {
        // sceneManager can be null after clearSceneManager.
        if (null != sceneManager) {
            sceneManager.onFinish(giftBean);
        }
        // Big gifts and gifts that open a box report the big-channel position; other gifts report
        // their normal channel position.
        int channel = giftBean.isBigGift() || giftBean.shouldOpenBox() ? giftBean.getPlayBigWithChannelPosition() : giftBean.getPlayChannelPosition();
        switch (giftBean.getGiftType()) {
            case BOX:
                boxGiftQueue.onGiftComplete(giftBean);
                break;
            case SMALL:
                smallGiftQueue.onGiftComplete(giftBean);
                break;
            case BIG:
                bigGiftQueue.onGiftComplete(giftBean);
                break;
        }
        // Refills the freed channel only after the owning queue has completed the gift.
        playOnChannel(channel);
    }

    public void addCloseListener(OnPanelCloseListener listener) {
        if (null != listener) {
            listeners.add(listener);
        }
    }

    /**
     * Replaces whatever is in the gift_panel container with the current fragment.
     */
    public final void attachPanelFragment() {
        getFragmentManager().beginTransaction()
                .replace(R.id.gift_panel, giftPanelFragment)
                .commitAllowingStateLoss();
    }

    /**
     * A global panel state of 0 blocks closing. Otherwise the number popup is dismissed as a side
     * effect, and the result is true while the panel is not GONE (View.GONE is 8).
     */
    public final boolean canClosePanel() {
        if (GiftGlobalManager.getInstance().getPanelState() == 0) {
            return false;
        }
        dismissSelectPopup();
        return 8 != giftPanel.getVisibility();
    }

    /**
     * 清除(重置)所有的通道View
     */
    public void clearChannels() {
        for (int i = 0; i < channelViews.size(); i++) {
            channelViews.get(i).resetViews();
            channelViews.get(i).releaseViews();
            channelViews.get(i).clearAnimation();
            channelViews.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Notifies close listeners, posts a GiftPanelClosed event to JS and hides the panel. An
     * exception from one listener is printed and skips the listeners after it.
     */
    public void closePanel() {
        if (!canClosePanel()) {
            return;
        }
        try {
            Iterator<OnPanelCloseListener> it = listeners.iterator();
            while (it.hasNext()) {
                OnPanelCloseListener callback = it.next();
                callback.onClose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //礼物面板关闭
        RxBus.get().post(new FireEventToJSEvent.Builder("GiftPanelClosed").build());

        hidePanelFragment();
    }

    public void dismissSelectPopup() {
        // The popup field is read straight from the fragment and may be null before the popup is
        // first created.
        if (null != giftPanelFragment && null != giftPanelFragment.numPopWindow) {
            giftPanelFragment.numPopWindow.dismiss();
        }
    }

    /**
     * 清除 SceneManager
     */
    public void clearSceneManager() {
        // The channels and the panel keep the provider they were given earlier; only onGiftEnd and
        // later opens see the null.
        sceneManager = null;
    }

    /**
     * Hides the panel only while it is visible, cancels its progress animator and dialogs, and
     * clears the global panel args and H5 gift info that openGiftPanel and other callers set.
     */
    public final void hidePanelFragment() {
        if (null != giftPanelFragment && isPanelShowing()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, R.anim.gift_panel_out).hide(giftPanelFragment).commitAllowingStateLoss();
            //当用户收起面板，立即回收动画资源
            giftPanelFragment.cancelProgressAnimator();
            //面板要隐藏的时候, 如果有弹窗, 则去除弹窗
            giftPanelFragment.dismissDialogs();
            //关闭礼物面板，恢复数据
            GiftGlobalManager.getInstance().setGiftPanelArgs(null);
            GiftGlobalManager.getInstance().setH5GiftInfo(null);
        }
    }

    public MicSeatProvider getSceneManager() {
        return sceneManager;
    }
}
