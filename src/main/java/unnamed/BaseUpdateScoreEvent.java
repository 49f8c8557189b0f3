package unnamed;

/**
 * Base of the events that update a player's score on the game screen.
 */
public class BaseUpdateScoreEvent {
}
