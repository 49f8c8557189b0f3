/*
 * Gson type token for List<CommentModel>. RefreshCommentsCallback calls getType() on a new
 * instance to deserialize a "comments" JSON array. Subclassing TypeToken keeps the generic element
 * type, which plain List.class would lose.
 */
package com.zalvotec.who.feed.activity;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.who.feed.bean.CommentModel;

import java.util.List;

public class CommentListTypeToken extends TypeToken<List<CommentModel>> {
    public final RefreshCommentsCallback refreshCommentsCallback;

    public CommentListTypeToken(RefreshCommentsCallback refreshCommentsCallback) {
        this.refreshCommentsCallback = refreshCommentsCallback;
    }
}
