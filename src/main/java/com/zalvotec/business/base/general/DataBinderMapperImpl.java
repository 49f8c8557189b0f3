/*
 * Serves as this module's data binding mapper: it creates no bindings itself and instead gathers
 * the mappers of every dependency module so the framework can merge their lookups. Both
 * getDataBinder overloads only validate that a view carries a tag when its layout id is flagged in
 * tagRequiredIds, then return null. Binding-variable ids and layout tags are translated through
 * the two static tables in BrIdNames and LayoutIds, which are filled once at class load and read
 * by convertBrIdToString and getLayoutId.
 */
package com.zalvotec.business.base.general;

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
     * Maps a layout id to a positive flag when views of that layout must carry a tag; it starts
     * empty, and SparseIntArray.get returns 0 for absent keys, so the tag checks below fire only
     * for ids something has put here with a value above zero.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check runs only for flagged layouts, and it throws rather than returning null,
        // so a flagged layout whose root has no tag stops binding instead of silently falling
        // through.
        if (tagRequiredIds.get(layoutId) > 0){
            if(view.getTag() == null) throw new RuntimeException("view must have a tag");
        }
        // Null tells the data binding framework that this mapper supplies no binding for the
        // layout, so other collected mappers get to handle it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Returning early on a null or empty array keeps views[0] below from being read out of
        // bounds or through a null reference.
        if (views == null || views.length == 0) {
            return null;
        }
        // For multi-root layouts only the first view's tag is checked.
        if ((tagRequiredIds.get(layoutId) > 0) && (views[0].getTag() == null)){
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 72 equals the number of mappers added below, so the list is
        // filled without growing its backing array.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(72);
        // Each dependency module contributes its own generated mapper; leaving one out would make
        // layouts and binding ids from that module unresolvable through this mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tencent.qgame.animplayer.DataBinderMapperImpl());
        result.add(new com.unity3d.player.DataBinderMapperImpl());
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

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unknown id, so 2 gives "model" while 7 gives null.
        String tmpVal = BrIdNames.namesById.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag cannot be a key lookup here, so it is reported as 0, which is not a valid
        // resource id.
        if (tag == null) {
            return 0;
        }
        // The map is empty, so any tag, such as "layout/avatar_layout_0", finds no entry, and the
        // null is turned into 0 instead of being unboxed.
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the names of the binding-variable ids, where id 0, "_all", is the data binding
     * convention for every property at once.
     */
    public static class BrIdNames {
        public static final SparseArray<String> namesById = new SparseArray<String>(3);
        static {
            namesById.put(0, "_all");
            namesById.put(1, "listener");
            namesById.put(2, "model");
        }
    }

    public static class LayoutIds {
        /**
         * Holds no entries, so getLayoutId answers 0 for every tag.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }
}
