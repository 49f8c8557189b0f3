/*
 * Callback asking for an image message to be resent, given its id and an int type.
 */
package com.zalvotec.who.nativegame.nativegame.ginterface;

public interface OnResendImage {
    public void onResendImg(String msgId, int type);
}
