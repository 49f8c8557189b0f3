package unnamed;

/**
 * Empty class with no members.
 */
public class RefreshTimelineEvent { }
