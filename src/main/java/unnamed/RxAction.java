package unnamed;

import rx.functions.Function;
/**
 * Marker interface; it adds no members beyond Function.
 */
public interface RxAction extends Function {
}
