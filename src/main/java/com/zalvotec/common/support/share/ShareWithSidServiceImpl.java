/*
 * Router service that, given a share id, fetches the share configuration for it against whichever
 * activity is currently last, and does nothing if that activity is not a FragmentActivity.
 */
package com.zalvotec.common.support.share;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.service.ShareWithSidService;

import unnamed.WebShareModule;
import unnamed.ActivityChecker;

@Route(path = "/shareservice/launchfeedssquare")
public class ShareWithSidServiceImpl implements ShareWithSidService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void shareWithSid(String sid) {
        // WebShareModule needs a FragmentActivity, so other activity types are skipped silently;
        // the third argument is passed as null.
        Activity lastActivity = ActivityChecker.getInstance().getLastActivity();
        if (lastActivity instanceof FragmentActivity) {
            WebShareModule.fetchShareConfig((FragmentActivity) lastActivity, sid, null);
        }
    }
}
