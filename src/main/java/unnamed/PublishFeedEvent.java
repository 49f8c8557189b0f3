package unnamed;

/**
 * A publish outcome sent by the publish helper; it differs from PublishFeedEventBase only by its
 * type.
 */
public class PublishFeedEvent extends PublishFeedEventBase {
}
