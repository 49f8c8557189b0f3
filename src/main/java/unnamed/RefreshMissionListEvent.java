package unnamed;

/**
 * The mission list should reload.
 */
public class RefreshMissionListEvent {
}
