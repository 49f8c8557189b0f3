package unnamed;

/**
 * Marker interface; it adds no members beyond BaseFunction.
 */
public interface ReportCallback2 extends BaseFunction {
}
