/*
 * Predicate that decides whether it accepts a given StartGameCallback.
 */
package unnamed;

public interface StartGameCondition {

    boolean accepts(StartGameCallback filter);
}
