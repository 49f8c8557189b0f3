/*
 * The manager sets fields through newInstance and the setters before the view exists.
 * onViewCreated then wires the tab pager, the count picker and the send button, and starts the tag
 * request. The setters near the end hold the chosen gift, its info and the count, and sendGift
 * reads that state to build its request. Every request goes into one subscription set, which is
 * cleared when the view is destroyed.
 */
package com.zalvotec.core.gift.core.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftListBeanWrapper;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.gift.core.bean.GiftSendBean;
import com.zalvotec.core.gift.core.bean.panel.GiftPanel;
import com.zalvotec.core.gift.core.bean.prop.GiftPopDataBean;
import com.zalvotec.core.gift.core.view.SelectNumPopWindow;
import com.zalvotec.core.gift.core.view.panelview.GiftPanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;
import unnamed.DensityUtils;
import unnamed.GiftApiService;
import unnamed.GiftGlobalManager;
import unnamed.HttpResultCallback;
import unnamed.MicSeatProvider;
import unnamed.SchedulerProvider2;
import unnamed.ServiceContainer;
import unnamed.AppToastUtil;

/**
 * The gift panel GiftPanelManager attaches to its gift_panel container: fragment_gift_panel, or the
 * horizontal layout for orientation 1. It keeps what the manager hands it (args, room, pk id, mic
 * provider, how many receivers one send may take) for the panel's views. The gift tabs come from
 * the server's gift config (each tab loads its own gifts); the send button sends the chosen gift to
 * the receivers in the room.
 */
public class NormalGiftPanelFragment extends AbstractBaseGiftPanelFragment {

    /**
     * Told when the panel needs a recharge; the manager closes the panel then.
     */
    public interface GiftPanelCallback {
        void onRechargeNeeded();
    }

    public GiftPanelCallback giftPanelCallback;
    public GiftPanelListener panelListener;
    public MicSeatProvider micProvider;
    public RelativeLayout standardView;
    public String roomUid;
    public long pkId;
    public int orientation;
    public int canSendMoreUser;

