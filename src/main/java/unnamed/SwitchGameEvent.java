package unnamed;

/**
 * Posted on RxBus by SwitchGameProvider after it sends an in-game switch to the running game.
 */
public class SwitchGameEvent extends BaseEvent {
}
