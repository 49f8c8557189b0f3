/*
 * Turns AppBarLayout offset updates into three states and reports a state only when it changes. An
 * offset of 0 is EXPANDED, an offset whose size reaches the total scroll range is COLLAPSED, and
 * anything in between is IDLE. With a range of 300, offsets of -300 and -150 give COLLAPSED and
 * IDLE. Since the state starts as IDLE, a first offset that lies in between fires nothing.
 */
package com.zalvotec.who.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener
    implements AppBarLayout.OnOffsetChangedListener
{
    private State currentState;

    public AppBarStateChangeListener() {
        currentState = State.IDLE;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, verticalOffset);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarlayout, State state, int verticalOffset);

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
