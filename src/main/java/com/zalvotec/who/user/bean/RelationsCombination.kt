/*
 * Carries adventure relations and normal relations side by side. Either list may be null.
 */
package com.zalvotec.who.user.bean

data class RelationsCombination(
    val adventureRelations: List<AdventureRelation>?,
    val normalRelations: List<Relation>?
)
