/*
 * Declares callbacks for each fragment lifecycle stage, from attach through view creation and
 * teardown to detach and destroy. Each callback receives the owning FragmentManager and the
 * fragment, and implementers also inherit BaseLifecycleListener's members.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 记录Fragment生命周期变化
 */
public interface FragmentLifecycleListener extends BaseLifecycleListener {

    void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context);
    void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);
    void onFragmentStarted(FragmentManager fm, Fragment f);
    /**
     * savedInstanceState is null when the fragment starts without saved state.
     */
    void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState);
    void onFragmentViewDestroyed(FragmentManager fm, Fragment f);
    void onFragmentDetached(FragmentManager fm, Fragment f);
    void onFragmentStopped(FragmentManager fm, Fragment f);
    void onFragmentDestroyed(FragmentManager fm, Fragment f);


}
