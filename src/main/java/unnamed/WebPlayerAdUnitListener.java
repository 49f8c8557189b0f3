/*
 * Lifecycle listener that holds one web player view for an ad unit activity. The player is built
 * in onCreate from the shared settings under the "webplayer" key. It is torn down in onStop only
 * when the activity is finishing, so a stop without finishing keeps it. getView returns the
 * player, which is null before creation and after destroy.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.unity3d.splash.services.ads.adunit.AdUnitActivity;
import com.unity3d.splash.services.ads.webplayer.WebPlayer;

public class WebPlayerAdUnitListener implements AdUnitListener {
    public WebPlayer webPlayer;

    @Override
    public void onCreate(AdUnitActivity adUnitActivity, Bundle savedInstanceState) {
        this.createWebPlayer(adUnitActivity);
    }

    @Override
    public void onStart(AdUnitActivity adUnitActivity) {
    }

    @Override
    public void onResume(AdUnitActivity adUnitActivity) {
    }

    @Override
    public void onPause(AdUnitActivity adUnitActivity) {
    }

    @Override
    public void onStop(AdUnitActivity adUnitActivity) {
        if (adUnitActivity.isFinishing()) {
            this.destroy();
        }

    }

    @Override
    public void onBackPressed(AdUnitActivity adUnitActivity) {
    }

    @Override
    public boolean destroy() {
        if (this.webPlayer != null) {
            // The view is detached from its parent before it is destroyed, so the layout no longer
            // holds it.
            ViewRecycler.removeViewFromParent(this.webPlayer);
            this.webPlayer.destroy();
        }

        // Clearing the field lets a later createWebPlayer build a fresh player and makes a
        // repeated destroy skip the teardown.
        this.webPlayer = null;
        return true;
    }


    @Override
    public boolean createWebPlayer(AdUnitActivity adUnitActivity) {
        // Repeated calls reuse the existing player; this method and destroy both return true in
        // every case.
        if (this.webPlayer == null) {
            WebPlayerSettings settings = WebPlayerSettings.getInstance();
            this.webPlayer = new WebPlayer(adUnitActivity, "webplayer", settings.getWebSettings("webplayer"), settings.getPlayerSettings("webplayer"));
            this.webPlayer.setEventSettings(settings.getEventSettings("webplayer"));
        }

        return true;
    }

    @Override
    public View getView() {
        return this.webPlayer;
    }
}
