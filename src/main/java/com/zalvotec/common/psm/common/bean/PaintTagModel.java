/*
 * Serializable user icon and name with a list of tags, each an id and a name.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;
import java.util.List;

public class PaintTagModel implements Serializable {

    public String userIcon;
    public String userName;
    public List<Tag> paintTags;
    /**
     * Non-static inner class, so serializing a Tag also writes its enclosing PaintTagModel through
     * the hidden outer reference.
     */
    public class Tag implements Serializable {
        public String tagId;
        public String tagName;
    }
}
