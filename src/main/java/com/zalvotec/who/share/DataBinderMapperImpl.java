/*
 * Serves as the data-binding mapper for this module, which binds no layouts itself. Both
 * getDataBinder overloads only run the tag check and then return null. collectDependencies returns
 * the other modules' mappers so that lookups can continue there. layoutIdsRequiringTag and
 * LayoutIdMap.nameToId start empty, so as created the tag check does not fire and getLayoutId
 * yields 0. convertBrIdToString reads the fixed BrIdNames table, which names ids 0 to 2.
 */
package com.zalvotec.who.share;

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
   * Holds the layout ids whose root view must carry a tag. SparseIntArray.get returns 0 for an
   * absent key, so with no entries the > 0 test fails for every layout id.
   */
  public static final SparseIntArray layoutIdsRequiringTag = new SparseIntArray(0);

  
  @Override
  public ViewDataBinding getDataBinder(
          DataBindingComponent component,     View view, int layoutId
  ) {
    // Because && short-circuits, view.getTag() is evaluated only for a registered layout id. A
    // null view therefore passes this line when the table has no entry for that id.
    if(layoutIdsRequiringTag.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Returning null signals that this mapper holds no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
          DataBindingComponent component,     View[] view, int layoutId
  ) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if (view == null || view.length == 0)   {
      return null;
    }

    // For a layout with several root views, only the first view's tag is checked.
    if (layoutIdsRequiringTag.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 76 equals the number of add calls below, so the list never resizes while being
    // filled. If the count drifts after an edit, the only cost is a resize.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(76);
    // Every call creates a new instance of each module mapper. The returned list keeps them in the
    // order they are added here.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
    mappers.add(new com.unity3d.player.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.business.base.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.business.base.general.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.base.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.base.api.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.bridge.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.constant.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.danmu.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.dialog.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.game.plugins.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.gameinvite.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.gameinvite.api.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.gamestart.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.gamestart.api.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.gift.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.hybrid.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.hybrid.api.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.internalpush.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.liveroom.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.media.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.media.video.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.mqtt.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.openplatform.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.passport.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.pay.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.picker.core.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.pickimage.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.push.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.share.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.soofun.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.storage.cache.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.storage.db.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.storage.file.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.core.widget.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.offline.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.base.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.base.service.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.bridge.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.cache.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.cc.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.core.storage.sp.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.dp.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.filestore.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.headerdress.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.http.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.imageloader.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.loading.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.log.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.media.agora.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.media.ali.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.media.exo.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.media.zego.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.opcontainer.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.pay.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.permission.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.photopreview.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.ptr.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.qrcode.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.router.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.security.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.support.glide.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.svga.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.task.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.threadpool.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.ui.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.ui.widget.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.sdk.utils.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.who.core.share.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.who.op.api.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.who.share.api.DataBinderMapperImpl());
    mappers.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
    mappers.add(new org.cocos2dx.lib.DataBinderMapperImpl());
    mappers.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
    mappers.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry. For example, 5 gives null, while 1 gives
    // "listener".
    String tmpBrId = BrIdNames.idToName.get(localId);
    return tmpBrId;
  }

  public static class LayoutIdMap {

    /**
     * Maps tag names to layout ids. It is created with capacity 0 and is not filled in this class,
     * so getLayoutId finds nothing here.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    /**
     * The capacity of 3 fits exactly the three entries put in by the static block below.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(3);
    static {
      // Ids 0, 1 and 2 map to the binding variable names returned by convertBrIdToString. For
      // example, convertBrIdToString(2) returns "model".
      idToName.put(0, "_all");
      idToName.put(1, "listener");
      idToName.put(2, "model");
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, which is the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpLayoutId = LayoutIdMap.nameToId.get(tag);
    // HashMap.get returns null for an unknown tag. Mapping that null to 0 avoids a
    // NullPointerException from unboxing it into the int result.
    return tmpLayoutId == null ? 0 : tmpLayoutId;
  }

}
