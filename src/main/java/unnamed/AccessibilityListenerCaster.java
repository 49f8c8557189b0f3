/*
 * Narrows an untyped object to the accessibility services state-change listener type.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener;

/**
 * Casts an object to AccessibilityServicesStateChangeListener.
 */
public final class AccessibilityListenerCaster {

  /**
   * A null argument casts and returns null; any other non-listener object throws
   * ClassCastException.
   */
  public static AccessibilityServicesStateChangeListener cast(Object connectionListener) {
    return (AccessibilityServicesStateChangeListener) connectionListener;
  }
}
