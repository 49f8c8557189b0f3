package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.feed.activity.BroadCastActivity;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.feed.activity.TopicActivity;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

/**
 * Intents of the topic page and the feed detail page, with the extras their autowired fields read
 * (TopicActivity: tagId, tid, tag; FeedDetailActivity: fid, commentAnchor, feedLocation,
 * source).
 */
public final class TopicIntents {
    private TopicIntents() {
    }

    /**
     * The topic's own id and name are used when it is given; tagType, misc and extra only
     * describe the entry and are passed along as extras.
     */
    public static Intent buildTopicIntent(Context context, String tagId, String tagType, TopicModel topic,
                                          String misc, String source, String extra) {
        Intent intent = new Intent(context, TopicActivity.class);
        intent.putExtra("tagId", tagId);
        if (topic != null) {
            intent.putExtra("tid", topic.id);
            intent.putExtra("tag", topic.name);
        }
        intent.putExtra("tagType", tagType);
        intent.putExtra("misc", misc);
        intent.putExtra("source", source);
        intent.putExtra("extra", extra);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * With a comment the page opens anchored on it.
     */
    public static Intent getFeedDetailIntent(Context context, FeedModel feed, CommentModel comment, int feedLocation, String source) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra("fid", feed == null ? "" : feed.id);
        if (comment != null) {
            intent.putExtra("commentAnchor", comment.id);
        }
        intent.putExtra("feedLocation", feedLocation);
        intent.putExtra("source", source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The feed itself goes along (its misc becomes the detail request's from), with the list's
     * feed location, page name and the item's adapter position.
     */
    public static Intent createFeedDetailIntent(Context context, FeedModel feed, int feedLocation, String source, int position) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra(FeedDetailActivity.KEY_FEED_MODEL, feed);
        intent.putExtra(FeedDetailActivity.KEY_FEED_LOCATION, feedLocation);
        intent.putExtra("source", source);
        intent.putExtra(FeedDetailActivity.KEY_POSITION, position);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The feed detail page for a feed id (IFeedProvider.openFeed); showComment scrolls it to the
     * comments.
     */
    public static Intent createIntent(Context context, String feedId, String source, boolean showComment) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra(FeedDetailActivity.KEY_FEED_ID, feedId);
        intent.putExtra("source", source);
        intent.putExtra(FeedDetailActivity.KEY_SHOW_COMMENT, showComment);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The announcement (broadcast) list, route /broadcast/list.
     */
    public static Intent createBroadcastIntent(Context context) {
        Intent intent = new Intent(context, BroadCastActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the broadcast detail page ("/broadcast/detail", BroadCastDetailActivity) for the
     * broadcast with this id.
     */
    public static void openDetail(Context context, String sourceId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/broadcast/detail")
                .withString("sourceId", sourceId).navigation(context);
    }
}
