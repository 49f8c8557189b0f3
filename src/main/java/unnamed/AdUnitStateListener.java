/*
 * Supplies the current ad's view to the ad unit activity and hands that view to ViewRecycler when
 * the activity is destroyed. getView returns null while AdManager has no current ad, and the other
 * lifecycle callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.unity3d.splash.services.ads.adunit.AdUnitActivity;

public class AdUnitStateListener implements AdUnitListener {

    @Override
    public View getView() {
        if (AdManager.getCurrent() != null){
            return AdManager.getCurrent().getView();
        }
        return null;
    }

    @Override
    public void onStart(AdUnitActivity activity) {
    }

    @Override
    public void onResume(AdUnitActivity activity) {
    }

    @Override
    public void onPause(AdUnitActivity activity) {
    }

    @Override
    public void onCreate(AdUnitActivity activity, Bundle savedInstanceState) {
    }

    @Override
    public boolean destroy() {
        // getCurrent is read again on each call, so the view recycled is whatever ad is current at
        // this moment. The method returns true even when there was nothing to recycle.
        if (AdManager.getCurrent() != null && AdManager.getCurrent().getView() != null){
            ViewRecycler.recycle(AdManager.getCurrent().getView());
        }
        return true;
    }

    @Override
    public void onDestroy(AdUnitActivity activity) {
        destroy();
    }

    @Override
    public void onStop(AdUnitActivity activity) {
    }

    @Override
    public boolean onBackPressed(AdUnitActivity activity) {
        return true;
    }
}
