/*
 * Callback that receives a single command string.
 */
package unnamed;

public interface CommandListener {
    void command(String command);
}
