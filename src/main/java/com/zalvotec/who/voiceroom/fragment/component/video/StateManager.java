/*
 * Tracks each video panel under a string key in panelHolders; each PanelHolder links a LiveState,
 * a VideoType and the SplitFrameLayout frame that holds its views. Holders are added once per key
 * with register and removed by key, by frame or all at once, and frame lookups compare the frame
 * reference. State queries treat a missing holder as NOT_START, and anyStateAtLeast relies on the
 * declaration order of LiveState.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.feature.video.interact.view.CdnVideoInfoPanel;
import com.zalvotec.who.voiceroom.widget.SplitFrameLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import unnamed.Preconditions3;

public class StateManager {

    public HashMap<String, PanelHolder> panelHolders = new HashMap<>(2);

    public void register(String key, PanelHolder holder) {
        // A key may be registered only once; the check for an existing key goes through
        // Preconditions3 before the put.
        Preconditions3.checkArgument(!panelHolders.containsKey(key));
        panelHolders.put(key, holder);
    }

    @NonNull
    public PanelHolder requireHolder(String key) {
        PanelHolder holder = panelHolders.get(key);
        Preconditions3.checkNotNull(holder);
        return holder;
    }

    @NonNull
    public LiveState stateOfFrame(SplitFrameLayout.FrameView frameView) {
        return stateOfHolder(findHolderByFrame(frameView));
    }

    @NonNull
    public LiveState stateOfKey(String key) {
        return stateOfHolder(findHolder(key));
    }

    /**
     * A missing holder counts as NOT_START, so stateOfKey and stateOfFrame give that state for
     * unknown keys and frames.
     */
    public final LiveState stateOfHolder(@Nullable PanelHolder holder) {
        if (holder == null) return LiveState.NOT_START;
        return holder.state;
    }

    /**
     * Counts LIVING only; a holder in LIVING_PAUSE is not counted.
     */
    public int countLiving() {
        int living = 0;
        for (Map.Entry<String, PanelHolder> entry : panelHolders.entrySet()) {
            PanelHolder holder = entry.getValue();
            if (holder != null && stateOfHolder(holder).isLiving()) {
                living++;
            }
        }
        return living;
    }

    @Nullable
    public PanelHolder findHolder(String key) {
        return panelHolders.get(key);
    }

    @Nullable
    public PanelHolder findHolderByFrame(SplitFrameLayout.FrameView frameView) {
        // Matches by reference; if several holders share a frame, which one is returned depends on
        // HashMap iteration order.
        for (Map.Entry<String, PanelHolder> entry : panelHolders.entrySet()) {
            PanelHolder holder = entry.getValue();
            if (holder.frame == frameView) {
                return holder;
            }
        }
        return null;
    }

    @Nullable
    public String findKeyByFrame(SplitFrameLayout.FrameView frameView) {
        for (Map.Entry<String, PanelHolder> entry : panelHolders.entrySet()) {
            PanelHolder holder = entry.getValue();
            if (holder.frame == frameView) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Uses the order NOT_START < PREVIEW < COUNTDOWN < LIVING < LIVING_PAUSE, so
     * anyStateAtLeast(LIVING) is true when any holder is LIVING or LIVING_PAUSE; an empty map
     * gives false.
     */
    public boolean anyStateAtLeast(final LiveState state) {
        return CollectionsKt.any(panelHolders.values(), new Function1<PanelHolder, Boolean>() {
            @Override
            public Boolean invoke(PanelHolder holder) {
                return stateOfHolder(holder).ordinal() >= state.ordinal();
            }
        });
    }

    public boolean anyStateEquals(final LiveState state) {
        return CollectionsKt.any(panelHolders.values(), new Function1<PanelHolder, Boolean>() {
            @Override
            public Boolean invoke(PanelHolder holder) {
                return stateOfHolder(holder) == state;
            }
        });
    }

    public void setState(String uid, LiveState state) {
        // The key must already be registered, which requireHolder checks before the state is
        // written.
        PanelHolder holder = requireHolder(uid);
        holder.state = state;
    }

    @NonNull
    public PanelHolder remove(String key) {
        PanelHolder holder = panelHolders.remove(key);
        // Unlike findHolder, removing a key that is not there throws a NullPointerException from
        // Objects.requireNonNull.
        Objects.requireNonNull(holder);
        return holder;
    }

    public void clear() {
        panelHolders.clear();
    }

    public void removeByFrame(SplitFrameLayout.FrameView frameView) {
        // Removes every holder on the frame, not just the first, and does it through the iterator
        // so the map is not changed behind the loop.
        Iterator<Map.Entry<String, PanelHolder>> iterator = panelHolders.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PanelHolder> entry = iterator.next();
            PanelHolder holder = entry.getValue();
            if (holder.frame == frameView) {
                iterator.remove();
            }
        }
    }

    public static class PanelHolder {
        public LiveState state;
        public VideoType type;
        public SplitFrameLayout.FrameView frame;

        @NonNull
        public CdnVideoInfoPanel requireCdnPanel() {
            CdnVideoInfoPanel cdnPanel = findCdnPanel();
            Preconditions3.checkArgument(cdnPanel != null);
            return cdnPanel;
        }

        @Nullable
        public CdnVideoInfoPanel findCdnPanel() {
            // Looks only at direct children of the frame and returns the first CdnVideoInfoPanel;
            // findVideoPanel below does the same for VideoInfoPanel.
            SplitFrameLayout.FrameView frameView = frame;
            for (int i = 0; i < frameView.getChildCount(); i++) {
                View child = frameView.getChildAt(i);
                if (child instanceof CdnVideoInfoPanel) {
                    return (CdnVideoInfoPanel) child;
                }
            }
            return null;
        }

        @NonNull
        public VideoInfoPanel requireVideoPanel() {
            VideoInfoPanel videoInfoPanel = findVideoPanel();
            Preconditions3.checkNotNull(videoInfoPanel);
            return videoInfoPanel;
        }

        @Nullable
        public VideoInfoPanel findVideoPanel() {
            SplitFrameLayout.FrameView frameView = frame;
            for (int i = 0; i < frameView.getChildCount(); i++) {
                View child = frameView.getChildAt(i);
                if (child instanceof VideoInfoPanel) {
                    return (VideoInfoPanel) child;
                }
            }
            return null;
        }
    }

    /**
     * The declaration order matters: anyStateAtLeast and isLTLiving compare ordinals, so adding or
     * reordering constants changes their results.
     */
    public enum LiveState {
        NOT_START, PREVIEW, COUNTDOWN, LIVING, LIVING_PAUSE;

        public boolean isNotStart() {
            return this == NOT_START;
        }

        public boolean isCountdown() {
            return this == COUNTDOWN;
        }

        public boolean isPreview() {
            return this == PREVIEW;
        }

        public boolean isLiving() {
            return this == LIVING;
        }

        public boolean isLivingPause() {
            return this == LIVING_PAUSE;
        }

        // True for every state before LIVING
        public boolean isLTLiving() {
            // NOT_START, PREVIEW and COUNTDOWN give true; LIVING and LIVING_PAUSE give false.
            return ordinal() < LIVING.ordinal();
        }
    }

    public enum VideoType {
        LOCAL, REMOTE;

        public boolean isLocal() {
            return this == LOCAL;
        }

        public boolean isRemote() {
            return this == REMOTE;
        }
    }
}
