/*
 * Callback that hands back one result of any type.
 */
package com.zalvotec.common.core.base.vm.repository;

public interface CommonDataCallback<T> {

    void onResult(T data);

}
