/*
 * Full-screen, dimmed dialog that shows the outcome of one auction round from an AuctionResultInfo
 * in its arguments, and closes itself two seconds after initView. bindResultInfo fills in the
 * auctioneer and the auctioned item, choosing between a text layout and an image-plus-expiry
 * layout. It then calls showRoundStatus, which picks the success or failed look. On success, the
 * highest bid, gift icon and end time are filled only when the SVGA animation calls back. A
 * main-looper Handler holds the delayed dismiss and is emptied in onDestroy.
 */
package com.zalvotec.who.voiceroom.fragment.auction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItem;
import com.zalvotec.who.voiceroom.bean.auction.AuctionResultInfo;
import com.zalvotec.who.voiceroom.bean.auction.BidDetail;
import com.zalvotec.who.voiceroom.bean.auction.ReservePrice;
import com.zalvotec.who.voiceroom.bean.auction.User;
import com.zalvotec.who.voiceroom.databinding.AuctionResultLayoutBinding;

import java.io.Serializable;

import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class AuctionResultDialogFragment extends BaseMVVMDialogFragment<AuctionResultLayoutBinding> {
    public static final int VISIBLE_ITEM_LIMIT = 8;
    @NonNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    /**
     * Same literal key that newInstance writes and bindResultInfo reads; if they differ, the
     * dialog binds nothing.
     */
    @NonNull
    public static final String ARG_RESULT_INFO = "auctionResultInfo";
    /**
     * Runs the auto-dismiss on the main thread; onDestroy removes its pending callbacks.
     */
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null info is stored as is; bindResultInfo then fails its instanceof check and binds
         * nothing, but the dialog still dismisses after two seconds.
         */
        @NonNull
        public final AuctionResultDialogFragment newInstance(@Nullable AuctionResultInfo auctionResultInfo) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("auctionResultInfo", auctionResultInfo);
            AuctionResultDialogFragment auctionResultDialogFragment = new AuctionResultDialogFragment();
            auctionResultDialogFragment.setArguments(bundle);
            return auctionResultDialogFragment;
        }

        public Factory() {
        }
    }

    public static final void dismissIfAdded(AuctionResultDialogFragment auctionResultDialogFragment) {
        // The delayed dismiss can fire after the dialog is already detached, so it is skipped
        // unless the fragment is still added; dismissAllowingStateLoss lets it close even after
        // the host has saved its state.
        if (auctionResultDialogFragment.isAdded()) {
            auctionResultDialogFragment.dismissAllowingStateLoss();
        }
    }

    private final void showRoundStatus(AuctionResultInfo auctionResultInfo) {
        if (auctionResultInfo != null) {
            // Status 2 is the success path: the success group is shown (0 is View.VISIBLE), the
            // static background is swapped for the SVGA view, and the bidder details are filled in
            // the playback callback.
            if (auctionResultInfo.getRoundStatus() == 2) {
                this.binding.successGroup.setVisibility(0);
                ImageView imageView = this.binding.bkg;
                ViewVisibility.hide(imageView);
                SVGAPlayerImageView sVGAPlayerImageView = this.binding.svga;
                ViewVisibility.show(sVGAPlayerImageView);
                // The callback keeps this fragment and the info and may run after the view is
                // gone, so onSvgaLoaded checks binding before touching any view.
                this.binding.svga.loadAsset("wb_voiceRoom_floater_prizeBack.svga")
                        .playWithCallback(entity -> onSvgaLoaded(this, auctionResultInfo, entity));
                return;
            }
            // Any other status is the failed path: 8 is View.GONE, the title gets the fixed
            // literal, and -1 as an ARGB color is opaque white.
            this.binding.successGroup.setVisibility(8);
            this.binding.tvTitle.setText("遗憾流拍");
            this.binding.auctioneerUserName.setTextColor(-1);
            ImageView backgroundView = this.binding.bkg;
            ViewVisibility.show(backgroundView);
            SVGAPlayerImageView svgaView = this.binding.svga;
            ViewVisibility.hide(svgaView);
        }
    }

    public static final void onSvgaLoaded(AuctionResultDialogFragment auctionResultDialogFragment, AuctionResultInfo auctionResultInfo, SVGAVideoEntity sVGAVideoEntity) {
        // Nothing is drawn if the binding is gone or the info is null; each part below is skipped
        // on its own when its source object is null.
        if (auctionResultDialogFragment.binding != null && auctionResultInfo != null) {
            BidDetail highestBidDetail = auctionResultInfo.getHighestBidDetail();
            if (highestBidDetail != null) {
                User user = highestBidDetail.getUser();
                if (user != null) {
                    ImageLoader.loadUrlWithFallback(auctionResultDialogFragment.getActivity(), user.getHeaderUrl(), auctionResultDialogFragment.binding.highestUserAvatar);
                    auctionResultDialogFragment.binding.highestUserName.setText(user.getUserName());
                }
            }
            ReservePrice reservePrice = auctionResultInfo.getReservePrice();
            if (reservePrice != null) {
                ImageLoader.loadUrl(auctionResultDialogFragment.getActivity(), reservePrice.getGiftImg(), auctionResultDialogFragment.binding.ivGiftIcon);
            }
            BidDetail highestBidDetail2 = auctionResultInfo.getHighestBidDetail();
            if (highestBidDetail2 != null) {
                // The price is the highest bid's count with an x prefix; for example, a count of 5
                // shows x5.
                auctionResultDialogFragment.binding.tvPrice.setText("x" + highestBidDetail2.getCurrentCount());
            }
            // The end time is shown as the raw value from String.valueOf, with no date formatting.
            auctionResultDialogFragment.binding.tvTime.setText(String.valueOf(auctionResultInfo.getRoundEndTime()));
        }
    }

    public final void showRelationItem(String imageUrl, String expireTime) {
        // Mirror of showPromiseText: this shows the image and expiry and hides the promise text,
        // so only one item style is visible at a time.
        if (this.binding == null) {
            return;
        }
        TextView textView = this.binding.auctionInfoItemPromise;
        ViewVisibility.hide(textView);
        ImageView imageView = this.binding.auctionInfoItemRelation;
        ViewVisibility.show(imageView);
        TextView relationTimeView = this.binding.auctionInfoItemRelationTime;
        ViewVisibility.show(relationTimeView);
        this.binding.auctionInfoItemRelationTime.setText(expireTime);
        ImageLoader.loadUrl(getActivity(), imageUrl, this.binding.auctionInfoItemRelation);
    }

    private final void bindResultInfo() {
        Serializable serializable;
        if (this.binding != null) {
            Bundle arguments = getArguments();
            Serializable serializable2 = null;
            if (arguments != null) {
                serializable = arguments.getSerializable("auctionResultInfo");
            } else {
                serializable = null;
            }
            // Missing arguments, a missing key or an object of another type all leave the info
            // null, and then nothing is bound, not even the round status.
            if (serializable instanceof AuctionResultInfo) {
                serializable2 = serializable;
            }
            AuctionResultInfo auctionResultInfo = (AuctionResultInfo) serializable2;
            if (auctionResultInfo != null) {
                User auctioneer = auctionResultInfo.getAuctioneer();
                if (auctioneer != null) {
                    ImageLoader.loadUrlWithFallback(getActivity(), auctioneer.getHeaderUrl(), this.binding.auctioneerUserAvatar);
                    this.binding.auctioneerUserName.setText(auctioneer.getUserName());
                }
                AuctionItem auctionItem = auctionResultInfo.getAuctionItem();
                if (auctionItem != null) {
                    String img = auctionItem.getImg();
                    String name = auctionItem.getName();
                    // An item without an image is shown by its name as text; an item with an image
                    // shows the image and its expiry time instead.
                    if (TextUtils.isEmpty(img)) {
                        showPromiseText(name);
                    } else {
                        showRelationItem(img, auctionItem.getExpireTime());
                    }
                }
                // Runs after the auctioneer is bound, because on the failed path it recolors the
                // auctioneer name set above.
                showRoundStatus(auctionResultInfo);
            }
        }
    }

    @Override
    public float getBackgroundAlpha() {
        return 0.7f;
    }

    @Override
    public int getContentViewId() {
        return R.layout.auction_result_layout;
    }

    @Override
    public int getHeight(@NonNull Window window) {
        // The dialog takes the whole screen height, and isFullWidth below makes it span the width
        // as well.
        return DensityUtils.getScreenHeight(requireContext());
    }

    @Override
    public void initClickListener() {
    }

    @Override
    public void initView() {
        bindResultInfo();
        // Closes after 2000 ms whether or not anything was bound; onDestroy removes the runnable
        // if it has not yet fired.
        this.handler.postDelayed(() -> dismissIfAdded(this), 2000L);
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so the delayed
        // dismiss cannot run on a destroyed fragment.
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    public final void showPromiseText(String promiseText) {
        // Binding can be null when this is called outside the view's lifetime; the call is then
        // ignored.
        if (this.binding == null) {
            return;
        }
        TextView textView = this.binding.auctionInfoItemPromise;
        ViewVisibility.show(textView);
        ImageView imageView = this.binding.auctionInfoItemRelation;
        ViewVisibility.hide(imageView);
        TextView relationTimeView = this.binding.auctionInfoItemRelationTime;
        ViewVisibility.hide(relationTimeView);
        this.binding.auctionInfoItemPromise.setText(promiseText);
    }
}
