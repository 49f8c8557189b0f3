/*
 * Both helpers ignore their argument and always throw UnsupportedOperationException, so any call
 * to them fails.
 */
package unnamed;

public final class PrivateMethods {
  public static final void rejectPublicCall(Object self) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }

  public static final void rejectPublicAccess(Object self) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }
}
