/*
 * Reduces AppBarLayout offset callbacks to three states and reports a state only when it changes.
 * Offset 0 means fully expanded, an offset whose magnitude reaches the total scroll range means
 * collapsed, and anything in between is IDLE. currentState starts as IDLE, so a first callback
 * with a mid-range offset reports nothing.
 */
package com.zalvotec.who.feed.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public State currentState = State.IDLE;

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * offsetIndex is the raw offset that caused the change.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offsetIndex);
}
