// Stand-in for com.picker.mediapicker.core.model.PickerSource (media picker library, not served
// here): which picker a pick goes through.
package com.picker.mediapicker.core.model;

public enum PickerSource {
    ANDROID_SYSTEM,
    ANDROID_CAMERA,
    XIAOMI_HYPER_OS,
    OPPO_COLOR_OS,
    HONOR_MAGIC_OS,
    VIVO_ORIGIN_OS,
    LEGACY
}
