package com.zalvotec.dcs;

/**
 * Log levels, numbered as the open-platform logger levels (PBDcsLoggerLevel): Error 1 to Trace 5.
 */
public enum DcsLevel {
    Error(1),
    Warn(2),
    Info(3),
    Debug(4),
    Trace(5);

    DcsLevel(int value) {
        this.value = value;
    }

    public int value(){
        return value;
    }

    private int value;

}
