/*
 * Mutable pair of an integer code and a message string.
 */
package unnamed;

public class CodeAndMessage {
    public int code;
    public String message;

    public CodeAndMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
