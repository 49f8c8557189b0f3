package com.zalvotec.sdk.uniffi.arms;

import androidx.annotation.NonNull;

/**
 * Device hooks the native arms library calls back: where its log store lives and how much disk is
 * free there. The byte count is an unsigned 64-bit value carried in a long.
 */
public interface ArmsDeviceFfi {

    @NonNull
    String localLogStoreDirPath();

    long freeDiskSpaceInBytes_s_VKNKU();
}
