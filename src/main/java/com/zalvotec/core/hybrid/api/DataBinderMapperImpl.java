/*
 * Data binding mapper for this module that binds no layouts of its own: every getDataBinder call
 * returns null, and collectDependencies points the framework to the androidx base adapters mapper.
 */
package com.zalvotec.core.hybrid.api;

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
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // tagRequiredIds starts empty, so get returns 0 for any layout and nothing is thrown
        // unless entries are added to the table.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; a null or empty array skips the check entirely.
        if (views != null && views.length != 0) {
            if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; any other id yields null from the SparseArray.
        return BrIdStrings.idToName.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one absent from the initially empty layoutIds map, maps to 0.
        if (tag == null) {
            return 0;
        } else {
            Integer temp = LayoutIdMap.layoutIds.get(tag);
            return temp == null ? 0 : temp;
        }
    }

    public static class BrIdStrings {
        public static final SparseArray<String> idToName = new SparseArray<>(1);

        static {
            idToName.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
