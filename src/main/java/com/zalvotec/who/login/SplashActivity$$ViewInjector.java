/*
 * Copies the two ViewStubs from the splash layout into SplashActivity's fields on inject, which
 * fails with the given field description if either id is missing, and sets both fields back to
 * null on reset.
 */
package com.zalvotec.who.login;

import android.view.ViewStub;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class SplashActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.login.SplashActivity target, Object source) {
        target.contentGuide = (ViewStub) finder.findRequiredView(source, R.id.content_guide, "field 'contentGuide'");
        target.contentWeekStar = (ViewStub) finder.findRequiredView(source, R.id.content_weekly_star, "field 'contentWeekStar'");
    }

    public static void reset(com.zalvotec.who.login.SplashActivity target) {
        target.contentGuide = null;
        target.contentWeekStar = null;
    }
}
