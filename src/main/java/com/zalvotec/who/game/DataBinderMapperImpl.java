/*
 * Maps layouts and binding-variable ids to ViewDataBinding instances for this module, which, as
 * initialised here, owns no bound layouts of its own. Both getDataBinder overloads consult
 * tagRequiredLayouts, which starts empty, so they return null and leave the lookup to other
 * mappers. collectDependencies instead hands the data binding library a mapper from each dependent
 * module. getLayoutId and convertBrIdToString resolve through the nested LayoutIdMap and BrIdMap
 * tables, whose contents are fixed in static initialisers.
 */
package com.zalvotec.who.game;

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
     * Layout ids whose root view must carry a tag before binding. It is assigned in the static
     * block at the end of the class, and a value of 0 from get means the layout is not handled
     * here.
     */
    public static final SparseIntArray tagRequiredLayouts;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with the empty table every layoutId
        // takes the else branch and yields null. A registered layout would only add the tag check
        // before the same null result.
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArray, int layoutId) {
        // A null or empty array returns null before any lookup; otherwise only viewArray[0]'s tag
        // is checked.
        if (viewArray == null || viewArray.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (viewArray[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 77 equals the number of mappers added below, so the list never
        // resizes; a different count only changes that.
        List<DataBinderMapper> result = new ArrayList<>(77);
        // A fresh instance of each dependency's mapper is created on every call, and the list
        // keeps the order written here.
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
        result.add(new com.zalvotec.who.op.api.DataBinderMapperImpl());
        result.add(new com.zalvotec.who.shortcut.DataBinderMapperImpl());
        result.add(new com.zalvotec.who.unity.api.DataBinderMapperImpl());
        result.add(new com.zalvotec.who.voiceroom.api.DataBinderMapperImpl());
        result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
        result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
        result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, which is not a valid resource id and signals no
        // match. With LayoutIdMap empty, every tag currently returns 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids without an entry, so any id other than 0, 1 or 2
        // (for example 3 or -1) yields null.
        String tmpVal = BrIdMap.brIds.get(localId);
        return tmpVal;
    }

    /**
     * Tag-to-layout-id table read by getLayoutId. It is created with capacity 0 and never filled
     * here.
     */
    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    /**
     * Binding-variable id to name table. Being a nested class, it is initialised on first access
     * from convertBrIdToString, not when the outer class loads.
     */
    public static class BrIdMap {

        public static final SparseArray<String> brIds = new SparseArray<String>(3);

        static {
            // Ids 0, 1 and 2 are the only keys convertBrIdToString resolves, and the capacity of 3
            // matches these three entries.
            brIds.put(0, "_all");
            brIds.put(1, "listener");
            brIds.put(2, "model");
        }
    }

    static {
        // Runs when the outer class initialises, before any getDataBinder call can read the field.
        // It leaves the table empty, so no layout is tag-checked.
        tagRequiredLayouts = new SparseIntArray(0);
    }
}
