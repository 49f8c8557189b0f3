/*
 * Serializable font-colour setting with a normal fontColor and an optional Dark variant that
 * carries its own fontColor.
 */
package com.zalvotec.core.storage.db.utils;

import java.io.Serializable;

public class UsernamePattern implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -95603512262352423L;

    String fontColor;
    Dark dark;

    public Dark getDark() {
        return dark;
    }

    public void setDark(Dark dark) {
        this.dark = dark;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * Nested value for dark mode; it is serialized along with its parent, so it also declares its
     * own fixed serialVersionUID.
     */
    public static class Dark implements Serializable{
        private static final long serialVersionUID = -3379987547106760705L;
        public String fontColor;
    }
}
