package unnamed;

import androidx.annotation.Nullable;

/**
 * Reports each outcome of one enter-room attempt of the launcher dialog (WBGameStartBaseFragment):
 * 101 created, 102 entered, 103 step failed, 104 exception, 105 error, 106 destroyed, 107 VIP step
 * failed, 108 rejected; json holds the step/reason where there is one. It goes to the remote
 * "gameStart" log.
 */
public final class EnterRoomReporter {

    public void report(int code, @Nullable String json) {
        GameStartLog.logRemote("enterRoom code: " + code + (json == null ? "" : " " + json));
    }
}
