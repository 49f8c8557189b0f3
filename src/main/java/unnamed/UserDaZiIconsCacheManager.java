/*
 * Keeps a per-uid cache of partner icon lists as one JSON map in UserPreferences under
 * DaziIconCache. Every read goes through loadIconCache, which parses the whole string with Gson,
 * and every write goes through saveIconCache, which serializes the whole map back. Each change is
 * therefore a load, modify and save of the full map, with no locking between concurrent callers.
 * Network fetches fill the cache through two callbacks: fetchDaZiInfo updates one uid, while
 * fetchCurrentUserDaZiInfo replaces the entire cache. The static initializer subscribes to
 * self-remove-friend events so that a removed friend's entry is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerPrinter;
import com.zalvotec.who.friend.bean.DaZiIconInfo;
import com.zalvotec.who.friend.bean.DaZiIconItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nUserDaZiIconsCacheManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserDaZiIconsCacheManager.kt\ncom/wodi/who/friend/manager/UserDaZiIconsCacheManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,141:1\n1563#2:142\n1634#2,3:143\n1563#2:146\n1634#2,3:147\n*S KotlinDebug\n*F\n+ 1 UserDaZiIconsCacheManager.kt\ncom/wodi/who/friend/manager/UserDaZiIconsCacheManager\n*L\n118#1:142\n118#1:143,3\n124#1:146\n124#1:147,3\n*E\n")
@StabilityInferred(
   parameters = 1
)
public final class UserDaZiIconsCacheManager {
   @NotNull
   public static final String TAG = "UserDaZiIconsCacheManager";
   @NotNull
   public static final UserDaZiIconsCacheManager INSTANCE = new UserDaZiIconsCacheManager();
   @NotNull
   public static final String CACHE_KEY = "DaziIconCache";
   public static final int VERSION = 0;

   static {
      // Registered once, when the class is first initialized (for example on the first access to
      // INSTANCE); INSTANCE is already assigned above, so the handler can use it.
      AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(event -> onSelfRemoveFriend(event));
   }

   /**
    * Runs on each self-remove-friend event; the event's uid goes through removeIcons, which
    * ignores a null or empty uid.
    */
   public static final void onSelfRemoveFriend(SelfRemoveFriendEvent event) {
      INSTANCE.removeIcons(event.uid);
   }

   // Static entry used by the fetch callback to cache the fetched icons.
   public static final void cacheIconsFor(UserDaZiIconsCacheManager manager, List list) {
      manager.cacheIcons(list);
   }

   public final void fetchDaZiInfo(@Nullable String uid) {
      // A null or empty uid sends no request; the callback keeps the uid so that the reply is
      // stored under it.
      if (!TextUtils.isEmpty(uid)) {
         FriendChatApiClient.getService().listPartnerRelationIcon(uid).compose(SchedulerProvider.applySchedulers()).subscribe(new FetchDaZiInfoCallback(uid));
      }
   }

   public final void fetchCurrentUserDaZiInfo() {
      // The reply replaces the whole cache, so entries for uids missing from the response are
      // dropped.
      FriendChatApiClient.getService().listPartnerRelation(UserSession.getUid()).compose(SchedulerProvider.applySchedulers()).subscribe(new FetchCurrentUserDaZiCallback());
   }

   @Nullable
   public final List<DaZiIconItem> getDaZiIconList(@Nullable String uid) {
      // A null or empty uid returns null without reading preferences.
      if (uid != null && uid.length() != 0) {
         List<DaZiIconItem> result = (List) this.loadIconCache().get(uid);
         WBLoggerPrinter printer = WBLogger.Logcat.tag("UserDaZiIconsCacheManager");
         Object icons;
         // Icons are mapped to their getIcon values only for the debug log, and a missing entry
         // logs an empty string; the returned list is the cached one, unchanged.
         if (result != null) {
            Iterable<DaZiIconItem> items = (Iterable) result;
            ArrayList iconList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            icons = iconList;
            for (DaZiIconItem item : items) {
               iconList.add(item.getIcon());
            }
         } else {
            icons = "";
         }

         printer.d("getDaZiIconList: " + uid + " - " + icons, new Object[0]);
         return result;
      } else {
         WBLogger.Logcat.tag("UserDaZiIconsCacheManager").d("getDaZiIconList: uid 为空 ", new Object[0]);
         return null;
      }
   }

   public final Map<String, List<DaZiIconItem>> loadIconCache() {
      // The TypeToken subclass keeps the generic map type that a plain Map class literal would
      // lose.
      Type type = new IconMapTypeToken().getType();
      Map iconCache = (Map) GsonHolder.getGson().fromJson(UserPreferences.getInstance().getString("DaziIconCache"), type);
      // A missing stored value parses to null, so callers never get null here; on first use they
      // get a new empty LinkedHashMap.
      return iconCache == null ? new LinkedHashMap<>() : iconCache;
   }

   public final void removeIcons(@Nullable String uid) {
      if (uid != null && uid.length() != 0) {
         Map<String, List<DaZiIconItem>> iconCache = this.loadIconCache();
         // Removing a uid that is not present still rewrites the stored JSON.
         iconCache.remove(uid);
         INSTANCE.saveIconCache(iconCache);
      }
   }

   public final void cacheIcons(List<DaZiIconInfo> list) {
      // Starts from an empty map instead of loading the stored one, so the saved cache holds
      // exactly the uids in this list; for example, a list with uids 1 and 2 erases a cached uid
      // 3.
      Map<String, List<DaZiIconItem>> iconCache = new LinkedHashMap<>();
      Iterable<DaZiIconInfo> infos = (Iterable) list;
      Collection mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(infos, 10));
      for (DaZiIconInfo info : infos) {
         // Entries with an empty uid are skipped, and a later entry with the same uid overwrites
         // an earlier one.
         if (info.getUid().length() > 0) {
            iconCache.put(info.getUid(), info.getPartnerIconList());
         }

         mapped.add(Unit.INSTANCE);
      }

      this.saveIconCache(iconCache);
   }

   public final void saveIconCache(Map<String, List<DaZiIconItem>> map) {
      // Overwrites the whole stored string with the serialized map.
      UserPreferences.getInstance().setString("DaziIconCache", GsonHolder.getGson().toJson(map));
   }

   public final void putIcons(@Nullable String uid, @Nullable List<DaZiIconItem> list) {
      if (uid != null && uid.length() != 0) {
         Map<String, List<DaZiIconItem>> iconCache = this.loadIconCache();
         Collection<DaZiIconItem> icons = (Collection) list;
         // A null or empty list removes the entry instead of storing it, so getDaZiIconList then
         // returns null rather than an empty list for that uid.
         if (icons != null && !icons.isEmpty()) {
            iconCache.put(uid, list);
         } else {
            iconCache.remove(uid);
         }

         INSTANCE.saveIconCache(iconCache);
      }
   }
}
