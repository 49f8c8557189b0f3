/*
 * Casts an arbitrary object to TelephonyCallback, throwing ClassCastException when it is some
 * other type.
 */
package unnamed;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbackUtil {


  public static TelephonyCallback cast(Object callback) {
    return (TelephonyCallback) callback;
  }
}
