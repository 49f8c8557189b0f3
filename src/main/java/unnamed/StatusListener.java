/*
 * Single-method callback receiving an int status, so a lambda can implement it.
 */
package unnamed;

public interface StatusListener {
    void onStatusChanged(int status);
}
