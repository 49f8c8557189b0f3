/*
 * Runnable posted to the UI thread that refreshes every row of the callback's adapter when a voice
 * download returns no task.
 */
package com.zalvotec.who.nativegame.adapter;

public class NotifyDataSetChangedTask implements Runnable {

    public final VoiceFetchCallback callback;

    public NotifyDataSetChangedTask(VoiceFetchCallback callback) {
        this.callback = callback;

    }

    @Override
    public void run() {
        callback.adapter.notifyDataSetChanged();
    }
}
