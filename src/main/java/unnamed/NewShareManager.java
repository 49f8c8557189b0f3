/*
 * Static registry of share settings for QQ and WEI_XIN, plus a replaceable map of share handlers.
 * The static block creates one PlatformShareParams per platform, each tagged with its platform,
 * and starts the handler map empty. The setters write into those stored entries: appId is kept as
 * the title, appKey as the url, and the file provider as the content. The getters return the
 * stored entry, or a fresh unsaved default if the entry is missing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

import java.util.EnumMap;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分享管理器
 */
public final class NewShareManager {
    /**
     * The maps are static, so this instance and any other see the same settings.
     */
    @NonNull
    public static final NewShareManager INSTANCE = new NewShareManager();

    @NonNull
    public static final EnumMap<ThirdNewPlatform, PlatformShareParams> platformSettings;

    /**
     * Starts empty and can be swapped wholesale through setShareConfigs; the getter returns the
     * live map.
     */
    @NonNull
    public static EnumMap<ThirdNewPlatform, BaseShareHandler> shareConfigs;

    @NonNull
    public final EnumMap<ThirdNewPlatform, BaseShareHandler> getShareConfigs() {
        return shareConfigs;
    }

    /**
     * Returns the live entry, so changes made to it persist. The fallback object is not stored, so
     * changes made to it are lost.
     */
    @NonNull
    public final PlatformShareParams getQqSettings() {
        PlatformShareParams shareParams = platformSettings.get(ThirdNewPlatform.QQ);
        if (shareParams == null) {
            shareParams = new PlatformShareParams();
        }
        return shareParams;
    }

    @NonNull
    public final PlatformShareParams getWeixinSettings() {
        PlatformShareParams shareParams = platformSettings.get(ThirdNewPlatform.WEI_XIN);
        if (shareParams == null) {
            shareParams = new PlatformShareParams();
        }
        return shareParams;
    }

    public final void setShareConfigs(@NonNull EnumMap<ThirdNewPlatform, BaseShareHandler> enummap) {
        // A null map makes checkNotNullParameter throw, naming the parameter "<set-?>", before
        // anything is replaced.
        Intrinsics.checkNotNullParameter(enummap, "<set-?>");
        shareConfigs = enummap;
    }

    /**
     * Credentials are stored in the title and url fields, so readers must look there for the app
     * id and key.
     */
    public final void setQqAppCredentials(@NonNull String appId, @NonNull String appKey) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        PlatformShareParams shareParams = platformSettings.get(ThirdNewPlatform.QQ);
        if (shareParams != null) {
            shareParams.setTitle(appId);
            shareParams.setUrl(appKey);
        }
    }

    /**
     * The provider string is stored as the entry's content.
     */
    public final void setQqFileProvider(@NonNull String fileProvider) {
        Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
        PlatformShareParams shareParams = platformSettings.get(ThirdNewPlatform.QQ);
        if (shareParams != null) {
            shareParams.setContent(fileProvider);
        }
    }

    public final void setWeixinAppCredentials(@NonNull String appId, @NonNull String appKey) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        PlatformShareParams shareParams = platformSettings.get(ThirdNewPlatform.WEI_XIN);
        if (shareParams != null) {
            shareParams.setTitle(appId);
            shareParams.setUrl(appKey);
        }
    }

    public final void setWeixinFileProvider(@NonNull String fileProvider) {
        Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
        PlatformShareParams shareParams = platformSettings.get(ThirdNewPlatform.WEI_XIN);
        if (shareParams != null) {
            shareParams.setContent(fileProvider);
        }
    }

    static {
        // Runs once at class initialization, so both platform entries exist before any method can
        // read them. The setters' null checks matter only if an entry is later removed from the
        // public map.
        EnumMap<ThirdNewPlatform, PlatformShareParams> enummap = new EnumMap<>(ThirdNewPlatform.class);
        PlatformShareParams qqParams = new PlatformShareParams();
        ThirdNewPlatform qqPlatform = ThirdNewPlatform.QQ;
        qqParams.setPlatform(qqPlatform);
        enummap.put(qqPlatform, qqParams);
        PlatformShareParams wxParams = new PlatformShareParams();
        ThirdNewPlatform wxPlatform = ThirdNewPlatform.WEI_XIN;
        wxParams.setPlatform(wxPlatform);
        enummap.put(wxPlatform, wxParams);
        platformSettings = enummap;
        shareConfigs = new EnumMap<>(ThirdNewPlatform.class);
    }
}
