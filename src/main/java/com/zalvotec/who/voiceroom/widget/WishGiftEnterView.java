/*
 * Shows the wish-gift entry in one of four forms, depending on the status and the wish list:
 * hidden, a plain entry icon, a completed icon with a label, or a banner of wish progress.
 * updateStatus recomputes the form each time and records the status and whether the list was
 * empty. setVisibleStatus records whether the host hid the view. Both fields are read later, so
 * the order of these calls decides the final visibility. Clicks on the icon or the banner go to
 * the listener with the stored empty flag.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gift.core.adapter.WishBannerAdapter;
import com.zalvotec.core.gift.core.bean.wish.WishGiftCompleteStatus;
import com.zalvotec.core.gift.core.view.WishGiftBannerView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

import java.util.List;

import unnamed.OnWishGiftListener;

/**
 * 心愿墙礼物入口view
 */
public class WishGiftEnterView extends FrameLayout {
    public Context hostContext;

    /**
     * Last status from updateStatus; 1 keeps the view hidden even when setVisibleStatus asks to
     * show it.
     */
    public int giftStatus;

    public boolean listEmpty;

    /**
     * Set only by setVisibleStatus; updateStatus re-applies it in the banner branch only.
     */
    public boolean hiddenByUser;

    public SVGAPlayerImageView giftOverView;
    public TextView statusText;
    public WishGiftBannerView bannerView;
    public OnWishGiftListener listener;

    public WishGiftEnterView(@NonNull Context context) {
        this(context, null);
    }

    public WishGiftEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishGiftEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hostContext = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(hostContext).inflate(R.layout.wish_gift_enter_layout, this, true);
        giftOverView = view.findViewById(R.id.iv_wish_gift_over);
        statusText = view.findViewById(R.id.wish_status_text);
        bannerView = view.findViewById(R.id.wish_banner_view);

        giftOverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onWishGiftClick(listEmpty);
                }
            }
        });

        bannerView.setListener(new WishBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                if (null != listener) {
                    listener.onWishGiftClick(listEmpty);
                }
            }
        });
    }

    public void updateStatus(int status, List<WishGiftCompleteStatus> list) {
        // Stored before the status check, so the flag reflects the latest list whichever branch
        // returns.
        listEmpty = null == list || list.isEmpty();
        giftStatus = status;

        if (status == 1) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        if (null == list || list.isEmpty()) {
            giftOverView.setVisibility(VISIBLE);
            bannerView.setVisibility(GONE);
            statusText.setVisibility(GONE);

            giftOverView.setImageResource(com.zalvotec.core.gift.R.drawable.wish_gift_enter_icon);
            return;
        }

        // Null entries are skipped and count as complete, so a list holding only nulls shows the
        // completed form. For example, any entry with 3 received of 5 makes isAllOver false and
        // shows the banner.
        boolean isAllOver = true;
        for (WishGiftCompleteStatus wishGiftCompleteStatus : list) {
            if (null == wishGiftCompleteStatus) {
                continue;
            }

            if (wishGiftCompleteStatus.getRecvCnt() >= wishGiftCompleteStatus.getFullCnt()) {
                continue;
            }

            isAllOver = false;
        }


        if (isAllOver) {
            giftOverView.setVisibility(VISIBLE);
            statusText.setVisibility(VISIBLE);
            bannerView.setVisibility(GONE);

            statusText.setText("已完成");
        } else {
            giftOverView.setVisibility(GONE);
            statusText.setVisibility(GONE);
            bannerView.setVisibility(VISIBLE);

            bannerView.setData(list);

            // Applied after setData, so the banner is current when the host shows the view again.
            if (hiddenByUser) {
                setVisibility(GONE);
            }
        }
    }

    public void setGiftViewGone() {
        // Does not set hiddenByUser, so the next updateStatus can show the view again.
        setVisibility(GONE);
    }

    public void setOnListener(OnWishGiftListener listener) {
        this.listener = listener;
    }

    public void setVisibleStatus(int visible) {
        // Any value other than GONE, including INVISIBLE, clears the flag and makes the view
        // VISIBLE unless the last status was 1.
        hiddenByUser = visible == View.GONE;

        if (visible == View.GONE) {
            setVisibility(GONE);
        } else {
            if (giftStatus != 1) {
                setVisibility(VISIBLE);
            }
        }
    }
}
