package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Sends a game's gift (flower) for gift send type 1 (OldCocosGameController.sendGift), tagged with
 * its source ("game" or "miniGame"). The tree holds no endpoint or message for this send, so the
 * request is only logged.
 */
public final class MusicChooser {

    private MusicChooser() {
    }

    public static void sendGift(String game, String scene, String roomId, String gameTypeId, int subType,
                                long channelId, int bizType, String source) {
        WBLogger.Local.tag("MusicChooser").w("sendGift not sent (no endpoint in the tree): game=" + game
                + " scene=" + scene + " roomId=" + roomId + " gameTypeId=" + gameTypeId + " subType=" + subType
                + " channelId=" + channelId + " bizType=" + bizType + " source=" + source);
    }
}
