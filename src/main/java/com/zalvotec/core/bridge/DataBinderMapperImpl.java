/*
 * Data binding mapper that binds no layouts of its own. Its view-tag table and layout table start
 * empty, both getDataBinder overloads end in null or an exception, and getLayoutId yields 0 for
 * any tag not in its table. What it supplies is collectDependencies, which hands the data binding
 * library the mappers of 39 other modules and libraries so they can answer lookups this mapper
 * cannot. The two static tables are public and mutable, so the lookups below behave as described
 * only while nothing adds entries.
 */
package com.zalvotec.core.bridge;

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
   * Maps a layout id to a positive value when views of that layout must carry a tag; with capacity
   * 0 and no entries, every lookup falls through to the default.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
    // SparseIntArray.get returns 0 for a missing key, so shouldCreate is true only when an entry
    // greater than 0 was stored for this id.
    boolean shouldCreate = viewTagIds.get(id) > 0;
    if(shouldCreate) {
      Object tag = view.getTag();
      // Even a tagged view gets null back, because no binding class is built here; the check only
      // matters for rejecting an untagged view.
      if (tag != null) {
        return null;
      }
      else {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown ids skip the tag check entirely and also return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
    // Returning early on a null or empty array keeps views[0] below from throwing an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    boolean shouldCreate = viewTagIds.get(id) > 0;
    // Only the first view's tag is checked; the remaining views are never read.
    if(shouldCreate && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 39 equals the number of add calls that follow, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.offline.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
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
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for unknown ids, so only id 0 resolves, to "_all".
    return BrIds.nameById.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, so 0 stands for no known layout.
    if(tag == null) {
      return 0;
    }
    Integer id = LayoutIds.idByName.get(tag);
    // The null check matters because unboxing a missing Integer would throw NullPointerException.
    return id == null ? 0 : id;
  }

  public static class LayoutIds {

    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);

  }
  public static class BrIds {

    public static final SparseArray<String> nameById = new SparseArray<String>(1);

    static {
			nameById.put(0, "_all");
    }

  }
}
