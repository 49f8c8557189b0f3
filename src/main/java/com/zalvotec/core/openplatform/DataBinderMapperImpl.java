/*
 * Answers the data-binding framework's lookups for this module: it maps binding ids to names,
 * resolves layout tags to ids, and returns the mappers of the other modules it depends on. Both
 * getDataBinder overloads fall into a single default branch that may throw for an untagged view
 * and otherwise returns null, so no layout is bound here. getLayoutId and convertBrIdToString read
 * the static tables in the two nested holder classes, which every instance shares.
 */
package com.zalvotec.core.openplatform;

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
   * Layout ids whose root view must carry a tag; a value above 0 marks one. The table starts
   * empty, and SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent arg0, View arg1, int layoutId) {
    switch (layoutId) {
      default:
        // While the table is empty, get gives 0, the check is skipped and null is returned; a
        // registered layout whose view has no tag throws instead.
        if(tagRequiredIds.get(layoutId) > 0) {
            if(arg1.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent arg0, View[] arg1, int layoutId) {
    switch (layoutId) {
      default:
        // Null or empty arrays return null before arg1[0] is read, so the index below cannot go
        // out of bounds.
        if(arg1 == null || arg1.length == 0) {
            return null;
        }
        if(tagRequiredIds.get(layoutId) > 0) {
            if(arg1[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } return null;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an unknown id, so only id 0 resolves, to "_all".
    String tmpVal = BrIdNames.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 42 matches the number of mappers added below, so the list does not resize;
    // each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(42);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.passport.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.offline.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.core.storage.sp.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.dp.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.filestore.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.headerdress.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.imageloader.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.loading.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.agora.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.ali.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.exo.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.media.zego.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.opcontainer.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.permission.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.photopreview.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ptr.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.qrcode.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.security.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, and an unknown tag also gives 0 because the null
    // result is not unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIds {
    /**
     * Layout-name-to-id table read by getLayoutId; it is public and static and starts empty.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    /**
     * Binding-id-to-name table; the static block below fills in id 0 only.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
    	brIdNames.put(0, "_all");
    }
  }
}
