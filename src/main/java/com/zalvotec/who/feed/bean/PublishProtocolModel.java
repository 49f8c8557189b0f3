/*
 * Groups text, image and audio info types, and the outer class stores a TextInfo. The nested types
 * are inner (non-static) classes, so creating one with new needs an enclosing PublishProtocolModel
 * instance.
 */
package com.zalvotec.who.feed.bean;

import java.util.List;

public class PublishProtocolModel {
    public TextInfo textInfo;//0可编辑1不可编辑


    public class TextInfo {
        public int editable;
        public String text;
    }

    public class ImageInfo {
        public Editable editable;
        public List<String> images;
    }

    public class Editable {
        public int camera;
        public int photos;
    }

    public class AudioInfo {
        public int audioDuration;
        public int editable;
        public String audioPath;
    }
}
