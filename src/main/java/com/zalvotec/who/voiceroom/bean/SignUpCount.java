/*
 * Sign-up count and button state for the sign-up button.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

/**
 * 报名按钮文案+报名人数
 */
public class SignUpCount implements Serializable {
    public int signUpCount;
    public int buttonState;
}
