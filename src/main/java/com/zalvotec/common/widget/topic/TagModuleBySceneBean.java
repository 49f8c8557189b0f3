/*
 * Plain data classes describing a scene with tag modules, each tag holding feed entries that
 * AutoAdapter displays; @Keep stops code shrinking from removing or renaming them.
 */
package com.zalvotec.common.widget.topic;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TagModuleBySceneBean {

    public int scene;
    public List<TagModule> tagModuleList;

    @Keep
    public static class TagModule {
        public int tagId;
        public String tagName;
        public int feedCount;
        public String tagImg;
        public String dayColor;
        public String nightColor;
        public List<FeedList> feedList;
    }

    @Keep
    public static class FeedList {
        /**
         * Numeric id; AutoAdapter passes it on as a string in the navigation bundle.
         */
        public int feedId;
        public String feedOwnerId;
        public String feedOwnerIcon;
        public String content;
    }
}