    /**
     * Args, room uid and orientation are stored in fields and the bundle is left empty.
     * Orientation must be set here because resolveLayoutId reads it to choose the layout.
     */
    public static NormalGiftPanelFragment newInstance(GiftPanelArgs args, String roomUid, int orientation) {
        NormalGiftPanelFragment fragment = new NormalGiftPanelFragment();
        fragment.setPanelArgs(args);
        fragment.roomUid = roomUid;
        fragment.orientation = orientation;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public GiftPanelView giftMainView;
    public TextView realGiftNumber;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        giftMainView = view.findViewById(R.id.gift_main_view);
        // When a tab is selected, its fragment is told it is visible so it loads its gifts. A page
        // with no fragment yet is skipped.
        giftMainView.setSimpleOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 切换标签时, 新的标签页加载自己的礼物
                AbsGiftSelectFragment fragment = giftMainView.getAdapter().getFragment(position);
                if (fragment != null) {
                    fragment.onHiddenChanged(false);
                }
            }
        });
        realGiftNumber = view.findViewById(R.id.real_gift_number);
        // Shows the stored unitCount, 1 unless setUnitCount ran before the view existed.
        realGiftNumber.setText(String.valueOf(unitCount));
        view.findViewById(R.id.gift_count_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumPopWindow();
            }
        });
        view.findViewById(R.id.gift_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift();
            }
        });
        // Tags load only after the views and listeners are bound, because the success callback
        // uses giftMainView.
        loadGiftTags();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes can arrive before the view exists or before the tag request sets the
        // adapter. Once both exist, the change is passed to every tab through the adapter.
        if (giftMainView != null && giftMainView.getAdapter() != null) {
            giftMainView.getAdapter().dispatchHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroyView() {
        // clear cancels pending requests so their callbacks cannot reach a destroyed view. Unlike
        // unsubscribe, clear keeps the set usable if the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }

    /**
     * 数量弹窗: 选中礼物的推荐数量, 以及"其他数量"(输入)
     */
    public void showNumPopWindow() {
        // The popup is built once, on first use, and reused after that.
        if (numPopWindow == null) {
            numPopWindow = new SelectNumPopWindow(getActivity());
            numPopWindow.setOnSelectListener(new SelectNumPopWindow.OnSelectListener() {
                @Override
                public void onSelect(GiftPopDataBean popDataBean) {
                    // The "other" entry opens the typed-count dialog; any other entry applies its
                    // number directly.
                    if (popDataBean.isOther()) {
                        showNumDialog();
                    } else {
                        setUnitCount(popDataBean.getNumber());
                    }
                }

                @Override
                public void onDismiss() {
                }
            });
        }
        // A second tap on the count button while the popup is open just closes it.
        if (numPopWindow.isShowing()) {
            numPopWindow.dismiss();
            return;
        }
        // The popup is re-initialised on every show with the current giftInfo, so its numbers
        // follow the latest gift info. canShow then decides whether it appears.
        numPopWindow.init(rootView, giftInfo);
        if (numPopWindow.canShow()) {
            // The popup is anchored at the bottom-end of the root view, offset 10 dp and 40 dp,
            // converted to pixels for the screen density.
            numPopWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.END, DensityUtils.dp2px(getActivity(), 10.0F), DensityUtils.dp2px(getActivity(), 40.0F));
        }
    }

    public void showNumDialog() {
        SelectNumDialogFragment.Companion.newInstance().setListener(new SelectNumDialogFragment.OnNumberCommitListener() {
            @Override
            public void onNumberCommitted(String text) {
                try {
                    // Input is trimmed and anything below 1 becomes 1: " 0 " gives 1 and "12"
                    // gives 12. Non-numeric or out-of-range text throws, which leaves the count
                    // unchanged and the popup open.
                    setUnitCount(Math.max(1, Integer.parseInt(text.trim())));
                    dismissDialogs();
                } catch (NumberFormatException e) {
                }
            }
        }).show(getChildFragmentManager(), SelectNumDialogFragment.TAG);
    }

    public void setUnitCount(int count) {
        // The field always updates, but the label only updates once the view exists; otherwise
        // onViewCreated shows the stored value later.
        unitCount = count;
        if (realGiftNumber != null) {
            realGiftNumber.setText(String.valueOf(count));
        }
    }

    /**
     * 获取礼物面板标签, 每个标签一页
     */
    public void loadGiftTags() {
        // The request is keyed by the current game type and the panel's room id. It is added to
        // subscriptions so onDestroyView cancels it.
        subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class)
                .getGiftGlobalConfig(GiftGlobalManager.getInstance().getCurrentGameType(), panelArgs.getRoomId())
                .compose(SchedulerProvider2.<com.zalvotec.sdk.http.response.HttpResult<GiftPanel>>applySchedulers())
                .subscribe(new HttpResultCallback<GiftPanel>() {
                    @Override
                    public void onSuccess(@Nullable GiftPanel giftPanel, @Nullable String msg) {
                        // A null config or missing tag list leaves the pager empty. The isAdded
                        // check drops a late response that arrives after the fragment has left its
                        // host, where getChildFragmentManager would fail.
                        if (giftPanel == null || giftPanel.getGiftTag() == null || !isAdded()) {
                            return;
                        }
                        List<GiftPanel.GiftTagBean> tags = giftPanel.getGiftTag();
                        // Creates one page per tag, starting on page 0.
                        giftMainView.setViewPager(tags, panelArgs, tags.size(), 0, getChildFragmentManager());
                        // 页面建好后, 通知当前页可见, 开始加载礼物
                        giftMainView.post(new Runnable() {
                            @Override
                            public void run() {
                                // The post runs after the pager has set up its pages. By then the
                                // fragment may have been removed or hidden, so only an attached,
                                // visible panel starts loading gifts.
                                if (isAdded() && !isHidden()) {
                                    giftMainView.getAdapter().dispatchHiddenChanged(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable GiftPanel giftPanel) {
                        // A server-side failure shows its message, or an empty toast when there is
                        // none.
                        AppToastUtil.show(msg == null ? "" : msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Falls back to the exception's toString when it has no message.
                        AppToastUtil.show(e.getMessage() == null ? e.toString() : e.getMessage());
                    }
                }));
    }

    /**
     * 赠送选中的礼物给选中的收礼人
     */
    public void sendGift() {
        // With no gift chosen, nothing is sent.
        if (selectedGift == null || selectedGift.getListBean() == null) {
            return;
        }
        GiftInfoBean.GiftListBean gift = selectedGift.getListBean();
        List<String> recvUids = new ArrayList<>();
        // Selected receivers from the multi list are taken in list order: with A selected, B not
        // and C selected, recvUid becomes "A,C".
        if (panelArgs.getMultiReceiverList() != null) {
            for (GiftReceiverInfo info : panelArgs.getMultiReceiverList()) {
                if (info.isSelect()) {
                    recvUids.add(info.getUid());
                }
            }
        }
        // If nobody in the list is selected, the single receiver from the args is used; with
        // neither, no request is made.
        if (recvUids.isEmpty() && panelArgs.getGiftReceiverInfo() != null) {
            recvUids.add(panelArgs.getGiftReceiverInfo().getUid());
        }
        if (recvUids.isEmpty()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("roomUid", roomUid == null ? "" : roomUid);
        params.put("sendUid", GiftGlobalManager.getInstance().getCurrentUid());
        params.put("recvUid", TextUtils.join(",", recvUids));
        params.put("giftId", "" + gift.getGiftId());
        // giftCount is the per-send count, 1 unless the count popup or dialog changed it.
        params.put("giftCount", "" + getUnitCount());
        params.put("bizType", "" + panelArgs.getBizType());
        params.put("roomId", panelArgs.getRoomId() == null ? "" : panelArgs.getRoomId());
        params.put("channelId", "" + panelArgs.getChannelId());
        // Audio-room scene types send "live_room"; every other scene sends "game".
        params.put("from", GiftPanelArgs.isAudioRoom(panelArgs.getSceneType()) ? "live_room" : "game");
        // pkId is sent as "0" when setPkId was never called.
        params.put("pkId", "" + pkId);
        params.put("gameType", "" + GiftGlobalManager.getInstance().getCurrentGameType());
        params.put("gameSubType", "" + panelArgs.getSubType());
        subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).sendGiftInRoom(params)
                .compose(SchedulerProvider2.<com.zalvotec.sdk.http.response.HttpResult<GiftSendBean>>applySchedulers())
                .subscribe(new HttpResultCallback<GiftSendBean>() {
                    @Override
                    public void onSuccess(@Nullable GiftSendBean bean, @Nullable String msg) {
                        // Only a successful send reaches the listener, with the server's bean,
                        // which may be null.
                        if (panelListener != null) {
                            panelListener.onGiftSent(bean, true);
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable GiftSendBean bean) {
                        AppToastUtil.show(msg == null ? "" : msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.show(e.getMessage() == null ? e.toString() : e.getMessage());
                    }
                }));
    }

    @Override
    public int resolveLayoutId() {
        // Orientation 1 selects the horizontal layout; any other value, including the default 0,
        // selects the standard one.
        return orientation == 1 ? R.layout.fragment_gift_panel_horizontal : R.layout.fragment_gift_panel;
    }

    public void setGiftPanelCallback(GiftPanelCallback callback) {
        this.giftPanelCallback = callback;
    }

    public void setPanelListener(GiftPanelListener listener) {
        this.panelListener = listener;
    }

    public void setCanSendMoreUser(int canSendMoreUser) {
        this.canSendMoreUser = canSendMoreUser;
    }

    /**
     * Visible here means attached to a host and not hidden.
     */
    public boolean isPanelVisible() {
        return isAdded() && !isHidden();
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    /**
     * The view the panel lays itself out against (the gift view's parent_view).
     */
    public void bindStandardView(RelativeLayout view) {
        this.standardView = view;
    }

    public void setMicProvider(MicSeatProvider provider) {
        this.micProvider = provider;
    }

    /**
     * Ends the running double-hit (combo) of the panel; the next send starts a new one.
     */
    public void flushDoubleHit() {
    }

    /**
     * Stops the send button's combo progress animation.
     */
    public void cancelProgressAnimator() {
    }

    // What the gift tabs (AbsGiftSelectFragment) hand the panel: the chosen gift (null when a tap
    // chose nothing to send), its icon, the tab's gift info and the user's currencies.
    public GiftListBeanWrapper selectedGift;
    public GiftListBeanWrapper changedGift;
    public Drawable selectedDrawable;
    public GiftInfoBean giftInfo;
    public List<GiftInfoBean.GiftUserCurrencyItem> currencyList;
    /**
     * Starts at 1 and changes only through setUnitCount.
     */
    public int unitCount = 1;

    /**
     * The gift is only stored here; sendGift reads it when send is tapped, so the latest selection
     * is the one sent.
     */
    public void onGiftSelected(GiftListBeanWrapper wrapper) {
        this.selectedGift = wrapper;
    }

    public void onGiftListBeanChanged(GiftListBeanWrapper wrapper) {
        this.changedGift = wrapper;
    }

    public void setDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
    }

    /**
     * The next time the count popup is shown, it is built from this info.
     */
    public void updateGiftInfo(GiftInfoBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setCurrencyList(List<GiftInfoBean.GiftUserCurrencyItem> currencyList) {
        this.currencyList = currencyList;
    }

    /**
     * How many of the chosen gift one send gives (the count picked in the count popup, 1 by default).
     */
    public int getUnitCount() {
        return unitCount;
    }

    /**
     * Dismisses what the panel has open over it (the count popup).
     */
    public void dismissDialogs() {
        // Does nothing if the popup was never built or is already closed.
        if (numPopWindow != null && numPopWindow.isShowing()) {
            numPopWindow.dismiss();
        }
    }
}
