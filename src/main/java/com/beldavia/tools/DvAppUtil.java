/*
 * Returns the display metrics of the context's resources, which carry screen width, height and
 * density.
 */
package com.beldavia.tools;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 设备信息工具：屏幕尺寸（Flake 按屏宽选落花大小）
 */
public class DvAppUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
