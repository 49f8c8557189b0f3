/*
 * Lists every kind of cell a homepage group can hold. Each variant wraps exactly one model in its
 * v1 field, so a when over HomepageGroupCell is exhaustive and each branch reads v1 as its own
 * model type.
 */
package com.zalvotec.feat.uniffi.homepage

sealed class HomepageGroupCell {
    data class Topic(
        val v1: HomepageTopicModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class KinkongItem(
        val v1: HomepageKingkongItemModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class PlayingFriend(
        val v1: HomepagePlayingFriendGroupModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class PlayGame(
        val v1: HomepagePlayGameGroupModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class FindToPlay(
        val v1: HomepageFindToPlayUserModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class FunnyPeople(
        val v1: HomepageFunnyPeopleModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class Banner(
        val v1: HomepageBannerItemModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class UserInfo(
        val v1: HomepageUserInfoModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class LiveRoom(
        val v1: HomepageLiveRoomModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    data class SectionInfo(
        val v1: HomepageSectionInfoModel
    ) : HomepageGroupCell() {
        companion object {}
    }
    /**
     * PlayGameOld wraps a single game model, while PlayGame wraps a group model; as distinct data
     * classes, they never compare equal to each other.
     */
    data class PlayGameOld(
        val v1: HomepageGameModel
    ) : HomepageGroupCell() {
        companion object {}
    }

    /**
     * Empty companion objects, here and on each variant, give companion extension functions a
     * receiver to attach to.
     */
    companion object {}
}
