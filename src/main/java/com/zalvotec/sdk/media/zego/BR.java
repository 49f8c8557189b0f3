/*
 * Holds the binding-variable ids for this module, numbered 0 through 3.
 */
package com.zalvotec.sdk.media.zego;

public class BR {
    public static final int _all = 0;

    public static final int listener = 1;

    public static final int mdoel = 2;

    public static final int model = 3;
}
