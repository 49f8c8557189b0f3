package unnamed;

/**
 * Single predicate that returns true when it accepts the given callback.
 */
public interface Condition2 {

    boolean accepts(StartGameCallback filter);
}
