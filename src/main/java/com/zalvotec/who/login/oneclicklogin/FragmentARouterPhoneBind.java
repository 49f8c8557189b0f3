/*
 * Routed fragment for phone binding: it marks the LoginManager bind source as 2 and installs a
 * callback that reports the bind result to the host activity. On success the activity goes to
 * handleBindComplete; on error the one-click login screen is reopened.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import java.lang.ref.WeakReference;

import unnamed.ActivityUtils;
import unnamed.LoginManager;
import unnamed.ShareActionListener;

@Route(path = "/register/bindphone")

public class FragmentARouterPhoneBind extends Fragment {

    /**
     * The bind callback is registered again in onAttach, once getActivity() is available, so the
     * weak reference holds the host activity. isAlive gates every callback.
     */
    public FragmentARouterPhoneBind(){
        LoginManager.getInstance().setBindFrom(2);
        LoginManager.getInstance().setBindCallback(new PhoneBindCallback(getActivity()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LoginManager.getInstance().setBindCallback(new PhoneBindCallback(getActivity()));
    }

    /**
     * Filled from the "enableBack" argument by the generated injector, only when arguments exist.
     */
    @Autowired
    public int enableBack;

    /**
     * Holds the activity weakly so the LoginManager singleton's registration does not keep it
     * reachable; a late result reads whatever the reference still holds.
     */
    public static class PhoneBindCallback implements ShareActionListener {
        public WeakReference<FragmentActivity> activityRef;

        public PhoneBindCallback(FragmentActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete() {
            FragmentActivity activity = activityRef.get();

            if (ActivityUtils.isAlive(activity)) {
                LoginManager.getInstance().handleBindComplete(activity);
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {
            FragmentActivity activity = activityRef.get();
            if (ActivityUtils.isAlive(activity)) {
                // On failure the one-click login screen is opened again, with no extras or flags.
                Intent intent = new Intent(activity, OneClickLoginActivity.class);
                // The login activity is started from the activity.
                activity.startActivity(intent);
            }
        }
    }
}
