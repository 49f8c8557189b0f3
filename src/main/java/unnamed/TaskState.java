/*
 * Three string constants for task states, each equal to its own field name.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TaskState {
    @NonNull
    public static final String CREATED = "CREATED";
    @NonNull
    public static final String RUNNING = "RUNNING";
    @NonNull
    public static final String SUSPENDED = "SUSPENDED";
}
