/*
 * Handles a bridge call that starts an in-game invite, either by asking the game center for a jump
 * URL or by showing a share dialog. Type 1 requests the URL and navigates to it, and a failed
 * request falls back to the same dialog that other types open directly. The dialog's platform
 * choice is intercepted by handleSharePlatform, which opens a friend picker, opens a room-member
 * picker, or fetches invite content for platforms 2 and 4. Fetched content comes back through the
 * companion bridge functions into shareBitmap or shareEntity, which fill the model and call
 * startShare. Every request subscription is added to the shared disposables set.
 */
package unnamed

import rx.subscriptions.CompositeSubscription
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.zalvotec.business.base.R
import com.zalvotec.common.activity.CommonSelectUserActivity
import com.zalvotec.common.psm.game.bean.ShareEntity
import com.zalvotec.core.share.ShareLauncher
import com.zalvotec.core.share.WBShareModel
import com.zalvotec.core.storage.sp.UserInfoSPManager
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance is passed as host into every callback and bridge function, so all requests land in
 * its single disposables set.
 */
class GameInviteShare : BridgeModuleHandler {

    // 收集本类发起的请求订阅
    var disposables = CompositeSubscription()

    // ========== 入口：处理桥接路由调用 ==========

    override fun handle(
        context: Context, scene: String, cmd: String,
        jsonObject: JsonElement?, ext: Map<String, Any>, callBack: Any,
    ) {
        // 配置值为1时不处理
        if (AppInfoSpManager.getInstance().tksHide == 1 || context !is FragmentActivity) {
            // A tksHide value of 1 stops here, and so does a context that can't show dialogs or
            // receive activity results, because every later step needs a FragmentActivity.
            return
        }
        // A null payload ends the call; otherwise its type field picks the branch below.
        jsonObject ?: return

        // 必须参数校验：gameTypeId, gameSubType, isNotConnect, roomId, isOwner, isFollower, gameType
        if (!ext.containsKey("gameTypeId") || !ext.containsKey("gameSubType") ||
            !ext.containsKey("isNotConnect") || !ext.containsKey("roomId") ||
            !ext.containsKey("isOwner") || !ext.containsKey("isFollower") ||
            !ext.containsKey("gameType")
        ) {
            // A missing key ends the call silently; the casts below expect each value to have the
            // cast type, so a present Boolean key holding null or another type throws
            // ClassCastException.
            return
        }

        val shareType = jsonObject.asJsonObject["type"].asInt
        val gameType = ext["gameType"] as String?
        val isFollower = ext["isFollower"] as Boolean
        val roomId = ext["roomId"] as String?

        if (shareType == 1) {
            val gameTypeId = ext["gameTypeId"] as String?
            var gameSubType = ext["gameSubType"] as String?
            val isNotConnect = ext["isNotConnect"] as Boolean
            val isOwner = ext["isOwner"] as Boolean

            // When the caller sends no subtype, it is read from the stored invite config's subType
            // field; an empty config, a missing key or invalid JSON all give "0", and config
            // {"subType":"3"} gives "3".
            if (TextUtils.isEmpty(gameSubType)) {
                val gameInviteConfig = UserInfoSPManager.getInstance().gameInviteConfig
                if (!TextUtils.isEmpty(gameInviteConfig)) {
                    try {
                        val jSONObject = JSONObject(gameInviteConfig)
                        gameSubType = if (jSONObject.has("subType")) jSONObject.getString("subType") else "0"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        gameSubType = "0"
                    }
                } else {
                    gameSubType = "0"
                }
            }

            // When isNotConnect is true and roomId is empty, nothing is requested and no dialog is
            // shown.
            if (isNotConnect && TextUtils.isEmpty(roomId)) {
                return
            }

            // The owner and follower flags and the current connectivity are each sent as 1 or 0;
            // the request runs on the io scheduler, and InviteJumpCallback either navigates or
            // falls back to the share dialog.
            disposables.add(
                ServiceHelper.getGameCenterApi()
                    .inGameInviteJumpUrl(2, roomId, gameTypeId, gameSubType, if (isOwner) 1 else 0, 0,
                        if (isFollower) 1 else 0, if (NetworkUtils3.isConnected(context)) 1 else 0)
                    .subscribeOn(SchedulerProvider2.io())
                    .subscribe(
                        InviteJumpCallback(
                            context,
                            gameSubType,
                            roomId,
                            gameTypeId,
                            this,
                            gameType,
                            isFollower
                        )
                    )
            )
        } else {
            // Android dialogs must be built on the main thread, so the dialog is posted with
            // runOnUiThread.
            context.runOnUiThread { showShareDialog(context, gameType, isFollower, roomId) }
        }
    }

