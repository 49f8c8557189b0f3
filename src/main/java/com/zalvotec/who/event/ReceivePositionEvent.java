/*
 * Wraps one position string, fixed at construction and returned by getPosition.
 */
package com.zalvotec.who.event;

public class ReceivePositionEvent {
    private String position;

    public ReceivePositionEvent(String position) {
        this.position = position;
    }
    public String getPosition() {
        return position;
    }
}
