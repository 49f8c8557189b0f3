/*
 * Models one feed entry of a find-play list, implementing FindPlayBaseModel, with optional images,
 * video, background image, tag icon and mention data.
 */
package com.zalvotec.who.main.bean

import com.google.gson.annotations.SerializedName
import com.zalvotec.who.feed.bean.FeedModel

/**
 * The JSON key sourceType maps to feedType; only likeFlag and likeCount are var, so like state can
 * be updated in place while other fields stay fixed.
 */
data class FindPlayFeed(
        val feedId: String,
        @SerializedName("sourceType")
        val feedType: Int,
        val createTime: Long,
        val insertTime: String = "",
        val uid: String = "",
        val commendCount: Int,
        val title: String = "",
        val backgroundImgInfo: FeedModel.BackgroundImgInfo? = null,
        val imageList: List<ImageItem>? = null,
        val videoInfo: VideoInfo? = null,
        val recentFeedType: Int,
        val likePlay: String = "",
        val likePlayIcon: TagIcon? = null,
        val atInfos: List<FeedModel.AtInfo>? = null,
        var likeFlag: Int,
        var likeCount: Int
) : FindPlayBaseModel
