/*
 * Carries an author's member level and an optional identity card with its id, icon URL, prop name
 * and prop id.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class AuthorInfo implements Serializable {
    public int memberLevel;
    public IdentifyCard identifyCard;

    public static class IdentifyCard implements Serializable {
        public String id;
        public String iconUrl;
        public String propName;
        public int propId;
    }
}
