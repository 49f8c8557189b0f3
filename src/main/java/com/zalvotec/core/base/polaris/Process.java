/*
 * Lists process kinds, each carrying a fixed lowercase name that the constructor sets once and
 * getProcessName returns.
 */
package com.zalvotec.core.base.polaris;

public enum Process {
    UNKNOWN("unknown"),
    MAIN("main"),
    COCOS("cocos"),
    UNITY("unity"),
    WEB("web"),
    BRANCH("branch");


    private String processName;

    private Process(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }
}
