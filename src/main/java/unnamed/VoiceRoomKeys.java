/*
 * Defines two constant, non-null string keys, roomBasic and initBottomData, for voice-room code.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class VoiceRoomKeys {
    @NonNull
    public static final String ROOM_BASIC = "roomBasic";
    @NonNull
    public static final String INIT_BOTTOM_DATA = "initBottomData";
}