    // ========== 上下文2：拼装分享平台数据 ==========

    fun addSharePlatform(shareModels: ArrayList<WBShareModel>, sharePlatform: Int) {
        // The model starts with no content; shareBitmap or shareEntity fills it in after the user
        // picks this platform.
        addShareModel(shareModels, null, sharePlatform)
    }

    private fun addShareModel(shareModels: ArrayList<WBShareModel>,
                              content: WBShareModel.ShareContent?, sharePlatform: Int,) {
        val model = WBShareModel().apply {
            this.content = content
            this.sharePlatform = sharePlatform
        }
        shareModels.add(model)
    }

    // ========== 上下文3：按内容类型分发分享 ==========

    fun shareBitmap(
        act: FragmentActivity, model: WBShareModel,
        bitmap: Bitmap, gameType: String?,
    ) {
        // Content type 1 carries the watermarked invite bitmap; the model keeps its chosen
        // platform.
        model.content =
            WBShareModel.ShareContent.ContentBuilder().withContentType(1).withBitmap(bitmap)
                .build()
        this.startShare(act, model, gameType)
    }

    fun shareEntity(
        act: FragmentActivity, model: WBShareModel,
        shareEntity: ShareEntity, gameTypeStr: String?,
    ) {
        val contentType = shareEntity.shareInfo.contentType
        val content = shareEntity.shareInfo.content
        // Content type 8 copies path, images, user name, text, title and default URL; any other
        // type is rebuilt as type 4 from only the thumbnail, URL text, title and URL, so a type 6
        // entity is shared as type 4.
        if (contentType == 8) {
            model.content =
                WBShareModel.ShareContent.ContentBuilder().withContentType(8)
                    .withPath(content.path).withThumbImage(content.thumbImage)
                    .withText(content.text).withHdImage(content.hdImage)
                    .withUserName(content.userName).withTitle(content.title)
                    .withDefaultUrl(content.defaultUrl).build()
        } else {
            model.content =
                WBShareModel.ShareContent.ContentBuilder().withContentType(4)
                    .withThumbImage(content.thumbImage).withUrlText(content.urlText)
                    .withTitle(content.title).withUrl(content.url).build()
        }
        this.startShare(act, model, gameTypeStr)
    }

    // ========== 上下文4：展示分享弹窗 ==========

    fun showShareDialog(
        mActivity: FragmentActivity, gameType: String?,
        isFollower: Boolean, roomId: String?,
    ) {
        // The order of the calls sets the dialog order: 11, 100, 2, then 4, shown with a span
        // count of 4.
        val shareModels = ArrayList<WBShareModel>()
        this.addSharePlatform(shareModels, 11)
        this.addSharePlatform(shareModels, 100)
        this.addSharePlatform(shareModels, 2)
        this.addSharePlatform(shareModels, 4)

        ShareLauncher(shareModels).setSpanCount(4)
            .setSource("")
            .setListener(object : ShareLauncherListener {

                // Platforms 2 and 4 are tracked first, then handleSharePlatform returns its
                // result, which is true for each of the four entries added above.
                override fun onInterceptorShare(shareModel: WBShareModel): Boolean {
                    shareToPlatform(mActivity, shareModel.sharePlatform, gameType)
                    return bridgeInterceptShare(
                        this@GameInviteShare,
                        mActivity,
                        shareModel,
                        gameType,
                        isFollower,
                        roomId
                    )
                }

                override fun onShareSuccess(shareModel: WBShareModel) {
                    ToastUtil.showSuccess("分享成功")
                    ShareReportUtil.reportShareResult(shareModel, "", 8, true)
                }

                override fun onShareCancel(model: WBShareModel?, reason: String) {
                    if (model == null) return
                    ToastUtil.showError("分享失败")
                    ShareReportUtil.reportShareResult(model, "", 8, false)
                }

                // An errorCode of -1 on platform 2 or 4 ends with no toast and no report; any
                // other case toasts the server message, or the default text when that message is
                // empty, and reports a failure.
                override fun onShareFail(shareModel: WBShareModel, errorCode: Int, errorMsg: String) {
                    val msg = if (TextUtils.isEmpty(errorMsg)) "分享失败" else errorMsg
                    if (errorCode == -1) {
                        if (shareModel.sharePlatform != 2 && shareModel.sharePlatform != 4) {
                            ToastUtil.showError(msg)
                            ShareReportUtil.reportShareResult(shareModel, "", 8, false)
                        }
                    } else {
                        ToastUtil.showError(msg)
                        ShareReportUtil.reportShareResult(shareModel, "", 8, false)
                    }
                }
            }).showDialogFromActivity(mActivity)
    }

