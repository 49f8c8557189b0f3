/*
 * Holds three string key constants; each value is its name lowercased.
 */
package unnamed;

public class ForkKeys {
    public final static String PROC_RECORD = "proc_record";
    public final static String FORK_ARGS = "fork_args";
    public final static String FORK_BINDER = "fork_binder";
}
