/*
 * Lists the front-light modes and reads the chosen mode from shared preferences, defaulting to
 * OFF.
 */
package com.zalvotec.sdk.qrcode.camera;

import android.content.SharedPreferences;

public enum FrontLightMode {
    ON,
    AUTO,
    OFF;

    private static FrontLightMode parse(String modeString) {
        // valueOf throws IllegalArgumentException for any stored string that is not a constant
        // name.
        return modeString == null ? OFF : valueOf(modeString);
    }

    public static FrontLightMode readPref(SharedPreferences sharedPrefs) {
        return parse(sharedPrefs.getString("preferences_front_light_mode", OFF.toString()));
    }
}
