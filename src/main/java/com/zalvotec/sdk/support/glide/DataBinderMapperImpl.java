/*
 * Maps data-binding layout and variable ids for a module that declares no bound layouts of its
 * own. Both getDataBinder overloads consult the empty tagRequiredLayouts table, getLayoutId
 * consults an empty tag map, and convertBrIdToString consults a one-entry id table.
 * collectDependencies hands lookups on to the base-adapters mapper.
 */
package com.zalvotec.sdk.support.glide;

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
    /**
     * Built with no entries, so get() returns its default of 0 for every layout id, and both
     * getDataBinder overloads return null at their first check.
     */
    public static final SparseIntArray tagRequiredLayouts;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        tagRequiredLayouts = sparseIntArray;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Id 0 is the only entry, so convertBrIdToString(0) yields "_all" and any other id
            // yields SparseArray's default of null.
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        /**
         * Left empty, so getLayoutId finds nothing and returns 0 for every tag.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray yields 0 for absent keys, so with the empty table this returns before the
        // view's tag is read.
        if (tagRequiredLayouts.get(layoutId) <= 0) {
            return null;
        }
        Object objTag = view.getTag();
        if (objTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is checked first so views[0] below is never read out of range.
        if (views == null || views.length == 0 || tagRequiredLayouts.get(layoutId) <= 0) {
            return null;
        }
        Object objTag = views[0].getTag();
        if (objTag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag is checked before the lookup, and a missing key gives 0 rather than unboxing
        // null.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Lets the data-binding framework also consult the library's base-adapters mapper for ids
        // this mapper does not know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
