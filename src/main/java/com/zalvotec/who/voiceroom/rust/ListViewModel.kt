/*
 * Loads pages of voice rooms through native FFI calls on the IO dispatcher, turns each result into
 * a list bean and publishes it to LiveData from viewModelScope. Each of the three load methods
 * checks the url, the map and the shared loading flag, sets the flag, runs its fetch and clears
 * the flag in finally so the next load can start. Any exception goes to
 * VoiceRoomErrorHandler.showError with the page number. The jump-rooms path runs the follow
 * request and the footprint request together and merges the footprint rooms into the follow bean.
 */
package com.zalvotec.who.voiceroom.rust

import androidx.lifecycle.viewModelScope
import com.zalvotec.feat.uniffi.voiceroom.list.InterfaceVoiceRoomListFfi
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean.RoomListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import unnamed.CoroutineDispatchers
import unnamed.GsonHolder
import unnamed.VoiceRoomErrorHandler
import unnamed.RustModelConvertKt.toFollowRoomListBean
import unnamed.RustModelConvertKt.toItemListBean
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListFollowInfo
import com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ListViewModel : LiveRoomListMixtureViewModel() {

    // Set while a request is running so that overlapping loads are skipped
    private var loading = false

    init {
        VoiceRoomErrorHandler.releaseModel(this)
    }

    override fun loadRooms(url: String?, map: HashMap<String, Any>?, page: Int) {
        // A null or empty url or map, or a load already in flight, drops the call silently, with
        // no error and no LiveData change.
        if (!url.isNullOrEmpty() && !map.isNullOrEmpty() && !loading) {
            viewModelScope.launch {
                loading = true
                try {
                    val result = withContext(CoroutineDispatchers.io) {
                        // The continuation is handed to the FFI call and that call's return value
                        // becomes the lambda's result, so the coroutine either gets a value at
                        // once or suspends until the native side resumes the continuation.
                        toFollowRoomListBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListFollowInfo> {
                            InterfaceVoiceRoomListFfi.getFollowInfo(
                                url,
                                GsonHolder.getGson().toJson(map),
                                page, it
                            )
                        })
                    }
                    // Success is signalled before the list is published, and only after conversion
                    // succeeded.
                    showLoadingSuccess()
                    roomListLiveData.value = result
                } catch (e: Exception) {
                    VoiceRoomErrorHandler.showError(this@ListViewModel, e, page)
                } finally {
                    loading = false
                }
            }
        }
    }

    override fun loadFastRooms(url: String?, map: HashMap<String, Any>?, page: Int) {
        if (!url.isNullOrEmpty() && !map.isNullOrEmpty() && !loading) {
            viewModelScope.launch {
                loading = true
                try {
                    val result = withContext(CoroutineDispatchers.io) {
                        toItemListBean(suspendCoroutineUninterceptedOrReturn<VoiceRoomListItemListInfo> {
                            InterfaceVoiceRoomListFfi.getItemListInfo(
                                url,
                                GsonHolder.getGson().toJson(map),
                                page, it
                            )
                        })
                    }
                    showLoadingSuccess()
                    roomListLiveData.value = result
                    // Only the first page refreshes the follow state, fast rooms and jump rooms;
                    // later pages update just the room list.
                    if (page == 1) {
                        // Only an isAll of 1 counts as followed; for example 0 or 2 gives false.
                        followStateLiveData.value = 1 == result.isAll
                        fastRoomsLiveData.value = result.fastList
                        jumpRoomsLiveData.value = result.jumps
                    }
                } catch (e: Exception) {
                    VoiceRoomErrorHandler.showError(this@ListViewModel, e, page)
                } finally {
                    loading = false
                }
            }
        }
    }

    override fun loadJumpRooms(url: String?, map: HashMap<String, Any>?, page: Int) {
        if (url.isNullOrEmpty() || map.isNullOrEmpty() || loading) return
        viewModelScope.launch {
            loading = true
            try {
                val bean = fetchFollowAndFootPrintRooms(url, map, page)
                showLoadingSuccess()
                roomListLiveData.value = bean
            } catch (e: Exception) {
                VoiceRoomErrorHandler.showError(this@ListViewModel, e, page)
            } finally {
                loading = false
            }
        }
    }

    // Loads followed rooms and footprint rooms in parallel; the footprint rooms become the recommend list
    private suspend fun fetchFollowAndFootPrintRooms(
        url: String,
        map: HashMap<String, Any>,
        page: Int
    ) = withContext(CoroutineDispatchers.io) {
        // The map is serialized once and shared by both requests.
        val params = GsonHolder.getGson().toJson(map)
        // Both requests start before either await, so they run concurrently; if either fails,
        // withContext rethrows and loadJumpRooms reports the error for the page.
        val deferredFollowRooms = async { suspendCoroutineUninterceptedOrReturn<VoiceRoomListFollowInfo> { InterfaceVoiceRoomListFfi.getFollowInfo(url, params, page, it) } }
        val deferredFootPrintRooms = async { suspendCoroutineUninterceptedOrReturn<VoiceRoomListItemListInfo> { InterfaceVoiceRoomListFfi.getJoinRooms(page, it) } }
        val followLivingRooms = toFollowRoomListBean(deferredFollowRooms.await())
        val footprintRet = toItemListBean(deferredFootPrintRooms.await())
        followLivingRooms.recommendList = markFootPrintRooms(footprintRet)
        // Paging continues while either source has more; for example follow hasMore 0 and
        // footprint hasMore 1 gives 1.
        followLivingRooms.hasMore = max(followLivingRooms.hasMore, getHasMore(footprintRet))
        followLivingRooms.recommendHasMore = getHasMore(footprintRet)
        followLivingRooms
    }

    private fun markFootPrintRooms(bean: LiveRoomListBean?): List<RoomListBean> {
        // Marks each non-null room in place and returns that same list from the function; a null
        // bean or null list gives an empty list.
        bean?.list?.apply {
            forEach {
                it?.setFootPrintType()
            }
            return this
        }
        return emptyList()
    }

    /**
     * A null bean counts as having no more pages.
     */
    private fun getHasMore(bean: LiveRoomListBean?) = bean?.hasMore ?: 0

}
