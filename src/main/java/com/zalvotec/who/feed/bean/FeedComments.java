/*
 * Wrapper that lets Gson read a JSON object whose comments key holds a list of CommentModel.
 */
package com.zalvotec.who.feed.bean;

import java.util.List;

public class FeedComments {
    public List<CommentModel> comments;
}
