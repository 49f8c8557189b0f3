package com.zalvotec.who.friend;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function1;

import unnamed.Nullable2;
import unnamed.Unit;

/**
 * Input panel service looked up through the router.
 */
public interface InputProvider extends IProvider {

    /**
     * 注册输入面板
     */
    void attachInputPanel(@Nullable2 Activity activity,
                                 @Nullable2 View panelContainer,
                                 @Nullable2 View inputContainer,
                                 @Nullable2 Function1<? super String, Unit> onSendListener);

    void hideInput();

    boolean isInputEnabled();
}
