/*
 * Public string fields for one snack bar message; none has a default value.
 */
package com.zalvotec.model;

public class SnackBarEvent {

    public String title;
    public String text;
    public String button;
    public String type;
    public String roomId;
}
