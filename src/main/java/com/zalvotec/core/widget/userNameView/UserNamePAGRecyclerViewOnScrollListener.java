package com.zalvotec.core.widget.userNameView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pauses the nickname PAG animations (UserNamePAGView) in a list while it scrolls and resumes
 * them when it is idle again; pauseAll/resumeAll do the same when the page is hidden or shown.
 * The pause mode says which scroll direction counts: VERTICAL (1, default) or HORIZONTAL (2).
 */
public class UserNamePAGRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    public static final int VERTICAL = 0x01;
    public static final int HORIZONTAL = 0x02;

    public final int pauseMode;

    public UserNamePAGRecyclerViewOnScrollListener() {
        this(VERTICAL);
    }

    public UserNamePAGRecyclerViewOnScrollListener(int pauseMode) {
        this.pauseMode = pauseMode;
    }

    private UserNamePAGView.AnimationPauseReason scrollReason() {
        return pauseMode == HORIZONTAL ? UserNamePAGView.AnimationPauseReason.HORIZONTAL_SCROLL
                : UserNamePAGView.AnimationPauseReason.VERTICAL_SCROLL;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        apply(recyclerView, scrollReason(), newState != RecyclerView.SCROLL_STATE_IDLE);
    }

    public void pauseAll(RecyclerView recyclerView) {
        apply(recyclerView, UserNamePAGView.AnimationPauseReason.PAGE_INVISIBLE, true);
    }

    public void resumeAll(RecyclerView recyclerView) {
        apply(recyclerView, UserNamePAGView.AnimationPauseReason.PAGE_INVISIBLE, false);
    }

    private static void apply(View view, UserNamePAGView.AnimationPauseReason reason, boolean pause) {
        if (view == null) {
            return;
        }
        if (view instanceof UserNamePAGView) {
            if (pause) {
                ((UserNamePAGView) view).addPauseReason(reason);
            } else {
                ((UserNamePAGView) view).removePauseReason(reason);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), reason, pause);
            }
        }
    }
}
