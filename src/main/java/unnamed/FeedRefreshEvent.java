/*
 * Carries one mutable string field, type, and has no behaviour or validation.
 */
package unnamed;

public class FeedRefreshEvent {

    public String type;
}
