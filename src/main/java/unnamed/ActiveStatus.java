package unnamed;

/**
 * Stateless state with no fields; use the shared ACTIVE instance.
 */
public final class ActiveStatus implements PendingState {

    @NonNull2
    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @NonNull2
    @Override
    public String toString() {
        return "Active";
    }
}
