// Stand-in for com.petterp.floatingx.listener.control.IFxAppControl (FloatingX floating-window library,
// not served here): the control of an app-wide floating window, looked up by tag.
package com.petterp.floatingx.listener.control;

import com.petterp.floatingx.assist.helper.FxAppHelper;

public class IFxAppControl extends IFxControl {
    public IFxAppControl(FxAppHelper config) {
        super(config);
    }
}
