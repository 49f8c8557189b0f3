// Stand-in for com.petterp.floatingx.assist.FxGravity (FloatingX floating-window library, not served here):
// where a floating window sits in the activity, as a FrameLayout gravity.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    LEFT_OR_TOP(Gravity.START | Gravity.TOP),
    RIGHT_OR_TOP(Gravity.END | Gravity.TOP),
    TOP_OR_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
    RIGHT_OR_CENTER(Gravity.END | Gravity.CENTER_VERTICAL);

    private final int value;

    FxGravity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
