/*
 * Pairs vote details with a chosen vote option tag; either may be null.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep

@Keep
data class FeedPkVoteData(val voteInfo: FeedPkVote?, val voteOption: CommentModel.VoteOptionTag?)
