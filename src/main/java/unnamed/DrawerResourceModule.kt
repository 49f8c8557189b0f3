/*
 * Manages the room's drawer of floating resources. It first fetches slot positions for the room
 * from the live service and caches them in resourceBeans. It then fills beans keyed by ids 1 to 5
 * from several sources: wish-gift and countdown commands, red packet list requests, chat-topic red
 * packet messages and float show/hide events. Each bean goes to DrawerViewHelper to be added,
 * updated or removed. getOrCreateBean joins these paths, reusing the helper's bean or building one
 * whose position comes from the cache. Construction registers for chat topics and destroy
 * unregisters them.
 */
package unnamed

import unnamed.LiveServiceLocator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator

import com.google.gson.JsonElement
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean
import com.zalvotec.common.psm.redpacket.bean.RedPackageMessageBean
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.voiceroom.feature.giftguide.CountdownResource
import com.zalvotec.who.voiceroom.feature.redpacket.RedPackageView
import com.zalvotec.who.voiceroom.feature.resource.DrawerResource
import com.zalvotec.who.voiceroom.feature.resource.DrawerResourceBean
import com.zalvotec.who.voiceroom.feature.resource.DrawerViewHelper
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter

import org.json.JSONException
import org.json.JSONObject

@SuppressLint("NotifyDataSetChanged")
class DrawerResourceModule(
    private val viewHelper: DrawerViewHelper
) : BaseRoomModule(), ChatTopicReceiver {
    /**
     * Id and position pairs from the last successful position request; while empty,
     * loadDrawerResources may run and new beans get position -1.
     */
    private val resourceBeans = mutableListOf<DrawerResourceBean>()

    override fun getName2(): String {
        return "AudioRoomDrawerResourceModule"
    }

    override fun getCommandList(): List<String> {
        return mutableListOf(
            "wishGiftEntry",
            "uTimer",
            "EVENT_SHOW_FLOAT",
            "EVENT_HIDE_FLOAT",
            "EVENT_CLICK_PACKAGE",
            "EVENT_GRAB_PACKAGE"
        )
    }

    /**
     * Animates the view's layout height linearly over 200 ms, e.g. 0 to 300 passes through the
     * heights between them frame by frame. Every frame and once more at the end it refreshes
     * roomOwnerInfo if given and calls playVideo.
     */
    fun animateHeight(start: Int, target: Int, view: View, roomOwnerInfo: RoomOwnerInfo?) {
        val animator = ValueAnimator.ofInt(start, target)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val h = animation.animatedValue as Int
            // Changing layoutParams alone does not relayout the view; requestLayout makes the new
            // height take effect.
            view.layoutParams.height = h
            view.requestLayout()
            roomOwnerInfo?.refresh()
            AudioPlayControllerCenter.instance.playVideo()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                roomOwnerInfo?.refresh()
                AudioPlayControllerCenter.instance.playVideo()
            }
        })
        animator.duration = 200
        animator.start()
    }

    /**
     * Codes checked by dispatchRedPackage; a pushed packet whose code is in this list does not
     * update the drawer.
     */
    var redPacketCodes = mutableListOf<String>()

    /**
     * 点击红包入口或者礼物包
     */
    @CommandSubscribe(command = "EVENT_CLICK_PACKAGE")
    fun onClickPackage(pack: RedPackageBean.RedPackage?) {
        if (null == pack) return
        // Only packs with a non-empty jumpUrl are forwarded, and only when a listener is set; any
        // other pack is ignored here.
        if (null != listener && !TextUtils.isEmpty(pack.jumpUrl)) {
            listener!!.onRedPacket(pack)
        }
    }

    fun loadDrawerResources(roomUid: String) {
        // A non-empty cache means positions are already loaded, so the call returns before storing
        // roomUid or sending a request.
        if (resourceBeans.isNotEmpty()) return
        this.roomUid = roomUid
        LiveServiceLocator.getLiveService()
            .getDrawerPosition(UserSession.getUserId(), roomUid)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<DrawerResource?>() {
                override fun onSuccess(resource: DrawerResource?, s: String?) {
                    val tempList = mutableListOf<DrawerResourceBean>()
                    if (resource != null) {
                        try {
                            // positions is read as an object from string ids to int positions,
                            // e.g. {"3": 2} gives bean id 3 at position 2. A non-numeric key or
                            // value throws, and the catch keeps only the beans added before it.
                            val obj = resource.positions?.getAsJsonObject()
                            if (obj != null) {
                                val set = obj.keySet()
                                for (key in set) {
                                    val data = obj[key].getAsInt()
                                    val id = key.toInt()
                                    tempList.add(DrawerResourceBean(id, data, null))
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    //如果没拿到位置就不显示
                    if (tempList.isEmpty()) return

                    //添加位置
                    resourceBeans.clear()
                    
                    // The cache is replaced only after a non-empty result, so a failed or empty
                    // response never wipes earlier positions.
                    resourceBeans.addAll(tempList)
                    viewHelper.reorderResources(resourceBeans)
                    // Red packets load here only if loadRedPackets already stored a roomId;
                    // otherwise that later call does it.
                    if (roomId.isNotEmpty()) loadRedPackets(roomId)
                }

                override fun onFail(code: Int, des: String?, resource: DrawerResource?) {
                   ToastUtil.show(des ?: "")
                }

                override fun onException(throwable: Throwable) {
                    // The raw exception text is shown only in debug builds.
                    if (BuildConfig.DEBUG) {
                        ToastUtil.show(throwable.toString())
                    }
                }
            })
    }

    /**
     * roomUid and roomId stay empty strings until the two load methods set them, and both are sent
     * with every grab request.
     */
    var roomUid = ""
    var roomId = ""
    var listener: RedPacketListener? = null

    /**
     * Subscribing at construction means chat messages can arrive before any load call; destroy
     * holds the matching unregister.
     */
    init {
        //观察房间消息
        ChatMessageReceiver.getInstance()
            .registerChatTopic(this, this)
    }

    fun loadRedPackets(roomId: String) {
        // Every call stores roomId and sends a new request, even when packets were already shown.
        this.roomId = roomId
        LiveServiceLocator.getLiveService().getRoomRedPacketList(UserSession.getUserId(), roomId)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<RedPackageBean?>() {
                override fun onFail(code: Int, des: String?, data: RedPackageBean?) {
                    val existing =
                        viewHelper.getAttachedView(3) as? RedPackageView
                    // Only code 1020010 with an attached id 3 view clears its packages; any other
                    // failure leaves the views untouched.
                    if (code == 1020010 && existing != null) {
                        existing.setPackages(null)
                    }
                }

                override fun onSuccess(bean: RedPackageBean?, s: String?) {
                    if (bean == null) return

                    val redList = mutableListOf<RedPackageBean.RedPackage>()
                    val luckyList = mutableListOf<RedPackageBean.RedPackage>()

                    // Packs from allRobList are marked grabbable, while notRobList packs keep
                    // their own flag. Packs that are neither kind are dropped. In each list,
                    // grabbable packs come first.
                    bean.allRobList?.forEach { pack ->
                        pack.grabEnable = true
                        when {
                            pack.isRedPackage -> redList.add(pack)
                            pack.isLuckyBag -> luckyList.add(pack)
                        }
                    }

                    bean.notRobList?.forEach { pack ->
                        when {
                            pack.isRedPackage -> redList.add(pack)
                            pack.isLuckyBag -> luckyList.add(pack)
                        }
                    }

                    // 礼物包处理
                    if (luckyList.isNotEmpty()) {
                        (viewHelper.getAttachedView(4) as? RedPackageView)?.setPackages(
                            luckyList
                        ) ?: run {
                            // 如果视图还没创建，先创建资源Bean等待视图就绪
                            val factoryBean = getOrCreateBean(4)
                            // With no attached id 4 view, the list waits on the bean until the
                            // helper builds the view.
                            factoryBean.data = luckyList
                            viewHelper.addOrUpdateResource(factoryBean)
                        }
                    }

                    // 普通红包处理
                    if (redList.isNotEmpty()) {
                        (viewHelper.getAttachedView(3) as? RedPackageView)?.setPackages(
                            redList
                        ) ?: run {
                            // Same fallback for ordinary red packets under id 3.
                            val factoryBean = getOrCreateBean(3)
                            factoryBean.data = redList
                            viewHelper.addOrUpdateResource(factoryBean)
                        }
                    }
                }

                override fun onException(throwable: Throwable) {
                }
            })
    }

    override fun destroy() {
        super.destroy()
        // Clearing the cache lets a later loadDrawerResources fetch positions again.
        resourceBeans.clear()
        viewHelper.clearViews()
        ChatMessageReceiver.getInstance().unregisterAllReceiver(this)
    }

    /**
     * 处理红包
     */
    override fun onMqttMessage(message: MqttRevMessage?) {
        // Only messages with cd "0" whose body is a chat with format 10000 and msgType 1 reach the
        // red packet handler.
        if (message != null && TextUtils.equals(message.cd, "0")) {
            val msg = MqttUtils.createWBMessage(message.bodyString)
            if (TextUtils.equals(message.cmd, "chat") && msg.format == 10000 && msg.msgType == 1) {
                handleRedPackageMessage(msg)
            }
        }
    }

    @CommandSubscribe(command = "EVENT_GRAB_PACKAGE")
    fun onGrabPackageClick(pack: RedPackageBean.RedPackage?) {
        if (null == pack) return
        // A pack with a jumpUrl goes to the listener instead of being grabbed. Without a listener,
        // the grab request uses roomUid and roomId from the earlier loads.
        if (null != listener && !TextUtils.isEmpty(pack.jumpUrl)) {
            listener!!.onRedPacket(pack)
            return
        }
        ServiceAccess2.getService().grabRedPacket(
            UserSession.getUserId(), roomUid, roomId, pack.redPacketCode
        ).compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onFail(code: Int, des: String?, data: JsonElement?) {
                    DebugLog.log("===grabLayout===onFail==")
                    if (!TextUtils.isEmpty(des)) {
                       // Failure and success both toast the server text only when it is non-empty.
                       ToastUtil.show(des!!)
                    }
                }

                override fun onSuccess(result: JsonElement?, msg: String?) {
                    DebugLog.log("===grabLayout===onSuccess==")
                    if (!TextUtils.isEmpty(msg)) {
                       ToastUtil.show(msg!!)
                    }
                }

                override fun onException(throwable: Throwable) {
                }
            })
    }

    @CommandSubscribe(command = "EVENT_HIDE_FLOAT")
    fun onHideFloat(id: Int) {
        viewHelper.removeResource(id)
    }

    @CommandSubscribe(command = "uTimer")
    fun onCountdownMessage(mqttRevMessage: MqttRevMessage) {
        // The countdown body goes into bean 2, reusing the helper's bean so its position is kept.
        val resource = JsonParser2.fromJson(mqttRevMessage.bodyString, CountdownResource::class.java)
        val bean = getOrCreateBean(2)
        bean.data = resource
        viewHelper.addOrUpdateResource(bean)
    }

    @CommandSubscribe(command = "wishGiftEntry")
    fun onWishGiftEntry(mqttRevMessage: MqttRevMessage) {
        // A body that cannot be read as WishHourRankEntry is ignored.
        val bean = mqttRevMessage.getBodySafe<WishHourRankEntry>(WishHourRankEntry::class.java) ?: return
        val factoryBean = getOrCreateBean(1)
        factoryBean.data = bean
        viewHelper.addOrUpdateResource(factoryBean)
    }

    @CommandSubscribe(command = "EVENT_SHOW_FLOAT")
    fun onShowFloat(any: Any) {
        // 点击消息入口，把悬浮球显示出来
        val factoryBean = getOrCreateBean(5)
        // Bean 5 carries no payload; a new Object is set on every call before the helper adds or
        // updates it.
        factoryBean.data = Object()
        viewHelper.addOrUpdateResource(factoryBean)
    }

    fun showFloatIfEnabled() {
        // Shows the float only while LetterManager reports it pending.
        if (LetterManager.INSTANCE.isFloatPending()) {
            onShowFloat(Object())
        }
    }

    private fun getOrCreateBean(id: Int): DrawerResourceBean {
        // 1. 尝试查找已存在的Bean
        val existingBean = viewHelper.findResourceById(id)
        if (existingBean != null) {
            return existingBean
        }

        // 2. 创建新Bean并设置位置
        return DrawerResourceBean().apply {
            this.id = id
            position = -1
            // 尝试从本地缓存获取位置
            for (cachedBean in resourceBeans) {
                if (cachedBean.id == id) {
                    position = cachedBean.position
                    break
                }
            }
        }
    }


    /**
     * 处理红包消息的数据
     *
     * @param message 红包数据
     */
    private fun handleRedPackageMessage(message: WBMessage) {
        // A null body returns at once, an empty one is skipped, and malformed JSON is caught and
        // printed.
        val json = message.body ?: return
        if (!TextUtils.isEmpty(json)) {
            try {
                val jsonObject = JSONObject(json)
                // Only messages whose cmd is 2100 are parsed and handled.
                if (jsonObject.optInt("cmd") == 2100) {
                    val redPackageMessageBean = GsonHolder.getGson()
                        .fromJson(json, RedPackageMessageBean::class.java)
                    // The raw JSON is sent to the remote log before any further checks.
                    WBLogger.Remote.logImmediately(
                        2,
                        "DrawerResourceModule",
                        "RedPackageLayout",
                        json
                    )
                    DebugLog.log("RedPackageLayout#receiverByChatTopic:  redPackageMessageBean---->  $json")
                    if (redPackageMessageBean != null) {
                        if (redPackageMessageBean.body != null) dispatchRedPackage(redPackageMessageBean)
                        val bean = RedPacketStatusEvent()
                        bean.status = redPackageMessageBean.status
                        // The status event is posted for every parsed message, with an empty code
                        // when the body is null.
                        bean.redPacketCode = if (redPackageMessageBean.body == null) "" else redPackageMessageBean.body.redPacketCode
                        RxBus.get().post(bean)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 刷新红包或礼包信息
     *
     * @param redPackageMessageBean 消息体
     */
    private fun dispatchRedPackage(redPackageMessageBean: RedPackageMessageBean) {
        // Reads body without a null check; the only caller here reaches this after the JSON
        // parsed and only when the body is present, while its status event still guards for a
        // null body.
        val redPacketCode = redPackageMessageBean.body.redPacketCode
        // A null code always passes, and a code already in redPacketCodes suppresses the update.
        // The body type picks bean 3 or 4, and a body of neither type changes nothing.
        if (redPacketCode == null || !redPacketCodes.contains(redPacketCode)) {
            if (redPackageMessageBean.body.isRedPackage()) {
                // 更新红包
                val factoryBean = getOrCreateBean(3)
                factoryBean.data = redPackageMessageBean
                viewHelper.addOrUpdateResource(factoryBean)
            } else if (redPackageMessageBean.body.isLuckyBag()) {
                // 幸运礼包
                val factoryBean = getOrCreateBean(4)
                factoryBean.data = redPackageMessageBean
                viewHelper.addOrUpdateResource(factoryBean)
            }
        }
    }
}
