/*
 * Caches nine-patch backgrounds for chat rows, keyed by image source. showBackground applies a
 * cached drawable or starts a load. loadNinePatch fetches the bitmap at most once per key while a
 * fetch is in flight, converts it to a nine-patch, caches it, and asks the chat adapter to
 * refresh. Rows that rebind then call showBackground again and hit the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.adapter.LiveRoomChatAdapter;
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NinePatchCache {

    public Map<String, NinePatchDrawable> drawableCache = new HashMap<>();
    public LiveRoomChatAdapter chatAdapter;
    /**
     * Keys with a fetch in flight; this stops repeated binds of the same key from starting
     * duplicate fetches.
     */
    public ArrayList<String> pendingKeys;

    public NinePatchCache(LiveRoomChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
        pendingKeys = new ArrayList<>();
    }

    public void showBackground(final Context context, final String key, final View view) {
        if (drawableCache.containsKey(key)) {
            try {
                NinePatchDrawable drawable = drawableCache.get(key);
                // A new drawable from the shared constant state gives each view its own instance,
                // so bounds and state set on one row don't leak to another.
                view.setBackground(drawable.getConstantState().newDrawable());
            } catch (Exception e) {
                e.printStackTrace();
                loadNinePatch(context, key, view);
            }
            return;
        }
        loadNinePatch(context, key, view);
    }

    public final void loadNinePatch(final Context context, final String key, final View view) {
        if (pendingKeys.contains(key)) {
            return;
        }
        pendingKeys.add(key);
        ImageLoader.fetchBitmap(context, key, new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                // The view passed in is not given the background here; it gets it when the adapter
                // rebinds and the cache lookup succeeds.
                NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(context, resource, null);
                drawableCache.put(key, drawable);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        chatAdapter.notifyDataSetChanged();
                    }
                });
                // Clearing the key only after the result is cached lets a later miss for this key
                // start a new fetch.
                pendingKeys.remove(key);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // A cleared load removes the key from the cache and from the pending list.
                drawableCache.remove(key);
                pendingKeys.remove(key);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                pendingKeys.remove(key);
            }
        });
    }
}
