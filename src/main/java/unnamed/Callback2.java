/*
 * Receives one result value of type T through accept.
 */
package unnamed;

public interface Callback2<T> {
  void accept(T result);
}
