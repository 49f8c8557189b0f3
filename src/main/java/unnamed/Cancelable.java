package unnamed;

/**
 * Lets a running operation be stopped; cancel reports whether stopping worked.
 */
public interface Cancelable {

  /**
   * @return true for 取消成功，false for 取消不成功
   */
  boolean cancel();
}
