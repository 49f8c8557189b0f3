package unnamed;

public class DefaultBoolCallback implements PairPredicate {
    @Override
    public boolean check(int first, int second) {
        // Always declines, whatever pair is passed.
        return false;
    }
}
