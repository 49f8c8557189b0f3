/*
 * Handles taps on a feed's gift image, choosing what to do from model.giftType and the binder's
 * last position, both read on each event. Type 3 only refreshes the holder. Type 2 binds voice and
 * refreshes when the last position is 1, and plays the rose animation with a count bump when it is
 * 2. Type 1 plays the animation, raises roseCount and the vote index, and schedules one
 * RefreshRunnable two seconds later. The presenter, vote index and recording flag are kept on the
 * binder.
 */
package com.zalvotec.who.feed.viewbinder;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.ClickUtils;
import unnamed.RoseEffectHelper;
import unnamed.ThrottledClickListener;

public class GiftFrameClickListener extends ThrottledClickListener {

    public final FeedFrameBinder binder;
    /**
     * This model's roseCount is changed in place by taps.
     */
    public final FeedModel model;             /* 与事件绑定的 Model */
    public final ImageView imageView;
    public final FeedFrameBinder.FrameHolder holder;

    public GiftFrameClickListener(FeedFrameBinder binder,
                                  FeedModel model,
                                  ImageView imageView,
                                  FeedFrameBinder.FrameHolder holder) {
        this.binder = binder;
        this.model = model;
        this.imageView = imageView;
        this.holder = holder;
    }

    @Override
    public void onClickUpdate(View v) {
        super.onClickUpdate(v);

        // Example: giftType 2 with last position 2 refreshes the holder, then runs onRoseEffect,
        // which checks the same condition again and so plays the effect.
        if (model.giftType == 2
                && FeedFrameBinder.getLastPosition(binder) == 2) {
            FeedFrameBinder.invokeUpdateHolder(binder, model, holder);
            this.onRoseEffect(v);
        }
    }

    @Override
    public void onRoseEffect(View v) {
        super.onRoseEffect(v);

        if (model.giftType == 2
                && FeedFrameBinder.getLastPosition(binder) == 2) {
            // The RoseEffectHelper is created the first time it is needed and stored on the
            // binder, so later taps reuse it.
            if (FeedFrameBinder.getPresenter(binder) == null) {
                FeedFrameBinder.setPresenter(binder, new RoseEffectHelper(binder.context));
            }
            /* 播放动画 */
            FeedFrameBinder.getPresenter(binder).showAboveView(imageView);
            // The count rises before invokeUpdateStatus runs, so that refresh already includes
            // this tap.
            model.roseCount += 1;
            /* 执行刷新 */
            FeedFrameBinder.invokeUpdateStatus(binder, model, 1, holder);
        }
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);

        // Type 3 returns before the fast-click check, so every tap refreshes.
        if (model.giftType == 3) {
            FeedFrameBinder.invokeUpdateHolder(binder, model, holder);
            return;
        }

        // Example: last position 1 with giftType 2 binds voice and refreshes the holder, with no
        // animation and no count change.
        if (FeedFrameBinder.getLastPosition(binder) == 1
                && model.giftType == 2) {
            FeedFrameBinder.invokeBindVoice(binder, model, imageView, holder);

            FeedFrameBinder.invokeUpdateHolder(binder, model, holder);
            return;
        }

        // Only type 1 is throttled by ClickUtils.isFastClick; a tap judged too fast is dropped
        // completely.
        if (model.giftType == 1) {
            /* 防抖动 */
            if (ClickUtils.isFastClick()) {
                return;
            }

            if (FeedFrameBinder.getPresenter(binder) == null) {
                FeedFrameBinder.setPresenter(binder, new RoseEffectHelper(binder.context));
            }
            FeedFrameBinder.getPresenter(binder).showAboveView(imageView);

            this.model.roseCount += 1;
            // Example: three accepted type-1 taps before the refresh runs raise roseCount and the
            // vote index by 3 each, yet schedule only one refresh.
            FeedFrameBinder.setVoteIndex(binder, FeedFrameBinder.getVoteIndex(binder) + 1);
            // While the flag is set, further type-1 taps only add to the counts and do not post
            // another refresh.
            if (!FeedFrameBinder.isRecording(binder)) {
                FeedFrameBinder.setRecording(binder, true);
                // new Handler() binds to the looper of the thread handling the click; the runnable
                // gets this listener and fires after 2000 ms.
                new Handler().postDelayed(new RefreshRunnable(this), 2000);
            }
        }
    }
}
