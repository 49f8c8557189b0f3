package com.zalvotec.core.gift.core.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftListBeanWrapper;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;

import java.util.List;

import unnamed.MicSeatProvider;

/**
 * The gift panel GiftPanelManager attaches to its gift_panel container: fragment_gift_panel, or the
 * horizontal layout for orientation 1. It keeps what the manager hands it (args, room, pk id, mic
 * provider, how many receivers one send may take) for the panel's views.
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

    public static NormalGiftPanelFragment newInstance(GiftPanelArgs args, String roomUid, int orientation) {
        NormalGiftPanelFragment fragment = new NormalGiftPanelFragment();
        fragment.setPanelArgs(args);
        fragment.roomUid = roomUid;
        fragment.orientation = orientation;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int resolveLayoutId() {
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
    public int unitCount = 1;

    public void onGiftSelected(GiftListBeanWrapper wrapper) {
        this.selectedGift = wrapper;
    }

    public void onGiftListBeanChanged(GiftListBeanWrapper wrapper) {
        this.changedGift = wrapper;
    }

    public void setDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
    }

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
        if (numPopWindow != null && numPopWindow.isShowing()) {
            numPopWindow.dismiss();
        }
    }
}
