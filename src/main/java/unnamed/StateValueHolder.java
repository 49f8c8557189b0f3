/*
 * Value supplier that redeclares getValue as returning T.
 */
package unnamed;

public interface StateValueHolder<T> extends ValueSupplier<T> {
    T getValue();
}
