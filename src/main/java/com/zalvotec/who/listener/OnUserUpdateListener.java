/*
 * One callback with no arguments, called once a user update has happened.
 */
package com.zalvotec.who.listener;

public interface OnUserUpdateListener {

    public void onUserUpdated();
}
