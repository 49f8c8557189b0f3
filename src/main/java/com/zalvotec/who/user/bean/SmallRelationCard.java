/*
 * Builds a RelationCard from a ProfileRelation. It copies the uid, relation uid, background image
 * and SVGA into the parent through its setters and keeps the intimacy info in its own field. A
 * null argument throws from checkNotNullParameter before any field is set.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class SmallRelationCard extends RelationCard {
    public static final int $stable = 8;

    @Nullable
    private IntimacyInfo intimacyInfo;

    public SmallRelationCard(@NonNull ProfileRelation data) {
        // Reaches RelationCard's marker constructor, so the parent fields get their empty-string
        // defaults before the setters below overwrite them.
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        setUid(data.getUid());
        setRelationUid(data.getRelationUid());
        setBgImage(data.getBgImage());
        setBgSvga(data.getBgSvga());
        this.intimacyInfo = data.getIntimacyInfo();
    }

    @Nullable
    public final IntimacyInfo getIntimacyInfo() {
        return this.intimacyInfo;
    }

    public final void setIntimacyInfo(@Nullable IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }
}
