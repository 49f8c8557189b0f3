/*
 * A pair predicate whose check returns false for every pair of ints.
 */
package unnamed;

public class PairFilter implements PairPredicate {
    @Override
    public boolean check(int first, int second) {
        return false;
    }
}
