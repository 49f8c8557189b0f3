/*
 * Maps data-binding lookups for a module that has no binding layouts of its own. The layout table
 * and the name map are empty, so getDataBinder returns null for every layout id and getLayoutId
 * returns 0 for every tag. A binding variable id resolves only for 0, which is named "_all".
 * collectDependencies returns two further mappers declared as dependencies.
 */
package com.zalvotec.offline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, and this table starts with capacity 0 and
     * nothing adds to it, so every lookup yields 0 and the tag check below is skipped.
     */
    public static final SparseIntArray LOCAL_LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int intLayoutId) {
        int localizedLayoutId = LOCAL_LAYOUT_IDS.get((intLayoutId));
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int intLayoutId) {
        // A null or empty array returns here, before views[0] is read, which would otherwise throw
        // an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LOCAL_LAYOUT_IDS.get((intLayoutId));
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = OfflineLayoutIds.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so id 0 gives "_all" while id 1
        // gives null.
        String tmpVal = OfflineBrNames.idToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 2 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
        return result;
    }

    public static class OfflineLayoutIds {
        public static final java.util.HashMap<String, Integer> nameToId = new java.util.HashMap<String, Integer>(0);
    }

    public static class OfflineBrNames {
        public static final SparseArray<String> idToName = new SparseArray<String>(1);
        static {
            idToName.put(0, "_all");
        }

    }
}
