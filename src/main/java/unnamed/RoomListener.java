package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The team-war actions of a voice room (TeamWarModule implements them): tell the server the war mode was chosen,
 * started with the given amounts, delayed, ended or its punishment ended, and ask for the delay info.
 */
public interface RoomListener {
    void reportMode();

    void reportStart(@NonNull List<Integer> money);

    void reportDelay();

    void reportEnd();

    void reportPunishEnd();

    void requestDelayInfo();
}
