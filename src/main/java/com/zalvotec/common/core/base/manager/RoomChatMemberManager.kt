/*
 * Keeps the member state of one chat room in a process-wide singleton. JSON events for enter, exit
 * and destroy update an ordered member list, a running member count and LiveData streams that the
 * UI observes. A member who enters again is moved to the end of the list. The shown list is
 * republished only when the change can affect the first showRange entries. A uid-keyed cache
 * serves lookups and is filled by explicit calls or lazily from the list, and clear resets all of
 * it before another room is used.
 */
package com.zalvotec.common.core.base.manager

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvotec.common.core.base.vm.SingleLiveEvent
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber
import org.json.JSONObject
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.UserSession
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 *  聊天室成员管理
 */
object RoomChatMemberManager {


    /**
     * Ordered by arrival, with the newest entry last; the copy-on-write list lets the scans below
     * iterate a snapshot while other calls modify the list.
     */
    private val memberList = CopyOnWriteArrayList<RoomChatMemberInfo>()

    /**
     * Keyed by uid; it outlives list removals and is emptied only by clear.
     */
    private val memberCache = ConcurrentHashMap<String, RoomChatMemberInfo>()

    /**
     * The live memberList itself is posted here, not a copy, so observers see later mutations too.
     */
    private val memberShownObserver = MutableLiveData<List<RoomChatMemberInfo>>()

    private val memberCountObserver = MutableLiveData<Int>()

    private val destroyRoomChatObserver = SingleLiveEvent<String>()

    private val apiService = ApiServiceProvider.getInstance().providerDbApiService()

    var roomChatId = 0L

    /**
     * Incremented only for uids not already listed, but decremented for every exit with a
     * non-empty uid, even one that is not listed.
     */
    var memberCount = 0

    //  聊天室成员列表显示上限
    var showRange = 0


    /**
     * A null or empty list is ignored, so the previous members stay; memberCount is not touched
     * here.
     */
    fun resetMember(memberList: List<RoomChatMemberInfo>?) {
        if (memberList == null || memberList.isEmpty()) {
            return
        }
        this.memberList.let {
            it.clear()
            it.addAll(memberList)
            memberShownObserver.setValue(it)
        }
    }

    fun onMemberEnterRoom(data: JSONObject) {

        try {
            RoomChatLog.logLocal(data.toString(), "onMemberEnterRoom")
            // Any parse failure is swallowed by the catch below, and a null conversion result is
            // dropped by addMember.
            val roomChatMemberInfoDTO = GsonHolder.getGson().fromJson(data.toString(), RoomChatMemberInfoDTO::class.java)
            addMember(roomChatMemberInfoDTO.convert2RoomMember())
        } catch (ignore: Exception) {
        }
    }

    fun onMemberExitRoom(data: JSONObject) {

        try {
            RoomChatLog.logLocal(data.toString(), "onMemberExitRoom")
            // optString yields an empty string for a missing key, which makes the event a no-op.
            val uid = data.optString("uid")
            if (!TextUtils.isEmpty(uid)) {
                remove(uid)
            }
        } catch (e: Exception) {
        }
    }

    fun onDestroyRoomChat(data: JSONObject) {

        try {
            RoomChatLog.logLocal(data.toString(), "onDestroyRoomChat")
            val text = data.optString("text")
            // LiveData value setters must run on the main thread, which holds for every handler
            // that publishes here.
            destroyRoomChatObserver.value = text
        } catch (e: Exception) {
        }
    }

    private fun addMember(roomChatMemberInfo: RoomChatMemberInfo?) {

        //  过滤自己
        if (roomChatMemberInfo == null || TextUtils.equals(roomChatMemberInfo.uid, UserSession.c())) {
            return
        }

        // 找到旧成员位置
        var position = -1
        // The labeled return leaves the forEachIndexed lambda at the first match, so position is
        // the first occurrence or stays -1.
        run loop@ {
            memberList.forEachIndexed { index, member ->
                if (TextUtils.equals(member.uid, roomChatMemberInfo.uid)) {
                    position = index
                    return@loop
                }
            }
        }

        if (position >= 0) {
            //  如果在列表中则移除
            memberList.removeAt(position)
        }

        // A re-entering member keeps the count unchanged; only an unseen uid adds one.
        if (position < 0) {
            // 成员数+1
            memberCountObserver.value = ++memberCount
        }
        // Example with showRange 2: in [A,B,C], when B re-enters, position is 1, giving [A,C,B],
        // and 1 <= 2 publishes; a new D has position -1, which also passes, so new members always
        // publish.
        memberList.add(roomChatMemberInfo)

        //  直接显示最后一个，如果用户不在前面，则不用显示
        if (memberList.size <= showRange || position <= showRange) {
            memberShownObserver.value = memberList
        }
    }

