/*
 * A RecentlyItem built from a Recently record. The constructor copies the scene name, type and
 * icon, uses the scene type as the button name and passes on the background image.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class PartyRecentlyItem extends RecentlyItem {

    public static final int $stable = 8;

    @NonNull
    private String sceneName = "";

    @NonNull
    private String sceneType = "";

    @NonNull
    private String sceneIcon = "";

    public PartyRecentlyItem(@NonNull Recently data) {
        super(null);
        // Throws at once if data is null, before any of its values are read.
        Intrinsics.checkNotNullParameter(data, "data");
        // These assignments replace the empty-string defaults. The values taken from data are not
        // null-checked here.
        sceneName = data.getSceneName();
        sceneType = data.getSceneType();
        sceneIcon = data.getSceneIcon();
        setButtonName(data.getSceneType());
        setBgImage(data.getBgImage());
    }

    @NonNull
    public final String getSceneIcon() {
        return sceneIcon;
    }

    @NonNull
    public final String getSceneName() {
        return sceneName;
    }

    @NonNull
    public final String getSceneType() {
        return sceneType;
    }

    /**
     * Each of the three setters throws on null input.
     */
    public final void setSceneIcon(@NonNull String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        sceneIcon = icon;
    }

    public final void setSceneName(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        sceneName = name;
    }

    public final void setSceneType(@NonNull String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        sceneType = type;
    }
}
