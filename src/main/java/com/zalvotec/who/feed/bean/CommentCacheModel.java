/*
 * Bundles a comment draft as one Serializable object: its text, image URL, a count and an audio
 * recorder.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.core.media.recoder.AudioRecoder;

import java.io.Serializable;

public class CommentCacheModel implements Serializable {
    public AudioRecoder audioRecoder;
    public String content;
    public int count;
    public String imageUrl;
}
