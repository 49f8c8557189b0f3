/*
 * Requests the room-ready info and the party tag list at the same time and pairs their results
 * with Rx zip, so the tag list is attached to the ready info before anything is published. The
 * merged bean goes into a LiveData that the UI reads through getLiveReadyInfo. A null merged
 * result, a failure or an exception shows a toast instead. A failure whose isHttpCode_429 check is
 * true is the one exception that stays silent. The subscription is added to
 * mCompositeSubscription, which it shares with the base view model.
 */
package com.zalvotec.who.voiceroom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.core.base.R
import com.zalvotec.core.base.WBContext
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean
import com.zalvotec.who.voiceroom.bean.PartyTag
import rx.Observable
import unnamed.HttpResultCallback
import unnamed.LiveServiceLocator
import unnamed.SchedulerProvider
import unnamed.ToastUtil

class CreatePartyRoomViewModel : BaseMvvmViewModel<BaseRepository>() {

    /**
     * Kept private and exposed read-only through getLiveReadyInfo. It is written only when a
     * non-null merged result arrives.
     */
    private val liveReadyInfo = MutableLiveData<LiveReadyInfoBean>()

    fun loadPartyRoomInfo() {
        val rmRoleConfig = LiveServiceLocator.getLiveService().getLiveReadyPageInfo(2).compose(SchedulerProvider.applySchedulers())
        val labelConfig = LiveServiceLocator.getLiveService().getPartyTagList().compose(SchedulerProvider.applySchedulers())
        // 将派对标签合并进房间准备信息
        mCompositeSubscription.add(Observable.zip(rmRoleConfig, labelConfig) { result: HttpResult<LiveReadyInfoBean>?, labelResult: HttpResult<List<PartyTag>>? ->
            result?.data?.partyTags = labelResult?.data
            // zip emits once, only after both requests have emitted. If either request errors, the
            // combined stream errors. A null ready result drops the tags, and null tag data sets
            // partyTags to null.
            result
        }.subscribe(object : HttpResultCallback<LiveReadyInfoBean>() {

            override fun onSuccess(result: LiveReadyInfoBean?, message: String?) {
                result?.run {
                    liveReadyInfo.value = this
                    // Returns from onSuccess itself, so the toast below runs only when the merged
                    // result is null.
                    return
                }
                ToastUtil.show(
                        WBContext.getContext().getString(R.string.network_error)
                )
            }

            override fun onFail(errorCode: Int, message: String?, result: LiveReadyInfoBean?) {
                // Prefers the server's message and falls back to the generic network error string.
                ToastUtil.show(message ?: WBContext.getContext().getString(R.string.network_error))
            }

            override fun onException(throwable: Throwable) {
                // When isHttpCode_429 reports true, the exception ends here with no toast.
                if (isHttpCode_429(throwable)) return
                ToastUtil.show(
                        WBContext.getContext()
                                .getString(R.string.network_error)
                )
            }
        }))
    }

    fun getLiveReadyInfo(): LiveData<LiveReadyInfoBean> = liveReadyInfo

}
