/*
 * Handles a request given as a type, a BaseBean and an operation string, and may throw any
 * Exception.
 */
package unnamed;

public interface RequestHandler {
    void handle(String type, BaseBean bean, String operation) throws Exception;
}
