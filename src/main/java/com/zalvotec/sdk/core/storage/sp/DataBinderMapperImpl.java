/*
 * Answers the data binding framework's lookups for this module and lists the mappers of other
 * modules so the framework can search those as well. As created, the layout tables are empty and
 * binding id 0 is the only named id, so both binder lookups end by returning null and tag lookups
 * give 0. collectDependencies supplies 43 further mappers. Each mapper is newly built on every
 * call.
 */
package com.zalvotec.sdk.core.storage.sp;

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
   * Flags keyed by layout id. SparseIntArray.get gives 0 for an absent key, so any layout not
   * listed here counts as unflagged and skips the tag check.
   */
  public static final SparseIntArray layoutIdFlags = new SparseIntArray(0);

  public static class LayoutIdMap {
    /**
     * Maps a layout tag to a layout id. It starts empty with capacity 0, so getLayoutId finds no
     * tag until entries are put here.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      // Id 0, named "_all", is the only entry, so convertBrIdToString gives null for every other
      // id.
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive flag means the root view must carry a tag. For example, an unlisted layoutId
    // reads 0 and goes straight to the null return.
    if (layoutIdFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper builds no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing an index or null-pointer exception.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIdFlags.get(layoutId) > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" answer, and a null tag gets it without any map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so an unknown tag such as "x"
    // maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. For example, 0 gives "_all" and 5 gives
    // null.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 43 equals the number of mappers added below. The list's order is the order
    // in which they are added.
    ArrayList<DataBinderMapper> DataBinderMapperSet = new ArrayList<DataBinderMapper>(43);
    DataBinderMapperSet.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.unity3d.player.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.offline.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.dp.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.filestore.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.headerdress.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.imageloader.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.loading.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.media.agora.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.media.ali.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.media.exo.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.media.zego.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.opcontainer.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.pay.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.permission.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.photopreview.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.ptr.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.qrcode.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.security.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    DataBinderMapperSet.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    DataBinderMapperSet.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    DataBinderMapperSet.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    DataBinderMapperSet.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return DataBinderMapperSet;
  }
}
