/*
 * Represents one change as exactly one of nine kinds, each a data class carrying its single value
 * in v1, so a when over ScimChangest can cover every kind without an else branch.
 */
package com.zalvotec.feat.uniffi.im

sealed class ScimChangest {
    data class Top(val v1: Boolean) : ScimChangest() {
        companion object
    }
    data class Notify(val v1: Boolean) : ScimChangest() {
        companion object
    }
    data class State(val v1: ScimMessageState) : ScimChangest() {
        companion object
    }
    data class Summary(val v1: String) : ScimChangest() {
        companion object
    }
    data class Draft(val v1: String) : ScimChangest() {
        companion object
    }
    data class LastMessageTime(val v1: Long) : ScimChangest() {
        companion object
    }
    data class LastWatchTime(val v1: Long) : ScimChangest() {
        companion object
    }
    data class Didread(val v1: Boolean) : ScimChangest() {
        companion object
    }
    data class TemporarilyValid(val v1: Int) : ScimChangest() {
        companion object
    }

    /**
     * The empty companion objects here and on each variant give extension functions a companion
     * receiver to attach to.
     */
    companion object
}
