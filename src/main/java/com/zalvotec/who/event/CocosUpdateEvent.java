/*
 * Holds a version map given to the constructor; the same reference is stored and returned by
 * getVersions, so later changes by the caller show through.
 */
package com.zalvotec.who.event;

import java.util.Map;

public class CocosUpdateEvent {

    // 包含key:value, key为 集合ID, value为version
    private Map<String, String> versions;

    public CocosUpdateEvent(Map<String, String> versions) {
        this.versions = versions;
    }

    public Map<String, String> getVersions() {
        return versions;
    }

}
