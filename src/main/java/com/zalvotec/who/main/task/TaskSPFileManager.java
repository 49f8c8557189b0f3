/*
 * Holds an execute method with an empty body and does not extend TaskNode.
 */
package com.zalvotec.who.main.task;

public class TaskSPFileManager {
    public void execute() {
    }
}
