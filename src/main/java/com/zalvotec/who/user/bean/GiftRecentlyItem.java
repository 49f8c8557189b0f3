/*
 * Recently-received gift entry built from a Recently record. It copies the jump URL, button name
 * and background image into the inherited fields, and keeps its own icon, an optional list of icon
 * items and an optional text colour.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GiftRecentlyItem extends RecentlyItem {
    public static final int $stable = 8;
    @NotNull
    private String iconImg = "";
    @Nullable
    private List<IconItem> list;
    @Nullable
    private Skin<String> textColor;

    /**
     * The not-null check reports the argument as "data", not by its parameter name. The list and
     * colour are stored as the same references the record returns.
     */
    public GiftRecentlyItem(@NotNull Recently recently) {
        super(null);
        Intrinsics.checkNotNullParameter(recently, "data");
        setJumpUrl(recently.getJumpUrl());
        setButtonName(recently.getButtonName());
        setBgImage(recently.getBgImage());
        this.iconImg = recently.getIconImg();
        this.textColor = recently.getTextColor();
        this.list = recently.getList();
    }

    @NotNull
    public final String getIconImg() {
        return this.iconImg;
    }

    @Nullable
    public final List<IconItem> getList() {
        return this.list;
    }

    @Nullable
    public final Skin<String> getTextColor() {
        return this.textColor;
    }

    /**
     * Throws if given null, while the list and colour setters accept null.
     */
    public final void setIconImg(@NotNull String iconImg) {
        Intrinsics.checkNotNullParameter(iconImg, "<set-?>");
        this.iconImg = iconImg;
    }

    public final void setList(@Nullable List<IconItem> list) {
        this.list = list;
    }

    public final void setTextColor(@Nullable Skin<String> skin) {
        this.textColor = skin;
    }
}
