package unnamed;

/**
 * String constants naming task states; compared by value, so spelling must stay fixed.
 */
public final class TaskState {
    @NonNull2
    public static final String CREATED = "CREATED";
    @NonNull2
    public static final String RUNNING = "RUNNING";
    @NonNull2
    public static final String SUSPENDED = "SUSPENDED";
}
