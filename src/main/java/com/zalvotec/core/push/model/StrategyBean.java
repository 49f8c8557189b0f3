/*
 * Keep-annotated holder pairing an int scene with a GameBean; both ad beans in this package
 * reference it as their strategy.
 */
package com.zalvotec.core.push.model;

import androidx.annotation.Keep;

@Keep
public class StrategyBean {

    private int scene;

    private GameBean game;

    public GameBean getGame() {
        return game;
    }

    public int getScene() {
        return scene;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
