/*
 * Data binding mapper for a module that declares no binding layouts of its own. Both layout tables
 * are empty, so layout lookups return 0 and getDataBinder returns null. convertBrIdToString still
 * maps the three binding variable ids to their names. The layouts of other modules are reached
 * through collectDependencies, which returns a mapper for each of them to be searched.
 */
package com.zalvotec.who.viproom;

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
     * Holds no instance state; every table is static.
     */
    public DataBinderMapperImpl() {
    }

    @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
              View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the lookup table is empty. Any
        // layoutId therefore yields 0, the tag check is skipped, and the method returns null so
        // another mapper can handle the layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
                    if (localizedLayoutId > 0) {
                         final Object tag = view.getTag();
                    // A mapped layout requires the root view to carry a tag; a missing tag is an
                    // error rather than a miss.
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
             }
        return null;
    }
         @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
              View[] views, int layoutId) {
        // Trying to find a tag layout.
         if (views == null || views.length == 0) {
                // A null or empty array has no root view to inspect, so it is treated as no match.
                return null;
          }
              int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
                    if (localizedLayoutId > 0) {
                         // Only the first view of a multi-root layout is checked for the tag. As
                         // in the single-view overload, the empty lookup keeps this branch from
                         // running, and null is returned.
                         final Object tag = views[0].getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
             }
         return null;
     }
     @Override
     public int getLayoutId(String tag) {
        // A null tag maps to 0, the no-layout value, before the map is consulted.
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every non-null tag also gives 0; the null check guards the unboxing
        // of the Integer.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
     @Override
     public String convertBrIdToString(int localId) {
        // Ids 0, 1 and 2 map to "_all", "listener" and "model"; SparseArray.get returns null for
        // any other id.
        String tmpVal = BrIdStringMap.brIdStrings.get(localId);
        return tmpVal;
    }
     public static class BrIdStringMap {
       /**
        * Sized for its three entries, which the static block fills once at class load.
        */
       public static final SparseArray<String> brIdStrings = new SparseArray<String>(3);
        static {
           brIdStrings.put(0, "_all");
           brIdStrings.put(1, "listener");
           brIdStrings.put(2, "model");
           }
     }
  public static class LayoutIdMap {
  /**
   * Empty tag-to-layout table with capacity 0, so getLayoutId never finds a match.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
     /**
      * Empty table from layout id to internal index; a positive value would mark a layout this
      * mapper binds itself.
      */
     public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
          @Override
          public List<DataBinderMapper> collectDependencies() {
        // 74 is only the initial capacity; each call builds fresh mapper instances for the shared
        // adapters library and for every dependent module and library listed below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(74);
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
      return result;
    }
}
