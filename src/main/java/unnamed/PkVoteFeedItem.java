/*
 * Data holder adding a text and a FeedPkVote to PkVoteEventBase.
 */
package unnamed;

import com.zalvotec.who.feed.bean.FeedPkVote;

public class PkVoteFeedItem extends PkVoteEventBase {

    public String text;
    public FeedPkVote pkVote;

}
