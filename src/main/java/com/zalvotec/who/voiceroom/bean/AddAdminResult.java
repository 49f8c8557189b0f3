/*
 * Plain holder of a content string and a cover image string.
 */
package com.zalvotec.who.voiceroom.bean;

public class AddAdminResult {
    public String content;
    public String coverImage;
}
