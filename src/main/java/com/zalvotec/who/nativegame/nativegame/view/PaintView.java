/*
 * Painting-game screen: the shared game view plus an answer dialog, which PaintPresenter opens on
 * messages.
 */
package com.zalvotec.who.nativegame.nativegame.view;

public interface PaintView extends IGameNativeView {

    void answerDialog();
}
