/*
 * Keeps static sharing configuration for two platforms, QQ and WEI_XIN, in an EnumMap that the
 * static initializer fills once, plus a replaceable map of share channel objects. The setters
 * write the app id, key and file provider into the AppIdProvider created in advance for each
 * platform. The getters return that shared instance, or a new empty one if the entry is missing.
 */
package unnamed;

import com.zalvotec.core.share.util.ThirdPlatform;

import java.util.EnumMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ShareManager {
   @NonNull
   public static final ShareManager INSTANCE = new ShareManager();
   @NonNull
   public static final EnumMap<ThirdPlatform, AppIdProvider> platformConfigs = new EnumMap<ThirdPlatform, AppIdProvider>(ThirdPlatform.class);
   @NonNull
   public static EnumMap<ThirdPlatform, ShareChannelBase> platformInfos;

   static {
      // Each platform gets its own AppIdProvider, so credentials set for one never show up in the
      // other.
      AppIdProvider config = new AppIdProvider();
      config.setPlatform(ThirdPlatform.QQ);
      platformConfigs.put(ThirdPlatform.QQ, config);
      config = new AppIdProvider();
      config.setPlatform(ThirdPlatform.WEI_XIN);
      platformConfigs.put(ThirdPlatform.WEI_XIN, config);
      // Starts empty; callers either fill it or replace it through setPlatformInfos.
      platformInfos = new EnumMap<ThirdPlatform, ShareChannelBase>(ThirdPlatform.class);
   }

   @NonNull
   public final EnumMap<ThirdPlatform, ShareChannelBase> getPlatformInfos() {
      return platformInfos;
   }

   @NonNull
   public final AppIdProvider getQqConfig() {
      AppIdProvider config = platformConfigs.get(ThirdPlatform.QQ);
      AppIdProvider result;
      if (config != null) {
         result = config;
      } else {
         // This fallback is new and not stored in the map, so changes made to it are lost.
         result = new AppIdProvider();
      }

      return result;
   }

   @NonNull
   public final AppIdProvider getWeixinConfig() {
      AppIdProvider config = platformConfigs.get(ThirdPlatform.WEI_XIN);
      AppIdProvider result;
      if (config != null) {
         result = config;
      } else {
         result = new AppIdProvider();
      }

      return result;
   }

   public final void setPlatformInfos(@NonNull EnumMap<ThirdPlatform, ShareChannelBase>  platformInfos) {
      Intrinsics.checkNotNullParameter(platformInfos, "<set-?>");
      // This writes the static field, so every user of ShareManager sees the replacement map.
      this.platformInfos = platformInfos;
   }

   public final void setQqAppCredentials(@NonNull String appId, @NonNull String appKey) {

      Intrinsics.checkNotNullParameter(appId, "appId");
      Intrinsics.checkNotNullParameter(appKey, "appKey");
      AppIdProvider config = platformConfigs.get(ThirdPlatform.QQ);
      // If the QQ entry is missing, the credentials are dropped without any error.
      if (config != null) {
         config.setAppId(appId);
         config.setAppKey(appKey);
      }

   }

   public final void setQqFileProvider(@NonNull String fileProvider) {

      Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
      AppIdProvider config = platformConfigs.get(ThirdPlatform.QQ);
      if (config != null) {
         // Does nothing when the QQ entry is absent.
         config.setFileProvider(fileProvider);
      }

   }

   public final void setWeixinAppCredentials(@NonNull String appId, @NonNull String appKey) {
      Intrinsics.checkNotNullParameter(appId, "appId");
      Intrinsics.checkNotNullParameter(appKey, "appKey");
      AppIdProvider config = platformConfigs.get(ThirdPlatform.WEI_XIN);
      // Like the QQ setter, this stores nothing when the WEI_XIN entry is missing.
      if (config != null) {
         config.setAppId(appId);
         config.setAppKey(appKey);
      }


   }

   public final void setWeixinFileProvider(@NonNull String fileProvider) {

      Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");

      AppIdProvider config = platformConfigs.get(ThirdPlatform.WEI_XIN);
      // The provider string is kept only if the WEI_XIN entry exists.
      if (config != null) {
         config.setFileProvider(fileProvider);
      }

   }
}
