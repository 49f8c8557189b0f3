/*
 * Gives its dialog subclasses a GameCenterApi from ServiceContainer, created in onCreate only if
 * none has been assigned yet, so a service set earlier is kept.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;

import unnamed.GameCenterApi;
import unnamed.ServiceContainer;

public abstract class BaseServiceDialogFragment extends BaseDialogFragment {
    public GameCenterApi service;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (service == null) {
            service = ServiceContainer.getInstance().create(
                    GameCenterApi.class);
        }
    }
}
