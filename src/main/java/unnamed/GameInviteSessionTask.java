/*
 * Forwards each session callback to every target process as message 60035, carrying an event-type
 * code in a Bundle. The map's values are process names. They are deduplicated into a set on each
 * call, so a process listed under several keys gets one message per event. The event codes are:
 * paused 1, reset 2, finished 3, error 4, progress 5 and resumed 6. Progress and error events add
 * extra integer fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GameInviteSessionTask implements TeamInviteListener {

    /**
     * Only the values are read, and they are read again on each callback, so changes to the map
     * apply to later events.
     */
    public Map<String, String> targets;

    public GameInviteSessionTask(Map<String, String> targets) {
        this.targets = targets;
    }

    @Override
    public void onPaused() {
        // The set copy means duplicate process names receive the message only once; an empty map
        // sends nothing.
        Set<String> targetSet = new HashSet<>(targets.values());

        for (String target :targetSet) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.EVENT_TYPE, 1);
            ProcessMessenger.getInstance().sendMessageByProcessName(target, 60035, bundle);
        }
    }

    @Override
    public void onResumed() {
        Set<String> targetSet = new HashSet<>(targets.values());

        for (String target :targetSet) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.EVENT_TYPE, 6);
            ProcessMessenger.getInstance().sendMessageByProcessName(target, 60035, bundle);
        }
    }

    @Override
    public void onReset() {
        Set<String> targetSet = new HashSet<>(targets.values());

        for (String target :targetSet) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.EVENT_TYPE, 2);
            ProcessMessenger.getInstance().sendMessageByProcessName(target, 60035, bundle);
        }
    }

    @Override
    public void onProgressChanged(int percent, int total) {
        Set<String> targetSet = new HashSet<>(targets.values());

        for (String target :targetSet) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.EVENT_TYPE, 5);
            // Both numbers are passed through unchanged; no ratio is computed here.
            bundle.putInt(IntentKeys.EVENT_PROGRESS, percent);
            bundle.putInt(IntentKeys.EVENT_VALUE, total);
            ProcessMessenger.getInstance().sendMessageByProcessName(target, 60035, bundle);
        }
    }

    @Override
    public void onFinished() {
        Set<String> targetSet = new HashSet<>(targets.values());

        for (String target :targetSet) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.EVENT_TYPE, 3);
            ProcessMessenger.getInstance().sendMessageByProcessName(target, 60035, bundle);
        }
    }

    @Override
    public void onErrorCode(int code) {
        Set<String> targetSet = new HashSet<>(targets.values());

        for (String target :targetSet) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentKeys.EVENT_TYPE, 4);
            // The error code uses the same EVENT_VALUE key that onProgressChanged uses for total,
            // so receivers must check EVENT_TYPE first.
            bundle.putInt(IntentKeys.EVENT_VALUE, code);
            ProcessMessenger.getInstance().sendMessageByProcessName(target, 60035, bundle);
        }
    }
}
