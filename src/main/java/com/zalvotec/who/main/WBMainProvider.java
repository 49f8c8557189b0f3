/*
 * Routed provider through which other modules act on the main screen. It opens a share dialog on
 * the profile fragment, hands out intents for the splash and main activities, runs TaskTuring in
 * the background, calls StartupInitializer, posts a HomeRefreshEvent on RxBus, opens RankActivity
 * and refreshes a home component. shareToWeb and startMainActivity act only on a MainActivity
 * context and otherwise do nothing.
 */
package com.zalvotec.who.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.provider.IWBMainProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.SplashActivity;
import com.zalvotec.who.main.homecomponent.DefaultCyrabexUIComponent;
import com.zalvotec.who.main.task.TaskTuring;
import com.zalvotec.who.main.task.TaskWBLogger;
import com.zalvotec.who.nativegame.activity.RankActivity;
import com.zalvotec.who.user.fragment.ProfileFragment;

import java.util.List;

import unnamed.StartupInitializer;
import unnamed.HomeFragmentHelper;
import unnamed.BackgroundTask;
import unnamed.TaskExecutor;
import unnamed.TokenCallback;
import unnamed.HomeRefreshEvent;
import unnamed.ActivityUtils;

/**
 * ARouter registers the class under this path, so callers look it up by path rather than
 * constructing it.
 */
@Route(path = "/wbmain/provider")
public class WBMainProvider implements IWBMainProvider {

    /**
     * Left empty; the provider keeps no fields to set up.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Boolean shareToWeb(Context context, String title, String content, String url, List<WBShareModel> wbShareModel) {
        if (context instanceof MainActivity) {
            // Finds the fragment registered as "profile". The cast below does not check the type,
            // so that fragment must be a ProfileFragment.
            Fragment profileFragment = HomeFragmentHelper.findFragment(context, "profile");
            if (profileFragment != null) {
                ((ProfileFragment) profileFragment).showShareDialog(title, content, url, wbShareModel);
            }
            // Returns true for any MainActivity, even when no profile fragment is found and no
            // dialog is shown.
            return true;
        }
        return false;
    }

    @Override
    public Intent getShareIntent() {
        return new Intent(WBContext.getContext(), SplashActivity.class);
    }

    @Override
    public void setShareListener(TokenCallback<String, String, String> tokenCallback) {
        TaskWBLogger.setTokenListener(tokenCallback);
    }

    @Override
    public void openMain() {
        // Submits TaskTuring under the name "task_turing" and returns without waiting for it to
        // run.
        TaskExecutor.getInstance().withName("task_turing").submit(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                new TaskTuring().execute();
                return null;
            }
        });

    }

    @Override
    public void exitMain(Context context) {
        try {
            // Any Exception from StartupInitializer is printed and swallowed, so the caller never
            // sees it.
            StartupInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public Intent getMainIntent() {
        return new Intent(WBContext.getContext(), MainActivity.class);
    }

    @Override
    public void resetMain() {
        RxBus.get().post(new HomeRefreshEvent());
    }

    @Override
    public void refreshMain() {
        Intent intent = new Intent();
        // Reads the top activity twice. Both reads must return the same non-null activity for the
        // intent, tagged with source "home_banner", to be built and started.
        intent.setClass(ActivityUtils.getTopActivity(), RankActivity.class);
        intent.putExtra("source", "home_banner");
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @Override
    public void startMainActivity(Context context) {
        // Does nothing unless the context is a MainActivity with a home client and a
        // DefaultCyrabexUIComponent. When it acts, it refreshes that component and starts no
        // activity.
        if (context instanceof MainActivity) {
            AbstractHomeClient homeClient = ((MainActivity) context).getHomeClient();
            if (null != homeClient) {
                // Looks up the component by its class; a client without one returns null and
                // nothing is refreshed.
                DefaultCyrabexUIComponent hiUIComponent = homeClient.getClient(DefaultCyrabexUIComponent.class);
                if (null != hiUIComponent) {
                    hiUIComponent.refresh();
                }
            }
        }

    }


}
