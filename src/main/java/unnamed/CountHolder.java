/*
 * Timeline refresh event that carries a count in a public mutable field.
 */
package unnamed;

public class CountHolder extends RefreshTimelineEvent {
    public int count;
}
