/*
 * Mutable pair of a readiness flag, initially false, and a message, initially empty.
 */
package unnamed;

public class StatusHolder {
    public boolean ready = false;
    public String message = "";
}
