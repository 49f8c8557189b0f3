package com.zalvotec.sdk.photopreview.immersionbar;

/**
 * Which system bars a full-screen page hides.
 */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
