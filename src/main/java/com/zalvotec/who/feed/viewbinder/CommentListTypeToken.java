/*
 * Subclasses Gson's TypeToken to capture the generic type List<CommentModel>, so that
 * CommentListCallback can pass getType() to Gson.fromJson. The held callback plays no part in the
 * type.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.who.feed.bean.CommentModel;

import java.util.List;

/**
 * 评论列表 解析Json类型
 */
public class CommentListTypeToken extends TypeToken<List<CommentModel>> {

    public final CommentListCallback listCallback;

    public CommentListTypeToken(CommentListCallback listCallback) {
        this.listCallback = listCallback;
    }
}
