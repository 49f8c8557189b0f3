package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.DefaultConstructorMarker;
import unnamed.Nullable2;

/**
 * Base for relation cards. The private no-arg constructor means subclasses must go through the
 * marker constructor, which ignores its argument.
 */
@StabilityInferred(parameters = 0)
public abstract class RelationCard {
    public static final int $stable = 8;

    /**
     * Starts as an empty string, but the setter takes null, so readers must still check for null.
     */
    @Nullable2
    private String uid = "";

    @Nullable2
    private String relationUid = "";

    @Nullable2
    private Skin<String> bgImage;

    @Nullable2
    private String bgSvga = "";

    public RelationCard(DefaultConstructorMarker marker) {
        this();
    }

    private RelationCard() {}

    @Nullable2
    public final String getRelationUid() {
        return this.relationUid;
    }

    @Nullable2
    public final String getUid() {
        return this.uid;
    }

    public final void setUid(@Nullable2 String uid) {
        this.uid = uid;
    }

    public final void setRelationUid(@Nullable2 String relationUid) {
        this.relationUid = relationUid;
    }

    @Nullable2
    public final Skin<String> getBgImage() {
        return this.bgImage;
    }

    public final void setBgImage(@Nullable2 Skin<String> bgImage) {
        this.bgImage = bgImage;
    }

    @Nullable2
    public final String getBgSvga() {
        return this.bgSvga;
    }

    public final void setBgSvga(@Nullable2 String bgSvga) {
        this.bgSvga = bgSvga;
    }
}
