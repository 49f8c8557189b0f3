/*
 * ARouter provider contract exposing a nullable game start URL and a nullable SDK version string.
 */
package com.zalvotec.core.gamestart.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.Nullable;

public interface IGameStartProvider extends IProvider {
    @Nullable
    String getStartUrl();

    @Nullable
    String getSdkVersion();
}
