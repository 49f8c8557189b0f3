/*
 * Lists the log event kinds; value() gives each one's numeric code, 0 to 9 in declaration order,
 * which the filter builders store as strings.
 */
package com.zalvotec.dcs;

public enum DcsEvent {
    Default(0),
    Biz(1),
    SceneEvent(2),
    User(3),
    Sys(4),
    Account(5),
    Key(6),
    Net(7),
    Crash(8),
    Container(9);

    DcsEvent(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    private int value;

}
