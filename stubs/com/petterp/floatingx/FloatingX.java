// Stand-in for com.petterp.floatingx.FloatingX (FloatingX floating-window library, not served here):
// the installed floating windows, by tag.
package com.petterp.floatingx;

import com.petterp.floatingx.listener.control.IFxAppControl;

import java.util.HashMap;
import java.util.Map;

import com.petterp.floatingx.assist.helper.FxAppHelper;

public final class FloatingX {
    private static final Map<String, IFxAppControl> CONTROLS = new HashMap<>();

    private FloatingX() {
    }

    /** Installs the window under its tag, replacing (and removing) one installed with the same tag. */
    public static IFxAppControl install(FxAppHelper config) {
        IFxAppControl old = CONTROLS.remove(config.tag);
        if (old != null) {
            old.cancel();
        }
        IFxAppControl control = new IFxAppControl(config);
        CONTROLS.put(config.tag, control);
        return control;
    }

    public static IFxAppControl control(String tag) {
        IFxAppControl control = CONTROLS.get(tag);
        if (control == null) {
            throw new IllegalStateException("FloatingX: no window installed for tag " + tag);
        }
        return control;
    }

    public static IFxAppControl controlOrNull(String tag) {
        return CONTROLS.get(tag);
    }
}
