package unnamed;

/**
 * Supplies the open group chat's id on demand (the group twin of UserIdProvider).
 */
public interface GroupIdProvider {
    long getGroupId();
}
