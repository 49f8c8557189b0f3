/*
 * Looks up each of the fragment's annotated views by id in the given source and stores it, cast to
 * its field type, on the target fragment, then hooks the ready button's clicks to the fragment's
 * ready method; reset drops the same nine references so the fragment no longer holds the views.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class PrepareGameFragment$$ViewInjector {
    /**
     * The source is what the finder searches, such as the inflated root view from onCreateView;
     * findRequiredView throws with the listed field description when an id is missing, so every
     * one of these views must exist in the layout.
     */
    public static void inject(ButterKnife.Finder finder, final PrepareGameFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_region1, "field 'mUserRegion1'");
        target.mUserRegion1 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.user_region2, "field 'mUserRegion2'");
        target.mUserRegion2 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.user_region3, "field 'mUserRegion3'");
        target.mUserRegion3 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.user_region4, "field 'mUserRegion4'");
        target.mUserRegion4 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.user_region5, "field 'mUserRegion5'");
        target.mUserRegion5 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.user_region6, "field 'mUserRegion6'");
        target.mUserRegion6 = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.ready, "field 'mReadyButton' and method 'ready'");
        target.mReadyButton = (Button) view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // handled one, so a fast double tap sends at most one ready request.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        target.ready();
                    }
                });
        view = finder.findRequiredView(source, R.id.time_limit, "field 'mTimeLimitTv'");
        target.mTimeLimitTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.game_type, "field 'mGameTypeTv'");
        target.mGameTypeTv = (TextView) view;
    }

    public static void reset(PrepareGameFragment target) {
        target.mUserRegion1 = null;
        target.mUserRegion2 = null;
        target.mUserRegion3 = null;
        target.mUserRegion4 = null;
        target.mUserRegion5 = null;
        target.mUserRegion6 = null;
        target.mReadyButton = null;
        target.mTimeLimitTv = null;
        target.mGameTypeTv = null;
    }
}
