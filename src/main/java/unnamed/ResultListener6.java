/*
 * Reports an operation's outcome as a success flag plus an int code.
 */
package unnamed;

public interface ResultListener6 {
    void onResult(boolean success, int code);
}
