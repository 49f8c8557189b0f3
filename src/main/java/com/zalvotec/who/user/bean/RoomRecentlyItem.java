/*
 * Turns a Recently record into a RecentlyItem subclass. The constructor copies the jump URL,
 * button name and background image into the parent through its setters, and the title, icon, text
 * color, icon list and lock value into this class's own fields. title and iconImg are declared
 * non-null: they start as empty strings and their setters reject null.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class RoomRecentlyItem extends RecentlyItem {
    public static final int $stable = 8;

    @NonNull
    private String title = "";

    @NonNull
    private String iconImg = "";

    @Nullable
    private Skin<String> textColor;

    @Nullable
    private List<IconItem> list;
    /**
     * lock is a plain int copied from the source record and is 0 by default.
     */
    private int lock;

    public RoomRecentlyItem(@NonNull Recently data) {
        super(null);
        // Throws NullPointerException naming "data" if data is null, before any setter or field
        // assignment runs.
        Intrinsics.checkNotNullParameter(data, "data");
        setJumpUrl(data.getJumpUrl());
        setButtonName(data.getButtonName());
        setBgImage(data.getBgImage());
        this.title = data.getTitle();
        this.iconImg = data.getIconImg();
        this.textColor = data.getTextColor();
        this.list = data.getList();
        // After this point the item does not read the Recently record again. Later changes to the
        // record's primitive lock value do not reach this item.
        this.lock = data.getLock();
    }

    @NonNull
    public final String getIconImg() {
        return this.iconImg;
    }

    public final void setIconImg(@NonNull String iconImg) {
        // Throws when given null. "<set-?>" is the parameter label that appears in the exception
        // message.
        Intrinsics.checkNotNullParameter(iconImg, "<set-?>");
        this.iconImg = iconImg;
    }

    @Nullable
    public final List<IconItem> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<IconItem> list) {
        this.list = list;
    }

    public final int getLock() {
        return this.lock;
    }

    public final void setLock(int lock) {
        this.lock = lock;
    }

    @Nullable
    public final Skin<String> getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(@Nullable Skin<String> skin) {
        this.textColor = skin;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NonNull String title) {
        // Same null rejection as setIconImg, which keeps the non-null declaration of title true.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
