package unnamed;

/**
 * Base of EmptyOperator, which adds nothing to it.
 */
public abstract class BaseOperator {
}
