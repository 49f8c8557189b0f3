/*
 * Holds an empty execute method and does not extend TaskNode.
 */
package com.zalvotec.who.main.task;

public class TaskGameProcessLifeCallBack {

    public void execute() {
    }

}
