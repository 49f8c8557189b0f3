/*
 * ARouter service contract exposing one parameterless lifecycle dispatch call.
 */
package com.zalvotec.core.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILifecycleProvider extends IProvider
{

    void dispatchLifecycle();

}
