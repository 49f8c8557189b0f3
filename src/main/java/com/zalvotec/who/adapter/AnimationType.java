/*
 * Enumerates five animation kinds: fade, scale, and slides from three sides.
 */
package com.zalvotec.who.adapter;

public enum AnimationType {
    ALPHA,
    SCALE,
    SLIDE_FROM_BOTTOM,
    SLIDE_FROM_LEFT,
    SLIDE_FROM_RIGHT
}
