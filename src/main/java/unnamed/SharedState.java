/*
 * Holds one static mutable string, initially empty, plus a singleton instance.
 */
package unnamed;

public final class SharedState {

    public static String sharedString = "";

    public static final SharedState INSTANCE = new SharedState();
}
