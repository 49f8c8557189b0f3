/*
 * Holds the fields shared by relation cards: two user ids, a background image with dark and light
 * values, and a background SVGA string. The class is abstract and its one public constructor takes
 * a marker, so subclasses such as SmallRelationCard create it and then fill the fields through the
 * setters.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class RelationCard {
    public static final int $stable = 8;

    @Nullable
    private String uid = "";

    @Nullable
    private String relationUid = "";

    @Nullable
    private Skin<String> bgImage;

    @Nullable
    private String bgSvga = "";

    /**
     * Callers pass null for the marker, which is ignored. The private constructor then runs, so
     * uid, relationUid and bgSvga start as empty strings and bgImage starts as null.
     */
    public RelationCard(DefaultConstructorMarker marker) {
        this();
    }

    private RelationCard() {}

    @Nullable
    public final String getRelationUid() {
        return this.relationUid;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    public final void setUid(@Nullable String uid) {
        this.uid = uid;
    }

    public final void setRelationUid(@Nullable String relationUid) {
        this.relationUid = relationUid;
    }

    @Nullable
    public final Skin<String> getBgImage() {
        return this.bgImage;
    }

    public final void setBgImage(@Nullable Skin<String> bgImage) {
        this.bgImage = bgImage;
    }

    @Nullable
    public final String getBgSvga() {
        return this.bgSvga;
    }

    public final void setBgSvga(@Nullable String bgSvga) {
        this.bgSvga = bgSvga;
    }
}
