package unnamed;

import rx.functions.Function;
/**
 * Marker interface; it adds no members beyond Function.
 */
public interface ReportCallback2 extends Function {
}
