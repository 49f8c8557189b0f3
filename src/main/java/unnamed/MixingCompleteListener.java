package unnamed;

/**
 * Told when the engine finishes playing the room's mixing track.
 */
public interface MixingCompleteListener {
    void onMixingComplete();
}
