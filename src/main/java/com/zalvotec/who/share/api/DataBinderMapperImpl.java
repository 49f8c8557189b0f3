/*
 * Data-binding mapper for the share module that maps no layouts of its own. tagRequiredIds and the
 * layout lookup are both empty, so getDataBinder returns null and getLayoutId returns 0 for every
 * input. What it supplies is collectDependencies, which lists the mappers of the other modules for
 * the binding framework to consult. It also supplies convertBrIdToString, which resolves three BR
 * ids through a static table.
 */
package com.zalvotec.who.share.api;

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
   * The array is empty, and SparseIntArray.get returns 0 for a missing key, so the "> 0" tag
   * checks below never pass while it stays empty.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    // Only layouts marked in tagRequiredIds require a tag; for them, a view without one fails with
    // a RuntimeException instead of returning null.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view of the array is checked for a tag.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and any tag absent from the map both give 0; with the map empty, every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id: for example, 1 gives "listener", while 5
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 74 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(74);
    // The list is returned in the order of these adds, so anything that walks it sees the mappers
    // in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    result.add(new com.unity3d.player.DataBinderMapperImpl());
    result.add(new com.zalvotec.business.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.business.base.general.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.bridge.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.danmu.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.dialog.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.game.plugins.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gameinvite.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gameinvite.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.gift.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.hybrid.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.hybrid.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.internalpush.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.liveroom.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.media.video.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.mqtt.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.openplatform.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.passport.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pay.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.picker.core.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.pickimage.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.push.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.soofun.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.cache.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.db.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.storage.file.DataBinderMapperImpl());
    result.add(new com.zalvotec.core.widget.DataBinderMapperImpl());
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
    result.add(new com.zalvotec.sdk.support.glide.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    result.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.core.share.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    // Each call builds a new list and a new instance of every mapper.
    return result;
  }

  /**
   * Table of BR ids to their names; the static block fills it once, when the class is initialised.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is registered as "_all", alongside the named ids 1 and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; it is created empty and has no entries added here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
