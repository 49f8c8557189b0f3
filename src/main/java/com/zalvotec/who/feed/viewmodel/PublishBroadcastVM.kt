/*
 * Holds screen state for creating a broadcast. It loads creation info, a chosen user's info and a
 * reward preview, and it submits the broadcast, placing each result in its own LiveData for an
 * observing screen. Two requests are added to mCompositeSubscription and observed on the main
 * thread; the other two go through httpRequest. Most failures become toasts, but the reward
 * preview instead posts null so observers can clear it. Calling publishBroadcast with confirm 1,
 * which forcePublishBroadcast does, is the only difference between a normal and a forced publish.
 */
package com.zalvotec.who.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.who.feed.bean.CreateUserInfo
import com.zalvotec.who.feed.bean.PublishBroadResult
import com.zalvotec.who.feed.bean.PublishBroadRewards
import com.zalvotec.who.feed.bean.PublishBroadcast
import unnamed.ApiClient
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider
import unnamed.ToastUtil

class PublishBroadcastVM : CommonViewModel() {
    /**
     * The mutable holder is private and exposed read-only through userInfoLiveData. The other
     * three LiveData fields are public and mutable.
     */
    private var mutableUserInfo = MutableLiveData<CreateUserInfo>()
    var userInfoLiveData: LiveData<CreateUserInfo> = mutableUserInfo
    var publishBroadcastLiveData = MutableLiveData<PublishBroadcast>()
    var publishRewardsLiveData = MutableLiveData<PublishBroadRewards>()
    var publishResultLiveData = MutableLiveData<PublishBroadResult>()

    /**
     * Observers get either a PublishBroadRewards or null. Null arrives on fail, on exception, and
     * on a success with an empty body.
     */
    fun loadPublishRewards(cardType: Int, duration: Int, content: String?) {
        mCompositeSubscription.add(ApiClient.getFeedApi().getBroadcastBenefits(cardType, duration, content)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : HttpResultCallback<PublishBroadRewards>() {
                    override fun onSuccess(t: PublishBroadRewards?, msg: String?) {
                        publishRewardsLiveData.setValue(t)
                    }

                    override fun onFail(code: Int, msg: String?, t: PublishBroadRewards?) {
                        publishRewardsLiveData.setValue(null)
                    }

                    override fun onException(throwable: Throwable) {
                        publishRewardsLiveData.setValue(null)
                    }
                }))
    }

    // Same as publishBroadcast, with the confirm flag set
    fun forcePublishBroadcast(content: String?, publishTime: Long, cardType: Int, duration: Int, isAnonymous: Boolean,
                              backgroundId: Int, image: String?, extra: String?) {
        // Every argument is forwarded unchanged, with confirm set to 1 instead of the default 0.
        publishBroadcast(content, publishTime, cardType, duration, isAnonymous, backgroundId, image, extra, 1)
    }

    fun loadBroadcastInfo() {
        // On success the value is posted even when null. On failure a toast shows the server
        // message, or an empty string when there is none.
        httpRequest(ApiClient.getFeedApi().getBroadcastCreateInfo(), object : HttpResultCallback<PublishBroadcast>() {
            override fun onSuccess(t: PublishBroadcast?, msg: String?) {
                publishBroadcastLiveData.setValue(t)
            }

            override fun onFail(code: Int, msg: String?, t: PublishBroadcast?) {
                val message = msg?.let { it } ?: ""
                ToastUtil.showToast(message)
            }

            override fun onException(throwable: Throwable) {
                ToastUtil.showToast("网络断开了")
            }
        })
    }

    fun loadCreateUserInfo(userId: String?) {
        // A null or empty userId sends no request and leaves userInfoLiveData unchanged.
        if (!userId.isNullOrEmpty()) {
            mCompositeSubscription.add(ApiClient.getFeedApi().getCreateChooseUserInfo(userId)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(object : HttpResultCallback<CreateUserInfo>() {
                        override fun onSuccess(t: CreateUserInfo?, msg: String?) {
                            mutableUserInfo.setValue(t)
                        }

                        override fun onFail(code: Int, msg: String?, t: CreateUserInfo?) {
                            if (msg != null) {
                                ToastUtil.showToast(msg)
                            }
                        }

                        // Exceptions are ignored here, so the user sees no feedback.
                        override fun onException(throwable: Throwable) {
                        }
                    }))
        }
    }

    fun publishBroadcast(content: String?, publishTime: Long, cardType: Int, duration: Int, isAnonymous: Boolean,
                         backgroundId: Int, image: String?, extra: String?, confirm: Int = 0) {
        // isAnonymous is sent as an int flag, 1 for true and 0 for false. confirm is passed
        // through as given.
        httpRequest(ApiClient.getFeedApi().createBroadcast(content, publishTime, cardType, duration,
                if (isAnonymous) 1 else 0, backgroundId, image, extra, confirm),
                object : HttpResultCallback<PublishBroadResult>() {
                    override fun onSuccess(t: PublishBroadResult?, msg: String?) {
                        // A successful response with no body is dropped, so publishResultLiveData
                        // only ever receives non-null results.
                        if (t != null) {
                            publishResultLiveData.setValue(t)
                        }
                    }

                    // A failure never reaches publishResultLiveData. The only feedback is the
                    // server message shown as a toast, or a network toast on exceptions.
                    override fun onFail(code: Int, msg: String?, t: PublishBroadResult?) {
                        if (msg != null) {
                            ToastUtil.showToast(msg)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        ToastUtil.showToast("网络断开了")
                    }
                })
    }

}
