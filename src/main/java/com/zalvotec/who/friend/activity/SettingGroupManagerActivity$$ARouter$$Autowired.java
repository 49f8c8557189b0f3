/*
 * Copies the "groupInfo" long extra from the launching Intent into
 * SettingGroupManagerActivity.groupId. Each inject call first fetches a SerializationService from
 * the router, then throws IllegalStateException for any target that is not that activity.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class SettingGroupManagerActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;


    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SettingGroupManagerActivity substitute = target instanceof SettingGroupManagerActivity ? (SettingGroupManagerActivity) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be SettingGroupManagerActivity, please check your code!");
        }
        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // getLong with the field as default means a missing key keeps groupId's current
                // value, which is 0 unless it was set earlier.
                substitute.groupId = extras.getLong("groupInfo", substitute.groupId);
            }
        }
    }
}
