/*
 * Applies video-state changes for one user to that user's panel, and queues them when no panel
 * holder exists yet. Callers fill uid, state, reason and optionally posIndex through set, update
 * or setWithPosIndex, then call process, which looks up the holder through the shared
 * StateManager. Without a holder the values are pushed onto pendingBeans, and retryPending later
 * replays them in order. The fields act as one reusable slot, so each set call overwrites the
 * previous values.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.video.interact.view.CdnVideoInfoPanel;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

import unnamed.UserIdUtils;

public class StateProcessor {
    /**
     * The named states are negative (-100 to -108), so they never collide with the raw values 0, 1
     * and 2 that process handles in the same switch.
     */
    public static final int STATE_NORMAL = -100;
    public static final int STATE_PREPARING = -101;
    public static final int STATE_PREVIEWING = -102;
    public static final int STATE_RESUMED = -103;
    public static final int STATE_STOPPED = -104;
    public static final int STATE_HIDDEN = -105;
    public static final int STATE_PAUSED = -106;
    public static final int STATE_ENDING = -107;
    public static final int STATE_CLOSED = -108;

    public StateManager stateManager;
    public String uid;
    public int state;
    public int reason;

    /**
     * Snapshot of one queued update; posIndex is not kept, so a replayed update reaches the panel
     * with whatever posIndex the processor holds at replay time.
     */
    public static class CacheBean implements Serializable {
        String uid;
        int state;
        int reason;

        public CacheBean(@NonNull String uid, int state, int reason) {
            this.uid = uid;
            this.state = state;
            this.reason = reason;
        }
    }

    /**
     * Only passed to the CDN panel of guest uids; it is cleared after a handled or queued update,
     * but left as is when a holder exists without a matching panel.
     */
    @Nullable
    public Integer posIndex;
    public Deque<CacheBean> pendingBeans = new ArrayDeque<>();
    public ArrayList<CacheBean> deferredBeans = new ArrayList<>();

    public StateProcessor(@NonNull StateManager stateManager) {
        this.stateManager = stateManager;
    }

    public void process() {
        final StateManager.PanelHolder holder = stateManager.findHolder(uid);
        if (holder == null) {
            pendingBeans.offer(new CacheBean(uid, state, reason));
            posIndex = null;
            return;
        }
        VideoInfoPanel panel;
        // Guest uids are drawn by the CDN panel, which also receives posIndex; other uids use the
        // plain video panel and ignore posIndex.
        if (UserIdUtils.isGuestUid(uid)) {
            CdnVideoInfoPanel cdnPanel = holder.findCdnPanel();
            panel = cdnPanel;
            if (panel != null) {
                cdnPanel.setPosIndex(posIndex);
            }
        } else {
            panel = holder.findVideoPanel();
        }

        if (panel != null) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("process, state: " + state + ",  reason: " + reason);
            // A state matched by no case changes nothing on the panel but still clears posIndex
            // below.
            switch (state) {
                case STATE_PREPARING:
                    panel.hideHolder();
                    panel.showLoading(R.string.video_loading_text_prepare);
                    break;
                case STATE_RESUMED:
                    panel.hidePreviewTip();
                    break;
                // Raw states 1 and 2 clear loading and holder exactly like STATE_NORMAL.
                case 1:
                case 2:
                case STATE_NORMAL:
                    panel.hideLoading();
                    panel.hideHolder();
                    break;
                case STATE_PAUSED:
                    panel.hideHolder();
                    break;
                case STATE_STOPPED:
                case 0:
                    // State 0 with reason 7 changes nothing and keeps posIndex
                    if (state == 0 && reason == 7) {
                        return;
                    }
                    panel.showLoading(R.string.video_loading_text_offline);
                    break;
                case STATE_HIDDEN:
                    panel.hideLoading();
                    panel.showHolder();
                    break;
                case STATE_PREVIEWING:
                    panel.showPreviewTip();
                    break;
                case STATE_CLOSED:
                    panel.hideEndTip();
                    break;
                case STATE_ENDING:
                    panel.showEndTip();
                    break;
            }
            // Reset
            posIndex = null;
        }
    }

    public StateProcessor update(@NonNull String uid, int state) {
        return setWithPosIndex(uid, state, null);
    }

    public StateProcessor set(@NonNull String uid, int state, int reason) {
        this.uid = uid;
        this.state = state;
        this.reason = reason;
        return this;
    }

    public StateProcessor setWithPosIndex(@NonNull String uid, int state, @Nullable Integer posIndex) {
        this.posIndex = posIndex;
        return set(uid, state, state);
    }

    public void retryPending() {
        // Beans whose holder is still missing go to deferredBeans instead of back onto
        // pendingBeans, which would keep this loop running forever; they are re-queued after the
        // loop in their original order. For example, with A (no holder) and B (holder) queued, B
        // is applied and A stays pending.
        while (!pendingBeans.isEmpty()) {
            CacheBean bean = pendingBeans.poll();
            if (stateManager.findHolder(bean.uid) == null) {
                deferredBeans.add(bean);
            } else {
                set(bean.uid, bean.state, bean.reason).process();
            }

        }
        pendingBeans.addAll(deferredBeans);
        deferredBeans.clear();
    }
}
