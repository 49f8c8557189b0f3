/*
 * Holds the string values that mark who may see a feed item: everyone, only oneself, or the FOR_ME
 * value.
 */
package com.zalvotec.who.feed.fragment;

import org.jetbrains.annotations.NotNull;

/**
 * 可见范围
 */
public final class FeedVisibility {

    /**
     * 所有人可见
     */
    @NotNull public static final String ALL = "all";

    @NotNull public static final String FOR_ME = "forMe";

    /**
     * 仅自己可见
     */
    @NotNull public static final String SELF = "self";

}
