package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

@StabilityInferred(parameters = 0)
public final class SmallRelationCard extends RelationCard {
    public static final int $stable = 8;

    @Nullable2
    private IntimacyInfo intimacyInfo;

    /**
     * Copies the base fields, then intimacyInfo; throws when data is null.
     */
    public SmallRelationCard(@NonNull2 ProfileRelation data) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        setUid(data.getUid());
        setRelationUid(data.getRelationUid());
        setBgImage(data.getBgImage());
        setBgSvga(data.getBgSvga());
        this.intimacyInfo = data.getIntimacyInfo();
    }

    @Nullable2
    public final IntimacyInfo getIntimacyInfo() {
        return this.intimacyInfo;
    }

    public final void setIntimacyInfo(@Nullable2 IntimacyInfo intimacyInfo) {
        this.intimacyInfo = intimacyInfo;
    }
}
