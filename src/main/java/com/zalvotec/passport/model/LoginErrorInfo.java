/*
 * Serializable data for a login error: message text, buttons that each pair a name with a jump
 * URL, and a countdown's text and length in seconds.
 */
package com.zalvotec.passport.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class LoginErrorInfo implements Serializable {
    public String text;
    public List<ButtonInfo> buttons;
    public String countdownText;
    public long countdownSeconds;

    @Keep
    public static class ButtonInfo implements Serializable {
        public String buttonName;
        public String jumpUrl;
    }
}
