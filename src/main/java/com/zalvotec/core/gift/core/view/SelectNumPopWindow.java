package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The popup that offers the gift counts under the panel's count button. The panels open it
 * (showing) and dismiss it on a touch elsewhere or when the panel closes.
 */
public class SelectNumPopWindow extends PopupWindow {

    public SelectNumPopWindow(Context context) {
        super(context);
    }
}
