/*
 * Holds the dialog text string, set once in the constructor and read through getDialogText.
 */
package com.zalvotec.who.event;

public class RoomDialogEvent {

    private String dialogText;

    public RoomDialogEvent(String dialogText) {
        this.dialogText = dialogText;
    }

    public String getDialogText() {
        return dialogText;
    }
}
