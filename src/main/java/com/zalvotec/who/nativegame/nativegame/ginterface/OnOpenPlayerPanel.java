/*
 * Callback that receives the uid of a player who was clicked.
 */
package com.zalvotec.who.nativegame.nativegame.ginterface;

public interface OnOpenPlayerPanel {
    public void onClickPlayer(String uid);
}
