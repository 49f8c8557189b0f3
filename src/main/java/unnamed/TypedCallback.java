/*
 * Abstract BaseCallback subclass adding two type parameters its body never uses.
 */
package unnamed;

public abstract class TypedCallback<P, Q> extends BaseCallback {
}
