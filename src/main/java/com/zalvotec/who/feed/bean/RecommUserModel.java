/*
 * Wraps one FeedModel.RecUser. @Keep stops code shrinking from removing or renaming the class.
 */
package com.zalvotec.who.feed.bean;

import androidx.annotation.Keep;

@Keep
public class RecommUserModel {

    public FeedModel.RecUser recUser;
}
