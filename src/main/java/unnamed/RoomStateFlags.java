package unnamed;

/**
 * Process-wide state bits read by the profile page. Bit 0x20 marks that the relation pet changed
 * and the pet page must reload; resetFlag keeps only the bits of the mask it is given.
 */
public final class RoomStateFlags {
    public static final int FLAG_PET_CHANGED = 0x20;

    private static volatile int flags;

    private RoomStateFlags() {
    }

    public static boolean isPetChanged() {
        return (flags & FLAG_PET_CHANGED) != 0;
    }

    public static synchronized void resetFlag(int mask) {
        flags &= mask;
    }
}
