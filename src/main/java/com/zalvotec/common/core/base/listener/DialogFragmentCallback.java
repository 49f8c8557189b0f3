/*
 * Callback pair for a dialog: acceptCallback receives a flag, a result string and a Bundle;
 * cancelCallback receives nothing.
 */
package com.zalvotec.common.core.base.listener;

import android.os.Bundle;

public interface DialogFragmentCallback {

    void acceptCallback(String flag, String result, Bundle b);

    void cancelCallback();

}
