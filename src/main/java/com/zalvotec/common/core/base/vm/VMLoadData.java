/*
 * Pairs one loaded value of any type with a flag that marks it as a load-more result.
 */
package com.zalvotec.common.core.base.vm;

public class VMLoadData<T> {

    public T data;
    public boolean isLoadMore;

    public VMLoadData(T data, boolean isLoadMore) {
        this.data = data;
        this.isLoadMore = isLoadMore;
    }

}
