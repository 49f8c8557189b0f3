package unnamed;

/**
 * String keys shared across the voice room code.
 */
public final class VoiceRoomKeys {
    @NonNull2
    public static final String ROOM_BASIC = "roomBasic";
    @NonNull2
    public static final String INIT_BOTTOM_DATA = "initBottomData";
}
