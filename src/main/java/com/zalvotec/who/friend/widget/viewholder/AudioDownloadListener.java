package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.sdk.log.WBLogger;

import unnamed.DownloadTask;
import unnamed.DownloadCallback;

/**
 * Plays the clip once its download starts and resets the shared playing state if there is no task
 * or the download fails.
 */
public class AudioDownloadListener extends DownloadCallback {
    public final VoiceMessageViewHolder holder;
    public final String voiceUrl;
    public final MsgItem item;
    public final String audioPath;

    /**
     * voiceUrl is the remote URL used as the row key; savePath is kept as audioPath and used only
     * in the error log.
     */
    public AudioDownloadListener(VoiceMessageViewHolder holder, String voiceUrl, MsgItem item, String savePath) {
        this.holder = holder;
        this.voiceUrl = voiceUrl;
        this.item = item;
        this.audioPath = savePath;
    }

    @Override
    public void onPrepare(DownloadTask task) {

    }

    @Override
    public void onStart(DownloadTask task) {
        if (task != null) {
            // Plays from the task's path as soon as the task starts.
            AMRSoundUtils.getInstance().play(task.getPath(), new VoicePlayCallback(this));

        } else {
            resetPlayingState();
        }
    }

    private void resetPlayingState() {
        // Clears the shared state only if this URL is still the one recorded as playing.
        if (TextUtils.equals(VoiceMessageViewHolder.getPlayingUrl(holder), voiceUrl)) {
            VoiceMessageViewHolder.setPlayingUrl(holder, "");
            VoiceMessageViewHolder.getAdapterForError(holder).setPendingSid(VoiceMessageViewHolder.getPlayingUrl(holder));
        }
        holder.mainHandler.post(new ResetPlayingRunnable(this));
    }

    @Override
    public void onStarted(DownloadTask task, String url, boolean supportRange, int threadCount, int finishCount) {

    }

    @Override
    public void onComplete(DownloadTask task) {

    }

    @Override
    public void onError(DownloadTask task, Throwable e) {
        WBLogger.logError("VoiceMessageViewHolder", "播放错误 audioChatPathNameByUrl:" + audioPath + "--e" + e.getMessage());
        resetPlayingState();
    }

    @Override
    public void onDownloadProgress(DownloadTask task, int readSize, int totalSize) {

    }

    @Override
    public void onDownloadPaused(DownloadTask task, int readSize, int totalSize) {

    }

    @Override
    public void onDownloadResumed(DownloadTask task, int readSize, int totalSize) {

    }

    @Override
    public void onRetry(DownloadTask task, Throwable e, int retryTimes, int retryLimitTimes) {

    }
}
