/*
 * Input modes, each with a fixed int value that equals its ordinal here; toString prints the name,
 * ordinal and value under the label InputMode.
 */
package com.zalvotec.who.message;

public enum InputType {
    TEXT(0),
    VOICE(1),
    PLUGIN(2),
    INIT(3);

    InputType(int v) {
        this.value = v;
    }

    private int value = 0;

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "InputMode{" +
                " name()=" + name() +
                " ordinal()=" + ordinal() +
                " value=" + value +
                '}';
    }
}
