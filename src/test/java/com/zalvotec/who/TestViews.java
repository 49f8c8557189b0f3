package com.zalvotec.who;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the user sees: the first shown text view under a view whose text is exactly the given text. */
public final class TestViews {
    private TestViews() {
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
