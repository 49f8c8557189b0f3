/*
 * Tells the Android data binding runtime that this module has no generated bindings of its own and
 * gives it the mappers of every module it depends on. Both getDataBinder overloads check the empty
 * layoutTagRequired table and return null, and getLayoutId answers 0 for any tag.
 * convertBrIdToString reads the three-entry InnerBrLookup table. The real lookups therefore fall
 * to the mappers from collectDependencies, which the library merges with this one. The lookup
 * tables are static and shared by every instance.
 */
package com.zalvotec.who.unity;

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
   * Maps a layout id to a positive value when that layout's view must carry a tag. It is created
   * empty and nothing here adds to it, so get returns SparseIntArray's default 0 for every id and
   * the tag check is skipped.
   */
  public static final SparseIntArray layoutTagRequired = new SparseIntArray(0);

  /**
   * Every path returns null or throws, so this mapper builds no binding itself, and a null result
   * lets the merged mapper ask the next module's mapper. It throws only if layoutTagRequired holds
   * a positive value for layoutId and the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tag = layoutTagRequired.get(layoutId);
    if (tag > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null before views[0] is read, which would otherwise throw
   * ArrayIndexOutOfBoundsException. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int tag = layoutTagRequired.get(layoutId);
    if (tag > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list of 76 mapper instances on every call, and the capacity equals that count so
   * the list never grows. Every class named here must be on the classpath, or the call fails with
   * NoClassDefFoundError, so a dependency module removed from the build must also be removed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(76);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list includes the api module's mapper (com.zalvotec.who.unity.api), but that mapper's own
    // list does not point back here, so the chain has no cycle.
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
    // who.op.api and who.unity.api are the two entries that make this list 76 long against the api
    // module's 74.
    result.add(new com.zalvotec.who.op.api.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    result.add(new com.zalvotec.who.unity.api.DataBinderMapperImpl());
    result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout tag string to its layout id, and 0 means this mapper does not know the tag. A
   * null tag returns 0 before the lookup, and because InnerLayoutIdLookup.sKeys is empty, every
   * other tag also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as null and becomes 0 here, instead of throwing
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its variable name, so 2 gives "model". An id outside 0 to 2 gives null
   * rather than an exception, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * The binding variable ids known to this mapper: 0 is the catch-all "_all", and 1 and 2 name the
   * listener and model variables. The capacity of 3 equals the number of entries put in the static
   * block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. It is created with capacity 0 and nothing here
   * fills it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
