/*
 * Casts an object to raw OutcomeReceiver; null passes, other types throw ClassCastException.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverUtil {

  public static OutcomeReceiver asOutcomeReceiver(Object apiResult) {
    return (OutcomeReceiver) apiResult;
  }
}
