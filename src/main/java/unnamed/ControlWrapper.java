/*
 * Presents one object that implements both PlayerControl and VideoPlayerControl by forwarding each
 * interface call to one of two delegates. Playback, media queries and view transforms go to
 * primary. Lock, fade-out, progress, visibility, cutout and play-state queries go to secondary.
 * The toggle helpers are built only from these forwarded calls, so their effect depends on what
 * the two delegates do; for example, togglePlayPause reads primary.isPlaying and then calls
 * primary.pause or primary.start.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 将播放器相关的调用委托给 primary，将控制器相关的调用委托给 secondary。
 */
public class ControlWrapper implements PlayerControl, VideoPlayerControl {
    /**
     * Receives player calls such as start, seekTo, setSpeed and getVideoSize.
     */
    public PlayerControl primary;
    /**
     * Receives controller calls such as setLocked, show, hide and the progress and fade-out calls.
     */
    public VideoPlayerControl secondary;

    public ControlWrapper(@NonNull PlayerControl primary,
                          @NonNull VideoPlayerControl secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Bitmap getScreenshot() {
        return primary.getScreenshot();
    }

    @Override
    public boolean isLocked() {
        return secondary.isLocked();
    }

    @Override
    public boolean isFullScreen() {
        return primary.isFullScreen();
    }

    @Override
    public void setLooping(boolean looping) {
        primary.setLooping(looping);
    }

    @Override
    public void startFadeOut() {
        secondary.startFadeOut();
    }

    @Override
    public void stopFadeOut() {
        secondary.stopFadeOut();
    }

    @Override
    public boolean isCompleted() {
        return primary.isCompleted();
    }

    @Override
    public int getBufferedPercentage() {
        return primary.getBufferedPercentage();
    }

    @Override
    public int getCurrentPlayState() {
        return secondary.getCurrentPlayState();
    }

    @Override
    public int getCurrentPlayerState() {
        return secondary.getCurrentPlayerState();
    }

    @Override
    public long getCurrentPosition() {
        return primary.getCurrentPosition();
    }

    @Override
    public int getCutoutHeight() {
        return secondary.getCutoutHeight();
    }

    @Override
    public long getDuration() {
        return primary.getDuration();
    }

    @Override
    public float getSpeed() {
        return primary.getSpeed();
    }

    @Override
    public long getTcpSpeed() {
        return primary.getTcpSpeed();
    }

    @Override
    public int[] getVideoSize() {
        return primary.getVideoSize();
    }

    @Override
    public boolean hasCutout() {
        return secondary.hasCutout();
    }

    @Override
    public void hide() {
        secondary.hide();
    }

    @Override
    public void prepareAsync() {
        primary.prepareAsync();
    }

    @Override
    public boolean isMute() {
        return primary.isMute();
    }

    @Override
    public boolean isPlaying() {
        return primary.isPlaying();
    }

    @Override
    public boolean isShowing() {
        return secondary.isShowing();
    }

    @Override
    public void stop() {
        primary.stop();
    }

    @Override
    public void release() {
        primary.release();
    }

    @Override
    public void startProgress() {
        secondary.startProgress();
    }

    @Override
    public void replay() {
        primary.replay();
    }

    @Override
    public void stopProgress() {
        secondary.stopProgress();
    }

    /**
     * 判断播放器的全屏和非全屏，进行状态切换
     */
    public void toggleFullScreen() {
        // Branches on primary's full-screen state; the chosen call also goes to primary.
        if (isFullScreen()) {
            prepareAsync();
        } else {
            replay();
        }
    }

    /**
     * 播放器的全屏方向控制
     *
     * @param activity
     */
    public void toggleOrientation(Activity activity) {
        // A null or finishing activity makes the call a no-op, so no orientation is requested and
        // nothing is forwarded; otherwise portrait goes with prepareAsync and landscape goes with
        // replay.
        if (activity == null || activity.isFinishing()) return;
        if (isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            prepareAsync();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            replay();
        }
    }

    public void handleVideoSizeOrientation(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        // Expects at least two entries, with width at index 0 and height at index 1; a shorter
        // array throws. Orientation is requested only for wider-than-tall video such as 1920x1080,
        // while 1080x1920 or square video keeps the current orientation and only prepareAsync or
        // replay runs.
        int[] videoSize = getVideoSize();
        int videoWidth = videoSize[0];
        int videoHeight = videoSize[1];
        if (isFullScreen()) {
            prepareAsync();
            if (videoWidth > videoHeight) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            replay();
            if (videoWidth > videoHeight) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        }
    }

    /**
     * 判断播放器的锁定和解锁， 进行状态切换
     */
    public void toggleLock() {
        // Reads the lock state from secondary and writes its negation back to secondary.
        setLocked(!isLocked());
    }

    /**
     * 播放和暂停的状态切换
     */
    public void togglePlayPause() {
        // Uses primary's playing state, so any player that is not playing gets start.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    public void pause() {
        primary.pause();
    }

    @Override
    public void seekTo(long pos) {
        primary.seekTo(pos);
    }

    @Override
    public void setLocked(boolean locked) {
        secondary.setLocked(locked);
    }

    @Override
    public void setMirrorRotation(boolean enable) {
        primary.setMirrorRotation(enable);
    }

    @Override
    public void setMute(boolean isMute) {
        primary.setMute(isMute);
    }

    @Override
    public void setRotation(float rotation) {
        primary.setRotation(rotation);
    }

    @Override
    public void setScreenScaleType(int screenScaleType) {
        primary.setScreenScaleType(screenScaleType);
    }

    @Override
    public void setSpeed(float speed) {
        primary.setSpeed(speed);
    }

    @Override
    public void show() {
        secondary.show();
    }

    @Override
    public void start() {
        primary.start();
    }

    public void toggleVisibility() {
        // Flips secondary's controller view between shown and hidden based on its current
        // visibility.
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }
}
