package unnamed;

/**
 * Base of DefaultCompletable, which adds nothing to it.
 */
public abstract class CompletableBase {
}