    // ========== 上下文5：选择好友邀请 ==========

    fun selectFriendForInvite(
        activity: FragmentActivity, model: WBShareModel,
    ) {
        // The friend-picker route gets the model and a tab list of recent, friend and group, and
        // it returns its result to the activity under request code 9057.
        ARouter.getInstance().build("/selectfriend/gameinvite")
            .withSerializable("share_model", model).withString(
                "tab_info",
                "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]"
            ).navigation(activity, 9057)
    }

    // ========== 上下文6：房间好友邀请 ==========

    fun roomFriend(
        activity: FragmentActivity, model: WBShareModel,
        isFollower: Boolean, roomId: String?,
    ) {
        // Only followers may pick room members; this picker uses the same request code 9057 as the
        // friend picker.
        if (isFollower) {
            val intent = Intent(activity, CommonSelectUserActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("share_model", model)
            activity.startActivityForResult(intent, 9057)
        } else {
            // Non-followers get an explanatory dialog instead, so nothing is shared and no
            // activity result follows.
            AlertDialog.Builder(activity)
                .setTitle("只有粉丝才能邀请同房好友")
                .setMessage("你可以点击右上角设置-关注房间")
                .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    // ========== 上下文7：处理分享平台选择 ==========

    fun handleSharePlatform(
        activity: FragmentActivity, model: WBShareModel,
        gameType: String?, isFollower: Boolean, roomId: String?,
    ): Boolean {
        // true means this method took over the choice; a platform not listed here returns false.
        when (model.sharePlatform) {
            11 -> { this.selectFriendForInvite(activity, model); return true }
            100 -> { this.roomFriend(activity, model, isFollower, roomId); return true }
            2, 4 -> {
                // An exception thrown while the request is built is printed and dropped, and true
                // is still returned.
                try { this.fetchInviteAndShare(activity, model, gameType, roomId) }
                catch (e: Exception) { e.printStackTrace() }
                return true
            }
            else -> return false
        }
    }

    // ========== 上下文8：获取邀请分享数据 ==========

    fun fetchInviteAndShare(activity: FragmentActivity, model: WBShareModel, gameType: String?, roomId: String?) {
        // A shareUrlType of 0 shares an image: the game UI request returns an image URL that
        // InviteImageCallback turns into a watermarked bitmap. Any other value requests a share
        // link instead.
        if (UserInfoSPManager.getInstance().shareUrlType == 0) {
            disposables.add(
                ServiceHelper.getGameCenterApi().getGameUI(gameType)
                    .subscribeOn(SchedulerProvider2.io())
                    .subscribe(InviteImageCallback(activity, this, model, roomId, gameType)))
            return
        }

        // The link parameters name the room, the game and the sharing user; inviteType is set only
        // for platforms 4 and 2.
        val params = HashMap<String, String?>()
        params["view"] = "joingame"
        params["action"] = "byid"
        params["roomId"] = roomId
        params["gameType"] = gameType
        params["username"] = UserInfoSPManager.getInstance().legacyUid
        params["avatarUrl"] = UserInfoSPManager.getInstance().avatarUrl
        params["uid"] = UserSession.getUid()

        when (model.sharePlatform) {
            4 -> params["inviteType"] = "qq-friend"
            2 -> params["inviteType"] = "wx-friend"
        }

        disposables.add(
            ServiceHelper.getGameCenterApi().getShareUrl(params)
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(object : HttpResultCallback<ShareEntity>() {
                    // A null entity on success shares nothing and shows no message.
                    override fun onSuccess(entity: ShareEntity?, msg: String?) {
                        if (entity != null) {
                            bridgeShareEntity(this@GameInviteShare, activity, model, entity, gameType)
                        }
                    }

                    // A failure only toasts the server message when one exists; no fallback share
                    // follows.
                    override fun onFail(errorCode: Int, errorMsg: String?, shareEntity: ShareEntity?) {
                        if (errorMsg != null) {
                            ToastUtil.showError(errorMsg)
                        }
                    }

                    override fun onException(e: Throwable) {
                        val message = e.message
                        if (message != null) {
                            ToastUtil.showError(message)
                        }
                    }
                })
        )
    }

    // ========== 上下文9：分享到平台上报 ==========

    fun shareToPlatform(act: FragmentActivity, platform: Int, category: String?) {
        // Only platforms 2 and 4 are tracked; a null category is sent as the text "null" by
        // toString.
        when (platform) {
            2 -> TrackEventReporter.reportInviteClick(act, "", category.toString(), "ingame", "wx", "")
            4 -> TrackEventReporter.reportInviteClick(act, "", category.toString(), "ingame", "QQ", "")
        }
    }

    // ========== 上下文10：启动分享 ==========

    fun startShare(
        act: FragmentActivity, model: WBShareModel,
        gameType: String?,
    ) {
        // The share starts at once with DefaultShareListener for results; the tracking event is
        // sent right after the start, not after success, with destination "" for platforms other
        // than 2 and 4.
        ShareLauncher(model).setListener(DefaultShareListener()).shareFromActivity(act)
        val destination = when (model.sharePlatform) {
            2 -> "wx-friend"
            4 -> "qq-friend"
            else -> ""
        }
        TrackEventReporter.reportShareWithGame("gameInvite", destination, "url", "0", gameType)
    }

    /**
     * Static forwarders to a given host, used by the nested callbacks; the TEXT_SCALE pair is the
     * watermark scale passed to addTextWatermark.
     */
    companion object {
        const val TEXT_SCALE_X = 0.5f
        const val TEXT_SCALE_Y = 0.7f

        @JvmStatic fun bridgeShareBitmap(host: GameInviteShare, act: FragmentActivity, model: WBShareModel, bitmap: Bitmap, gameType: String?) {
            host.shareBitmap(act, model, bitmap, gameType)
        }

        @JvmStatic fun bridgeShareEntity(host: GameInviteShare, act: FragmentActivity, model: WBShareModel, shareEntity: ShareEntity, gameTypeStr: String?) {
            host.shareEntity(act, model, shareEntity, gameTypeStr)
        }

        @JvmStatic fun bridgeShareDialog(host: GameInviteShare, mActivity: FragmentActivity, gameType: String?, isFollower: Boolean, roomId: String?) {
            host.showShareDialog(mActivity, gameType, isFollower, roomId)
        }

        @JvmStatic fun bridgeInterceptShare(host: GameInviteShare, activity: FragmentActivity, model: WBShareModel, gameType: String?, isFollower: Boolean, roomId: String?): Boolean {
            return host.handleSharePlatform(activity, model, gameType, isFollower, roomId)
        }

        @JvmStatic fun bridgeSharePlatform(host: GameInviteShare, act: FragmentActivity, platform: Int, category: String?) {
            host.shareToPlatform(act, platform, category)
        }

        @JvmStatic fun bridgeShowDialog(host: GameInviteShare, context: Context, gameType: String?, isFollower: Boolean, roomId: String?) {
            // A context that isn't a FragmentActivity throws ClassCastException at this cast.
            host.showShareDialog(context as FragmentActivity, gameType, isFollower, roomId)
        }
    }

    /**
     * Keeps every argument that showShareDialog needs, because a failed jump-URL request reopens
     * the dialog with the same values.
     */
    private class InviteJumpCallback(private val mContext: Context, private val gameSubType: String?, private val roomId: String?, private val gameTypeId: String?, private val host: GameInviteShare, private val gameType: String?, private val isFollower: Boolean) : HttpResultCallback<JsonElement>() {

        override fun onSuccess(data: JsonElement?, msg: String?) {
            // The URL is read from the response object; an empty or missing jumpUrl skips
            // navigation, but the click below is still reported.
            val jumpUrl = (data?.asJsonObject?.get("jumpUrl"))?.asString
            if (!TextUtils.isEmpty(jumpUrl)) {
                RouteNavigator.navigateBasic(this.mContext, jumpUrl, DefaultJumpNavigator.getRouteOptions())
            }
            // The report needs both the subtype and the room id; gameTypeId is parsed as an int,
            // so "12" gives 12 and null gives 0.
            if (gameSubType != null && roomId != null) {
                GameStatsTracker.reportUserClickWithGameType(mContext, "game_room", "invite",
                    gameTypeId?.toInt() ?: 0, gameSubType, roomId)
            }
        }

        override fun onFail(errorCode: Int, errorMsg: String?, shareEntity: JsonElement?) {
            // A failure falls back to the manual share dialog with the original arguments.
            GameInviteShare.bridgeShareDialog(this.host, mContext as FragmentActivity, gameType, isFollower, roomId)
        }

        override fun onException(e: Throwable) {
            e.printStackTrace()
            GameInviteShare.bridgeShareDialog(this.host, mContext as FragmentActivity, gameType, isFollower, roomId)
        }
    }

    /**
     * Turns the game UI response into the invite image: a non-empty string is loaded as a URL
     * through Glide, and anything else, or a failed request, uses the bundled invite image. Both
     * paths add a room-id watermark before the bitmap share.
     */
    private class InviteImageCallback(private val activity: FragmentActivity, private val host: GameInviteShare, private val model: WBShareModel, private val roomId: String?, private val gameType: String?) : HttpResultCallback<JsonElement>() {

        override fun onSuccess(data: JsonElement?, msg: String?) {
            // Null, non-string or empty data shares the default image instead.
            val imageUrl = if (data != null && data.isJsonPrimitive) data.asString else null
            if (TextUtils.isEmpty(imageUrl)) {
                val defaultImage = BitmapFactory.decodeResource(activity.resources, R.mipmap.img_invite)
                val bitmap = BitmapEditUtils.addTextWatermark(activity, defaultImage, 0.5f, 0.7f, roomId)
                GameInviteShare.bridgeShareBitmap(this.host, activity, model, bitmap, gameType)
            } else {
                // Loading is asynchronous, so sharing happens in
                // InviteImageTarget.onResourceReady; no load-failure handler is defined here.
                Glide.with(activity).asBitmap().load(imageUrl)
                    .into(InviteImageTarget(this.host, activity, model, roomId, gameType))
            }
        }

        override fun onFail(errorCode: Int, errorMsg: String?, shareEntity: JsonElement?) {
            // This is the same fallback as a missing URL: the bundled image gets the room-id
            // watermark and is then shared.
            val defaultImage = BitmapFactory.decodeResource(activity.resources, R.mipmap.img_invite)
            val bitmap = BitmapEditUtils.addTextWatermark(activity, defaultImage, 0.5f, 0.7f, roomId)
            GameInviteShare.bridgeShareBitmap(this.host, activity, model, bitmap, gameType)
        }

        override fun onException(e: Throwable) {
            val defaultImage = BitmapFactory.decodeResource(activity.resources, R.mipmap.img_invite)
            val bitmap = BitmapEditUtils.addTextWatermark(activity, defaultImage, 0.5f, 0.7f, roomId)
            GameInviteShare.bridgeShareBitmap(this.host, activity, model, bitmap, gameType)
        }

        /**
         * Uses the companion TEXT_SCALE constants, the same 0.5 and 0.7 that the fallback paths
         * pass as literals.
         */
        private class InviteImageTarget(private val host: GameInviteShare, private val activity: FragmentActivity, private val model: WBShareModel, private val roomId: String?, private val gameType: String?) : BitmapTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                val bitmap = BitmapEditUtils.addTextWatermark(activity,
                    resource, GameInviteShare.TEXT_SCALE_X, GameInviteShare.TEXT_SCALE_Y, roomId)
                GameInviteShare.bridgeShareBitmap(this.host, activity, model, bitmap, gameType)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    }

    /**
     * Handles results for direct shares from startShare and intercepts none of them; unlike the
     * dialog listener, its failure toasts always use the fixed text and ignore errorMsg.
     */
    private class DefaultShareListener : ShareLauncherListener {
        override fun onInterceptorShare(shareModel: WBShareModel): Boolean = false

        override fun onShareSuccess(shareModel: WBShareModel) {
            ToastUtil.showSuccess("分享成功")
            ShareReportUtil.reportShareResult(shareModel, "", 8, true)
        }

        override fun onShareFail(shareModel: WBShareModel, errorCode: Int, errorMsg: String) {
            if (errorCode == -1) {
                if (shareModel.sharePlatform != 2 && shareModel.sharePlatform != 4) {
                    ToastUtil.showError("分享失败")
                    ShareReportUtil.reportShareResult(shareModel, "", 8, false)
                }
            } else {
                ToastUtil.showError("分享失败")
                ShareReportUtil.reportShareResult(shareModel, "", 8, false)
            }
        }

        override fun onShareCancel(model: WBShareModel?, reason: String) {
            if (model == null) return
            ToastUtil.showError("分享失败")
            ShareReportUtil.reportShareResult(model, "", 8, false)
        }
    }
}
