/*
 * One-shot fragment base that runs its subclass's onContextReady on resume when attached to a
 * context. It then removes itself, logging any removal exception remotely instead of throwing.
 */
package com.zalvotec.who.voiceroom;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

public abstract class BaseProviderFragment extends Fragment {
    public abstract void onContextReady(Context context);

    @Override
    public void onResume() {
        super.onResume();

        // A null context skips the subclass hook, but removal is still attempted.
        Context context = getContext();
        if (null != context) {
            onContextReady(context);
        }

        // One-shot fragment: remove itself once handled
        try {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } catch (Exception e) {
            WBLogger.Remote.logCustom(2, "voiceRoom", e.toString(), Policy.POLICY_FULL);
        }

    }
}
