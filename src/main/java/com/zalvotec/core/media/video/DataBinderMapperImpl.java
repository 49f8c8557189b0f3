/*
 * Maps layout ids and binding ids to data-binding classes for this module and lists the mappers of
 * the modules it depends on. The tag table and the layout lookup hold no entries, and BR lookup
 * holds only id 0. As a result, both getDataBinder overloads return null for any layout id, and
 * getLayoutId returns 0 for any tag. convertBrIdToString resolves only id 0.
 */
package com.zalvotec.core.media.video;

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
   * Keyed by layout id; a positive value means the root view must carry a tag. It is built empty,
   * so any lookup gets the default 0.
   */
  public static final SparseIntArray requiresTagIds;

  static {
    requiresTagIds = new SparseIntArray(0);
 }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with the empty table idx is 0 for any
    // layoutId and the tag check is skipped.
    int idx = requiresTagIds.get(layoutId);
    if(idx > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is bound here, so every id falls through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below; a null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int idx = requiresTagIds.get(layoutId);
    if(idx > 0) {
      // Only the first view's tag is checked, as the root of a merged layout.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so id is null for any tag and the result is 0.
    final Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 0 gives "_all" and any other id, such as
    // 5, gives null.
    String id = InnerBrLookup.sKeys.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 42 equals the number of mappers added below, so the list does not regrow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(42);
    // A new instance of each dependency mapper is created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.liveroom.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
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

  /**
   * Turns a binding id back into its name for convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all entry and the only one this module registers.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a layout tag to its layout id for getLayoutId; it is created with capacity 0 and receives
   * no puts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
