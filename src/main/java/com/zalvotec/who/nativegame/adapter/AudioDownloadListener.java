/*
 * Plays one voice clip once the adapter's togglePlayback has started its download. When the
 * download task starts, it posts a refresh to the adapter's handler and passes the task's file
 * path to the shared AMR player, with a PlaybackListener tied to this object. On error, it resets
 * the adapter's playing state. The other download callbacks do nothing.
 */
package com.zalvotec.who.nativegame.adapter;

import static com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter.getActivity;

import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;

import unnamed.DownloadCallback;
import unnamed.DownloadTask;

public class AudioDownloadListener extends DownloadCallback{

    /**
     * Adapter whose playingUrl and handler this listener updates; PlaybackListener reaches it
     * through its owner field.
     */
    public final NativeGameChatAdapter adapter;
    /**
     * Voice url this download was created for. It is compared with playingUrl so a late callback
     * for an old clip never clears a newer clip the user has switched to.
     */
    public final String path;

    public AudioDownloadListener(NativeGameChatAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onPrepare(DownloadTask task) {

    }

    @Override
    public void onStart(DownloadTask task) {
        // Nothing is refreshed or played for an activity that is finishing.
        if (getActivity(adapter).isFinishing()){
            return;
        }
        if (task!=null){
            // Message 0 makes AdapterHandler call notifyDataSetChanged, so the row whose voiceUrl
            // equals playingUrl redraws with its animated icon.
            adapter.handler.sendEmptyMessage(0);
            AMRSoundUtils.getInstance().play(task.getPath(), new PlaybackListener(this));
        }else {
            // With no task, nothing is played; the list is only redrawn, on the UI thread.
            getActivity(adapter).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onStarted(DownloadTask task, String downloadUrl, boolean isRange, int fileSize, int downloadedSize) {

    }


    @Override
    public void onError(DownloadTask task, Throwable e) {
        // A failed download clears playingUrl if it is still this clip's, so the row stops
        // showing as playing and the next tap downloads again.
        if (path.equals(adapter.playingUrl)) {
            adapter.playingUrl = null;
        }
        adapter.handler.sendEmptyMessage(0);
    }

    @Override
    public void onDownloadProgress(DownloadTask task, int rate, int status) {

    }

    @Override
    public void onDownloadPaused(DownloadTask task, int downloadedSize, int fileSize) {

    }

    @Override
    public void onDownloadResumed(DownloadTask task, int downloadedSize, int fileSize) {

    }


    @Override
    public void onRetry(DownloadTask task, Throwable lastException, int retryTimes, int lastError) {

    }

    @Override
    public void onComplete(DownloadTask task) {

    }
}
