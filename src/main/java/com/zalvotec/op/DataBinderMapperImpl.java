/*
 * Maps data-binding lookups for a module that declares no binding layouts but does declare three
 * binding variable names. The layout table and the name-to-id map are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0. convertBrIdToString resolves ids 0 to 2 and
 * returns null for any other id. collectDependencies returns a fresh list of 75 mappers that this
 * one declares as dependencies. Each override reads only the static tables at the bottom of the
 * class.
 */
package com.zalvotec.op;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a local index, but it is built with capacity 0 and never filled, so get
     * returns the default 0 for every id.
     */
    public static final SparseIntArray LOCAL_LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int intLayoutId) {
        // For example, id 7 gives 0 here, so the tag check is skipped and null is returned; the
        // check and its exception would only apply to ids with a positive entry.
        int localizedLayoutId = LOCAL_LAYOUT_IDS.get((intLayoutId));
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int intLayoutId) {
        // A null or empty array returns null before views[0] is read, and only the first view's
        // tag is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LOCAL_LAYOUT_IDS.get((intLayoutId));
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. Any other tag, such as "x", misses the
        // empty map, gives a null Integer and returns 0 instead of being unboxed.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the stored name with no default: 1 gives "listener" and 2 gives "model", while 3
        // or a negative id gives null, so callers must handle null.
        String tmpVal = BrNames.idToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 75 equals the number of add calls below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(75);
        // A new instance of each mapper is made on every call, and nothing here caches the list.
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
        // This entry's own dependency list again names mappers added here directly, such as the
        // log module's mapper, so the same classes can be reached more than once.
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
        result.add(new org.cocos2dx.lib.DataBinderMapperImpl());
        result.add(new org.eclipse.paho.android.service.DataBinderMapperImpl());
        result.add(new pl.droidsonroids.gif.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIds {
        /**
         * Keyed by layout tag string, this map is created with capacity 0 and left empty, so
         * getLayoutId never finds a key.
         */
        public static final java.util.HashMap<String, Integer> nameToId = new java.util.HashMap<String, Integer>(0);
    }

    public static class BrNames {
        /**
         * Ids 0 to 2 are filled once, when BrNames is first initialized, and the initial capacity
         * 3 matches those three entries.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(3);
        static {
            idToName.put(0, "_all");
            idToName.put(1, "listener");
            idToName.put(2, "model");
        }

    }
}
