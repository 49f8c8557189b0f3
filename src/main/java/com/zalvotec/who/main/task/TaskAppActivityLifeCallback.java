/*
 * Holds only an empty execute() and does not extend TaskNode.
 */
package com.zalvotec.who.main.task;

public class TaskAppActivityLifeCallback {
    public void execute() {

    }
}
