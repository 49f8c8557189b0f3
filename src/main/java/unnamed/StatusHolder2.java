/*
 * Mutable pair of a success flag and a message; the one-argument constructor leaves the message
 * null.
 */
package unnamed;

public class StatusHolder2 {

    public boolean success;
    public String message;

    public StatusHolder2(boolean success) {
        this.success = success;
    }

    public StatusHolder2(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
