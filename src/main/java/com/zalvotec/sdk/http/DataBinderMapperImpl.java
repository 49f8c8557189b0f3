/*
 * Data binding mapper for a module with no layouts or variables of its own. Both binder lookups
 * return null, getLayoutId returns 0, and collectDependencies supplies the mappers of three other
 * modules.
 */
package com.zalvotec.sdk.http;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl  extends DataBinderMapper {
     /**
      * Created empty, so while nothing is added, get returns 0 for every layout id.
      */
     public static final SparseIntArray emptyBindingIds;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only a registered layout reaches the tag check. A view without a tag then throws, and
        // every path ends in null.
        if (emptyBindingIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (emptyBindingIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
        result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
        return result;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, as does null; the map is created empty.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, as "_all"; other ids give null.
        return BrIds.brIds.get(id);
    }
    public static class BrIds {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);
        static {
            brIds.put(0, "_all");
        }
    }

    public static class LayoutIds {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    static {
        emptyBindingIds = new SparseIntArray(0);
    }
}
