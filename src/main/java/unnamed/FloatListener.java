package unnamed;

/**
 * What the user does on the voice room's floating window: a click on it (back into the room) or
 * the cancel action (close the room).
 */
public interface FloatListener {
    void onFloatClick();

    void onCancelClick();
}
