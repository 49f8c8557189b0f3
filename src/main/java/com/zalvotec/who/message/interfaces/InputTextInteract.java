/*
 * Contract for getting, setting, clearing, appending to and replacing input text.
 */
package com.zalvotec.who.message.interfaces;

public interface InputTextInteract {
    void clearText();

    void appendText(CharSequence appendText);

    void replaceText(CharSequence newEditable);

    CharSequence getText();

    void setText(CharSequence text);
}
