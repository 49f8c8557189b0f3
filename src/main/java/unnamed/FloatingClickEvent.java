package unnamed;

/**
 * Posted on RxBus when the user taps the voice room's floating window to go back into the room.
 */
public class FloatingClickEvent {
}
