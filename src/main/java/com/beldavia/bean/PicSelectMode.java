/*
 * Two picture selection modes: a single picture or several.
 */
package com.beldavia.bean;

public enum PicSelectMode {
    SINGLE, MULTIPLE
}
