/*
 * Plain mutable holder for an enabled flag and a retry count.
 */
package unnamed;

public class RetryState {
   public boolean enabled;
   public int retryCount;
}
