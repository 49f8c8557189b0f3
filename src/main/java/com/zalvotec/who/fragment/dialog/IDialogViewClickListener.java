/*
 * Callback for a click on a view inside a dialog, with an accompanying bundle.
 */
package com.zalvotec.who.fragment.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * dialog中view的点击事件.
 */
public interface IDialogViewClickListener {
    void onDialogViewClick(View v, Bundle bundle);
}
