package unnamed;

/**
 * One audio-check rule: decides from the pair of values (interrupted, recovered) whether the
 * check passes.
 */
public interface PairPredicate {
    boolean check(int first, int second);
}
