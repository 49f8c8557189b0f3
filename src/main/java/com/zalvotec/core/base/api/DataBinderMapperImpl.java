/*
 * Data binding mapper for a module with no layouts of its own. Its lookup tables are empty, so
 * both getDataBinder overloads return null for every layout id, and binding relies on the six
 * mappers listed by collectDependencies. BR id 0 maps to "_all", and every layout name resolves to
 * 0.
 */
package com.zalvotec.core.base.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray tagRequiredIds;
    static {
        tagRequiredIds = new SparseIntArray(0);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The empty table returns 0 for any id, so the tag check below never runs.
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = 0;
        // Null or empty arrays return null before views[0] would be read.
        if(views == null || views.length == 0) {
            return null;
        }
        localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, with capacity sized to the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Example: id 0 gives "_all" and any other id gives null.
        return BrIdNameMap.brIdNames.get(id);
    }

    @Override
    public int getLayoutId(String key) {
        // A null key and an unknown name both give 0; with the map empty, every name is unknown.
        if(key == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(key);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class BrIdNameMap {

        public static final SparseArray<String> brIdNames;
        static {
            brIdNames = new SparseArray<String>(1);
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds;
        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }
}
