/*
 * Pauses and resumes the animated HeaderDressView decorations inside RecyclerView children while
 * the list scrolls in the watched orientation. It also hides or shows them as a page when pauseAll
 * and resumeAll are called. Scroll callbacks record the state and orientation, pause every tagged
 * child on the first drag or settle in that orientation, and on return to idle post a resume for
 * the next animation frame. Each pause or resume transition bumps scrollToken, and posted
 * callbacks act only if the token is unchanged, so a stale resume cannot undo a later pause.
 * Children attached mid-scroll reach the listener through the child attach callback and start in
 * the matching state.
 */
package com.zalvotec.sdk.headerdress.svga;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.headerdress.HeaderDressConfig;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;

public class SvgaRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Shared by every instance and filled on the first construction from the manager's config, or
     * set to 1 when there is no config. It is used to clamp each view's loop count on resume. If
     * the config gives 0, it is looked up again on the next construction.
     */
    public static int maxLoopCount = 0;

    public static final int VERTICAL = 0x01;
    public static final int HORIZONTAL = 0x02;

    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public String[] viewTags;
    public int scrollOrientation = VERTICAL;
    public RecyclerView recyclerView;
    /**
     * Incremented on each pause or resume transition. Deferred callbacks compare their captured
     * value against it to detect newer transitions.
     */
    public int scrollToken;
    /**
     * True while children are paused for a scroll and still waiting for the resume that the next
     * idle state schedules.
     */
    public boolean needsResume;
    /**
     * False between pauseAll and resumeAll. Resumes, and the page visibility given to attached
     * children, follow it.
     */
    public boolean active = true;
    public int pauseMode; // Only horizontal/vertical scroll events are monitored.

    public SvgaRecyclerViewOnScrollListener() {
        this(HeaderDressView.class.getSimpleName());
    }

    public SvgaRecyclerViewOnScrollListener(@NonNull String viewTag) {
        this(new String[]{viewTag});
    }

    public SvgaRecyclerViewOnScrollListener(int pauseMode) {
        this(pauseMode, HeaderDressView.class.getSimpleName());
    }

    public SvgaRecyclerViewOnScrollListener(int pauseMode, @NonNull String viewTag) {
        this(pauseMode, new String[]{viewTag});
    }

    public SvgaRecyclerViewOnScrollListener(@NonNull String[] viewTags) {
        this(VERTICAL, viewTags);
    }

    public SvgaRecyclerViewOnScrollListener(int pauseMode, @NonNull String[] viewTags) {
        this.pauseMode = pauseMode;
        this.viewTags = viewTags;

        if (maxLoopCount == 0) {
            HeaderDressManager manager = HeaderDressManager.getInstance();
            HeaderDressConfig config = manager.getConfig();
            maxLoopCount = config != null ? config.getMaxSvgaLoopCount() : 1;
        }
    }

    /**
     * Moves the child attach listener to a new RecyclerView so it is registered on only one list
     * at a time, and syncs scrollState from it. Repeated calls with the same list do nothing.
     */
    private void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }

        if (this.recyclerView != null) {
            this.recyclerView.removeOnChildAttachStateChangeListener(this);
        }

        this.recyclerView = recyclerView;
        this.recyclerView.addOnChildAttachStateChangeListener(this);
        this.scrollState = recyclerView.getScrollState();
    }

    /**
     * Runs one frame after resumeAll. It shows children only if no pause happened since, and
     * resumes them only when the list is idle; otherwise needsResume stays set so the idle
     * transition resumes them.
     */
    private void showAndResume(int token, RecyclerView view) {
        if (token == scrollToken && active) {
            setChildrenPageVisible(view, true);
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                needsResume = false;
                resumeChildren(view);
            }
        }
    }

    private void resumeIfIdle(int token, RecyclerView recyclerView) {
        if (token == scrollToken && active && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            resumeChildren(recyclerView);
        }
    }

    public void pauseAll(RecyclerView recyclerView) {
        setRecyclerView(recyclerView);
        active = false;
        // Invalidates any resume still posted by resumeAll or by the idle transition.
        ++scrollToken;
        setChildrenPageVisible(recyclerView, false);
    }

    public void resumeAll(RecyclerView recyclerView) {
        setRecyclerView(recyclerView);
        active = true;
        this.scrollState = recyclerView.getScrollState();
        // If the list is already moving, children are paused now, and needsResume makes the later
        // idle state resume them.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            needsResume = true;
            pauseChildren(recyclerView);
        }

        final int token = ++scrollToken;
        recyclerView.postOnAnimation(() -> showAndResume(token, recyclerView));
    }

    public final void pauseChild(@Nullable View view) {
        if (view == null) return;

        for (String view_tag : viewTags) {
            pauseView(view, view_tag);
        }
    }

    public final void pauseChildren(@NonNull RecyclerView recyclerView) {
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            pauseChild(recyclerView.getChildAt(i));
        }
    }

    /**
     * Passes the page visibility to every tagged HeaderDressView inside the given child.
     */
    public final void setChildPageVisible(@Nullable View view, boolean visible) {
        if (view == null) return;

        for (String view_tag : viewTags) {
            HeaderDressView child = view.findViewWithTag(view_tag);
            if (child != null) {
                child.setPageVisible(visible);
            }
        }
    }

    public final void setChildrenPageVisible(@NonNull RecyclerView recyclerView, boolean visible) {
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            setChildPageVisible(recyclerView.getChildAt(i), visible);
        }
    }

    public final void resumeView(View view, String view_tag) {
        HeaderDressView headerDressView = view.findViewWithTag(view_tag);
        if (headerDressView != null) {
            headerDressView.setScrolling(false); // 【优化】表示滚动停止，尝试恢复动画
            headerDressView.setPausedByScroll(pauseMode == HORIZONTAL, false); // Tell everybody, I'm not paused by scrolling list for now.

            // The scroll flags above are cleared even for an inactive listener or a hidden view;
            // only the animation restart is skipped.
            if (!active || headerDressView.getVisibility() != View.VISIBLE) {
                return;
            }

            int current_loop = headerDressView.getLoop2();
            // Clamps the loop count into 1..maxLoopCount. With maxLoopCount 3, a loop of 0 or 5
            // becomes 3, while 2 stays 2.
            if (current_loop <= 0 || current_loop > maxLoopCount) {
                current_loop = maxLoopCount;
                headerDressView.setLoop2(current_loop);
            }
            headerDressView.decorateNext();
        }
    }

    public final void resumeChild(@Nullable View view) {
        if (view == null) return;

        for (String view_tag : viewTags) {
            resumeView(view, view_tag);
        }
    }

    public final void resumeChildren(@NonNull RecyclerView recyclerView) {
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            resumeChild(recyclerView.getChildAt(i));
        }
    }

    public final void pauseView(@NonNull View view, String view_tag) {
        HeaderDressView headerDressView = view.findViewWithTag(view_tag);
        if (headerDressView != null) {
            headerDressView.setScrolling(true); // 【优化】表示滚动已经开始，不再尝试恢复动画
            headerDressView.setPausedByScroll(pauseMode == HORIZONTAL, true); // Tell everybody, I'm paused by scrolling list for now.
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // New children appear while the list is paused for scrolling, so they start paused to match the rest.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE && needsResume) {
            pauseChild(view);
            setChildPageVisible(view, active);
        } else {
            // When the list is idle, or no scroll pause is pending, a new child takes the current
            // page visibility and restarts its animation only while active.
            setChildPageVisible(view, active);
            if (active) {
                resumeChild(view);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        setRecyclerView(recyclerView);
        scrollState = newState;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (needsResume) {
                    needsResume = false;
                    // A fresh token means any pause arriving before the posted frame cancels this
                    // resume.
                    final int token = ++scrollToken;
                    recyclerView.postOnAnimation(() -> resumeIfIdle(token, recyclerView));
                }
                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                // scrollOrientation comes from the latest onScrolled delta and is VERTICAL before
                // any arrives. Scrolls in the other orientation leave children running.
                if (scrollOrientation != pauseMode) {
                    return;
                }

                needsResume = true;
                ++scrollToken;
                pauseChildren(recyclerView);
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        setRecyclerView(recyclerView);
        // The larger absolute delta decides, and ties, including 0,0, count as vertical. So dx 5
        // with dy -12 is vertical, and dx -20 with dy 3 is horizontal.
        if (Math.abs(dx) > Math.abs(dy)) {
            scrollOrientation = HORIZONTAL;
        } else {
            scrollOrientation = VERTICAL;
        }
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        if (scrollOrientation != pauseMode) {
            return;
        }

        // Children are already paused for this gesture, so later scroll events repeat nothing.
        if (needsResume) {
            return;
        }

        needsResume = true;
        ++scrollToken;
        pauseChildren(recyclerView);
    }
}
