package unnamed;

/**
 * Audio-check rule for CyraBexAudioCheckManager.CHECK_TYPE_1. Nothing in the tree queries this
 * type, so, like the rules of types 2 and 6, it never blocks.
 */
public class CheckType1Rule implements PairPredicate {
    @Override
    public boolean check(int first, int second) {
        return false;
    }
}
