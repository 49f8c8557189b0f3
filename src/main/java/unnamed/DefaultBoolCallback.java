package unnamed;

public class DefaultBoolCallback implements PairPredicate {
    @Override
    public boolean canHandle(int first, int second) {
        // Always declines, whatever pair is passed.
        return false;
    }
}
