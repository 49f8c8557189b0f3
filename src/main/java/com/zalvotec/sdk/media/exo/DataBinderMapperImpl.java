/*
 * Serves as the data-binding mapper for a module with no binding layouts of its own. Its layout
 * table is empty and its only BR name is "_all" at id 0, so getLayoutId returns 0 for any tag.
 * Both getDataBinder overloads return null unless a flagged layout's view lacks a tag.
 * collectDependencies returns two other mappers, which the androidx data-binding runtime merges
 * with this one to resolve real layouts.
 */
package com.zalvotec.sdk.media.exo;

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
     * This is empty here, so get returns 0 for every layout id and the tag checks below do not
     * throw unless entries are added.
     */
    public static final SparseIntArray bindingTagFlags = new SparseIntArray(0);
    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
    public static class BrIdHolder {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);
        static {
            brIdNames.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (bindingTagFlags.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This returns null for a null or empty array, an unflagged layout, or a tagged first
        // view. It throws only when a flagged layout's first view has no tag.
        if (views == null || views.length == 0 || bindingTagFlags.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 yields "_all"; any other id yields null.
        return BrIdHolder.brIdNames.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        // A null or unknown tag maps to 0, meaning no layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
        return result;
    }
}
