/*
 * Pairs a list page with a flag that tells whether it was loaded as more data or as fresh data.
 */
package com.zalvotec.common.core.base.vm;

import java.util.List;

public class ListData<T> {

    public List<T> list;
    public boolean isLoadMore;

    public ListData(List<T> list, boolean isLoadMore) {
        this.list = list;
        this.isLoadMore = isLoadMore;
    }


}
