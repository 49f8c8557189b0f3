package unnamed;

/**
 * Base of the PK-vote event sent to the feed lists (IPkVoteEventListener); the concrete event is
 * PkVoteFeedItem.
 */
public class PkVoteEventBase {
}
