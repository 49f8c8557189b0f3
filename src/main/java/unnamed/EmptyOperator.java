package unnamed;

/**
 * 空Operator
 */
public final class EmptyOperator extends BaseOperator {
}
