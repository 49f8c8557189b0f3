/*
 * Holds two shared string constants, "dispatcher" and "main".
 */
package unnamed;

public class ThreadNames {
    public static final String dispatcherName = "dispatcher";
    public static final String mainName = "main";
}
