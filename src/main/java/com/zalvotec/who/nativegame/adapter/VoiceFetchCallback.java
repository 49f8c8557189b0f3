/*
 * Download listener for one voice URL. A non-null task makes the rows redraw, which starts the
 * icon animation, and then the file at the task's path plays with a SoundListener tied to this
 * callback. A null task refreshes the rows on the UI thread instead.
 */
package com.zalvotec.who.nativegame.adapter;

import android.app.Activity;

import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;

import unnamed.DownloadTask;
import unnamed.ZipCallback;

public class VoiceFetchCallback extends ZipCallback {

    public final NativeGuessDescribeAdapter adapter;
    public final String url;

    public VoiceFetchCallback(NativeGuessDescribeAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onDownloadResult(DownloadTask task) {

        if (task != null) {
            adapter.handler.sendEmptyMessage(0);
            AMRSoundUtils.getInstance().play(task.getPath(), new SoundListener(this));

        } else {
            ((Activity) adapter.context).runOnUiThread(new NotifyDataSetChangedTask(this));
        }

    }

}
