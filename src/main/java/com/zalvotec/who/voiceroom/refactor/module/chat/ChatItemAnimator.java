/*
 * Adds a custom change animation for foldable GM text rows in the room chat and leaves other
 * changes to the default animator. For those rows, the old row fades out while the new row slides
 * up from one row height below, both over 300 ms. Running animators are tracked in
 * holderAnimators, so isRunning stays true while they play and endAnimations can cancel them. Each
 * end listener resets the view, reports the finish to RecyclerView if the view is still attached,
 * and removes the holder's entry.
 */
package com.zalvotec.who.voiceroom.refactor.module.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.adapter.LiveRoomChatAdapter;

import java.util.Map;

import unnamed.AnimatorInfo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ChatItemAnimator extends DefaultItemAnimator {

    @NotNull
    public final ArrayMap<RecyclerView.ViewHolder, AnimatorInfo> holderAnimators = new ArrayMap<>();
    public final long duration = 300L;

    /**
     * Only a GMTextHolder that reports itself foldable takes the custom change path.
     */
    public final boolean isGmTextHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof LiveRoomChatAdapter.GMTextHolder) {
            LiveRoomChatAdapter.GMTextHolder gmTextHolder = (LiveRoomChatAdapter.GMTextHolder) holder;
            if (gmTextHolder.isFoldable()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Restores full opacity and zero vertical offset, undoing both custom animations. It also runs
     * before they start, so values left by an interrupted animation are cleared.
     */
    public final void resetItemView(RecyclerView.ViewHolder holder) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.setAlpha(1.0F);
                itemView.setTranslationY(0.0F);
            }
        }

    }

    public final void logMessage(String message) {

    }

    @Override
    public void endAnimations() {
        super.endAnimations();
        if (!this.holderAnimators.isEmpty()) {
            // Iterates over a copy because cancelling can fire the end listeners, which remove
            // entries from holderAnimators while the loop is running.
            for (Map.Entry<RecyclerView.ViewHolder, AnimatorInfo> entry : new ArrayMap<>(this.holderAnimators).entrySet()) {
                AnimatorInfo holderAnimator = entry.getValue();
                if (holderAnimator != null) {
                    ViewPropertyAnimator animator = holderAnimator.getAnimator();
                    if (animator != null) {
                        animator.cancel();
                    }
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Counts tracked custom animations, so RecyclerView waits for them as well as for the
        // default ones.
        return super.isRunning() || !this.holderAnimators.isEmpty();
    }

    @Override
    public boolean animateChange(@Nullable RecyclerView.ViewHolder oldHolder, @Nullable RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        if (oldHolder != null) {
            // Any view animation still running on either holder is cancelled before the views are
            // reset and new animations start.
            oldHolder.itemView.animate().cancel();
        }

        if (newHolder != null) {
            newHolder.itemView.animate().cancel();
        }

        this.resetItemView(oldHolder);
        this.resetItemView(newHolder);
        // The custom path needs both holders and a foldable GM old holder. If newHolder is null,
        // for example, the default change animation runs.
        if (oldHolder != null && newHolder != null && this.isGmTextHolder(oldHolder)) {
            ViewPropertyAnimator animator = oldHolder.itemView.animate();
            this.holderAnimators.put(oldHolder, new AnimatorInfo(animator));
            animator.alpha(0.0f).setDuration(this.duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    resetItemView(oldHolder);
                    if (holderAnimators.containsKey(oldHolder)) {
                        logMessage("oldHolder  AnimationEnd  " + oldHolder.hashCode() + " isRecyclable: " + oldHolder.isRecyclable() + "   isAttach " + oldHolder.itemView.isAttachedToWindow() + " ");
                        if (oldHolder.itemView.isAttachedToWindow()) {
                            // The finish is dispatched only for an attached view. A detached
                            // holder is simply dropped from the map.
                            dispatchAnimationFinished(oldHolder);
                        }

                        holderAnimators.remove(oldHolder);
                    }

                }
            }).start();
            // Starting the new row one full row height below its slot makes it slide up into
            // place.
            newHolder.itemView.setTranslationY((float) newHolder.itemView.getHeight());
            ViewPropertyAnimator oldAnimator = newHolder.itemView.animate();
            this.holderAnimators.put(newHolder, new AnimatorInfo(oldAnimator));
            oldAnimator.translationY(0.0f).setDuration(this.duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    resetItemView(newHolder);
                    if (holderAnimators.containsKey(newHolder)) {
                        logMessage("newHolder  AnimationEnd  " + newHolder.hashCode() + "  isRecyclable: " + newHolder.isRecyclable() + "   isAttach " + newHolder.itemView.isAttachedToWindow() + " ");
                        if (newHolder.itemView.isAttachedToWindow()) {
                            dispatchAnimationFinished(newHolder);
                        }

                        holderAnimators.remove(newHolder);
                    }

                }
            }).start();
            // Returning true reports that animations were started for this change.
            return true;
        } else {
            return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        }
    }
}
