package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.yr1;

@StabilityInferred(parameters = 0)
public final class GiftRecentlyItem extends RecentlyItem {
    public static final int $stable = 8;
    @yr1
    private String iconImg = "";
    /**
     * The list and the text colour may be null. The icon image defaults to empty.
     */
    @gs1
    private List<IconItem> list;
    @gs1
    private Skin<String> textColor;

    /**
     * Unlike the game item, this jump URL comes from getJumpUrl.
     */
    public GiftRecentlyItem(@yr1 Recently recently) {
        super(null);
        Intrinsics.checkNotNullParameter(recently, "data");
        setJumpUrl(recently.getJumpUrl());
        setButtonName(recently.getButtonName());
        setBgImage(recently.getBgImage());
        this.iconImg = recently.getIconImg();
        this.textColor = recently.getTextColor();
        this.list = recently.getList();
    }

    @yr1
    public final String getIconImg() {
        return this.iconImg;
    }

    @gs1
    public final List<IconItem> getList() {
        return this.list;
    }

    @gs1
    public final Skin<String> getTextColor() {
        return this.textColor;
    }

    public final void setIconImg(@yr1 String iconImg) {
        // Null is rejected, so the icon image is never null.
        Intrinsics.checkNotNullParameter(iconImg, "<set-?>");
        this.iconImg = iconImg;
    }

    public final void setList(@gs1 List<IconItem> list) {
        this.list = list;
    }

    public final void setTextColor(@gs1 Skin<String> skin) {
        this.textColor = skin;
    }
}
