/*
 * Lists the scenes a log entry or filter rule can name; value() gives codes 0 to 8 in declaration
 * order.
 */
package com.zalvotec.dcs;

public enum DcsScene {
    Default(0),
    Home(1),
    Chat(2),
    Game(3),
    VoiceRoom(4),
    Pay(5),
    Gift(6),
    Feed(7),
    Mine(8);

    DcsScene(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    private int value;

}
