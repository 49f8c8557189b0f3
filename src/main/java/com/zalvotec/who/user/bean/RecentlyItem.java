/*
 * Abstract base for the items produced by Recently.convert. It holds a nullable background Skin,
 * plus a button name and jump URL that start as empty strings and reject null in their setters.
 * Its only public constructor takes a marker argument, ignores it and delegates to the private
 * one.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class RecentlyItem {
    public static final int $stable = 8;

    /**
     * Starts null, and setBgImage accepts null, unlike the two string fields.
     */
    @Nullable
    private Skin<String> bgImage;
    @NotNull
    private String buttonName = "";
    @NotNull
    private String jumpUrl = "";

    private RecentlyItem() {
    }

    public RecentlyItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NotNull
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    /**
     * A null argument throws before assignment, keeping the old URL.
     */
    public final void setJumpUrl(@NotNull String jumpUrl) {
        Intrinsics.checkNotNullParameter(jumpUrl, "<set-?>");
        this.jumpUrl = jumpUrl;
    }

    @Nullable
    public final Skin<String> getBgImage() {
        return this.bgImage;
    }

    public final void setBgImage(@Nullable Skin<String> bgImage) {
        this.bgImage = bgImage;
    }

    @NotNull
    public final String getButtonName() {
        return this.buttonName;
    }

    public final void setButtonName(@NotNull String buttonName) {
        Intrinsics.checkNotNullParameter(buttonName, "<set-?>");
        this.buttonName = buttonName;
    }
}
