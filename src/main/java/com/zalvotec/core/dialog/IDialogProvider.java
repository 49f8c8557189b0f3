/*
 * Routable provider contract whose single method shows a value of type T.
 */
package com.zalvotec.core.dialog;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDialogProvider<T> extends IProvider {
    void show(T t);
}
