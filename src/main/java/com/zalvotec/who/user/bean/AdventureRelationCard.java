/*
 * Relation card that copies the shared card fields (uid, relation uid, background image and
 * animation) from a ProfileRelation and keeps that relation's adventure details.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AdventureRelationCard extends RelationCard {
    public static final int $stable = 8;
    @Nullable
    private AdventureRelation adventureInfo;

    /**
     * Passes null to the superclass and then fills the inherited fields through setters. A null
     * data argument fails the not-null check before any field is read.
     */
    public AdventureRelationCard(@NotNull ProfileRelation data) {
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        setUid(data.getUid());
        setRelationUid(data.getRelationUid());
        setBgImage(data.getBgImage());
        setBgSvga(data.getBgSvga());
        this.adventureInfo = data.getAdventureInfo();
    }

    @Nullable
    public final AdventureRelation getAdventureInfo() {
        return this.adventureInfo;
    }

    public final void setAdventureInfo(@Nullable AdventureRelation adventureRelation) {
        this.adventureInfo = adventureRelation;
    }
}
