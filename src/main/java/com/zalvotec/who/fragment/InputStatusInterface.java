/*
 * Declares one no-argument callback, onInputFinish, for implementers to supply.
 */
package com.zalvotec.who.fragment;

public interface InputStatusInterface {
    void onInputFinish();
}
