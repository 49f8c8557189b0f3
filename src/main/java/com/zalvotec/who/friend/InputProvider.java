/*
 * Declares a router-provided contract for an input panel: callers attach it to an activity's views
 * with a send callback that receives the text, hide it, and ask whether input is enabled.
 */
package com.zalvotec.who.friend;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public interface InputProvider extends IProvider {

    /**
     * 注册输入面板
     */
    void attachInputPanel(@Nullable Activity activity,
                                 @Nullable View panelContainer,
                                 @Nullable View inputContainer,
                                 @Nullable Function1<? super String, Unit> onSendListener);

    void hideInput();

    boolean isInputEnabled();
}