    private fun remove(uid: String?) {

        if (!TextUtils.isEmpty(uid)) {

            //  成员数-1
            memberCountObserver.value = --memberCount

            // 找到移除者位置
            var position = -1
            run loop@ {
                memberList.forEachIndexed { index, roomChatMemberInfo ->
                    if (TextUtils.equals(roomChatMemberInfo.uid, uid)) {
                        position = index
                        return@loop
                    }
                }
            }

            //   未找到用户直接忽略
            if (position < 0) {
                // An unknown uid still lowered memberCount above, but the list is unchanged and
                // nothing is republished.
                return
            }

            memberList.removeAt(position)

            // Removing at index 1 with showRange 2 republishes; removing at index 5 shifts only
            // hidden entries and is skipped.
            if (position <= showRange) {
                memberShownObserver.value = memberList
            }
        }
    }


    /**
     * Fetches only when isHide is true and cacheKey is non-empty and differs from the room id as
     * text; with roomChatId 42, cacheKey "42" is skipped, and any other key is treated as a uid.
     */
    fun putInfo(roomChatId: Long, cacheKey: String?, isHide: Boolean) {

        if (TextUtils.isEmpty(cacheKey) || !isHide) {
            return
        }
        if (TextUtils.equals(roomChatId.toString(), cacheKey)) {
            return
        }

        //  请求数据
        formRoomChatItemFromNetAndNotify(roomChatId, cacheKey!!)
    }

    /**
     * 从后台获取数据，并且刷新展示
     */
    private fun formRoomChatItemFromNetAndNotify(roomChatId: Long, uid: String) {


        RoomChatLog.logLocal("formRoomChatItemFromNetAndNotify  $roomChatId  $uid")
        // The result is not written into memberCache; it is broadcast as a GroupMemeber, and
        // failures and exceptions are dropped silently.
        apiService
                .getUserInfoV3(uid, "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<UserInfo>() {
                    override fun onSuccess(data: UserInfo?, msg: String?) {

                        data?.let {

                            val groupMemeber = GroupMemeber()
                            groupMemeber.setUid(it.uid)
                            groupMemeber.setGroupId(roomChatId)
                            groupMemeber.setNickname(it.username)
                            groupMemeber.setAvatar(it.iconImg)
                            groupMemeber.setMemberLevel(it.memberLevel)
                            // Headdress JSON is set only for a non-empty list, so an empty list
                            // leaves the field at its GroupMemeber default.
                            if (it.getHeadDressList() != null && it.getHeadDressList().size > 0) {
                                groupMemeber.setHeadDressString(GsonHolder.getGson().toJson(it.getHeadDressList()))
                            }
                            it.usernamePattern?.let { it1 ->
                                groupMemeber.setUsernamePatternString(GsonHolder.getGson().toJson(it1))
                            }

                            AppEventObserveManager.getInstance().notifyIUpdateGroupMemberUpdate(groupMemeber)

                        }

                    }

                    override fun onFail(errCode: Int, msg: String?, data: UserInfo?) {}

                    override fun onException(throwable: Throwable) {
                    }

                })
    }


    fun roomChatMemberListObserver(): LiveData<List<RoomChatMemberInfo>> {
        return memberShownObserver
    }

    fun roomChatMemberCountObserver(): LiveData<Int> {
        return memberCountObserver
    }

    fun destroyRoomChatObserver(): LiveData<String> {
        return destroyRoomChatObserver
    }

    /**
     * 缓存用户数据
     */
    private fun cacheMemberInfo(uiUserInfo: RoomChatMemberInfo?) {
        // A null entry is skipped; a uid already present is overwritten.
        if (uiUserInfo == null) {
            return
        }
        memberCache[uiUserInfo.uid] = uiUserInfo
    }

    fun cacheMemberInfo(u: UserInfo?) {

        if (u == null || TextUtils.isEmpty(u.uid)) {
            return
        }
        try {
            // Any exception from building the member is printed and the cache stays unchanged.
            cacheMemberInfo(RoomChatMemberInfo(userName = u.username, uid = u.uid, userIcon = u.iconImg, gender = u.gender, headDressList = u.headDressList, vipLevel = u.memberLevel, usernamePattern = u.usernamePattern))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cacheMembersInfo(uiUserInfos: List<RoomChatMemberInfo>?) {

        if (uiUserInfos.isNullOrEmpty()) {
            return
        }

        uiUserInfos.forEach {
            cacheMemberInfo(it)
        }
    }

    /**
     * The cache is checked first, then the list is scanned; a list hit is written back into the
     * cache, so later lookups skip the scan.
     */
    fun findMemberInfoFromCache(uid: String?): RoomChatMemberInfo? {
        if (TextUtils.isEmpty(uid)) {
            return null
        }

        memberCache[uid]?.let {
            return it
        }

        var member: RoomChatMemberInfo? = null
        run loop@ {
            memberList.forEach {
                if (TextUtils.equals(it.uid, uid)) {
                    member = it
                    return@loop
                }
            }
        }

        member?.let {
            memberCache[it.uid] = it
        }

        return member
    }

    fun clear() {
        memberList.clear()
        // clear resets observers and memberCount, so the next enter counts up from zero.
        memberShownObserver.value = emptyList()
        memberCount = 0
        memberCountObserver.value = 0
        // With showRange back to 0, only new members and changes at index 0 republish until a
        // caller sets it again.
        showRange = 0
        roomChatId = 0
        memberCache.clear()
    }


}
