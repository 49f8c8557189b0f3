/*
 * Plays queued room-entry effects one at a time on a shared AnimView. Effects join a main-thread
 * queue whose head is the effect in progress, and the first effect of an idle queue waits out a
 * spacing delay. Playing the head turns its first resource into a local file, downloading it if
 * needed. Images and text paints are then prepared on a background executor, and the view is laid
 * out and started back on the main thread. Completion, failure or any unusable step calls
 * dismissCurrent, which removes the head and starts the next.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.ViewTreeObserver
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.mix.TextConf
import com.tencent.qgame.animplayer.util.ScaleType
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.sdk.filestore.WBDirType
import com.zalvotec.sdk.filestore.WBFileStore
import com.zalvotec.who.voiceroom.bean.CarEffectInfo
import com.zalvotec.who.voiceroom.bean.EffectResource
import com.zalvotec.who.voiceroom.bean.EnterRoomEffect
import com.zalvotec.who.voiceroom.bean.TextAnchor
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ExecutionException
import kotlin.collections.MutableList

class CarEffectManager(vapPlayer: AnimView) : IAnimListener {
    /**
     * Index 0 is the effect being prepared or played, and it stays there until
     * removeHeadAndPlayNext drops it. Off-thread callers post through handler, so queue changes
     * happen on the main thread.
     */
    private val queue: MutableList<EnterRoomEffect> = Collections.synchronizedList(LinkedList())
    /**
     * Main-thread handler used for the start delay and to bring download and executor results
     * back. release clears all of its pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lastPlayTime = System.currentTimeMillis()

    /**
     * Weak, so this manager does not keep the view alive. Every use reads get() and skips or
     * advances when the view is gone.
     */
    private var viewRef: WeakReference<AnimView>? = null

    private var released = false

    init {
        viewRef = WeakReference<AnimView>(vapPlayer)
    }

    /**
     * released is set first so that preparation still running on the executor sees it once its
     * result reaches the main thread. Then the queue is emptied, pending posts are dropped and the
     * player is stopped.
     */
    fun release() {
        released = true
        queue.clear()
        handler.removeCallbacksAndMessages(null)
        viewRef?.get()?.stopPlay()
    }

    @MainThread
    fun enqueueEffect(effect: EnterRoomEffect) {
        // Playback is scheduled only when an effect enters an empty queue. Otherwise the running
        // chain reaches the new entry through removeHeadAndPlayNext.
        val queueWasEmpty = queue.isEmpty()
        if (effect.isSelf()) {
            // Self effects jump to the front. If a chain is running, they go right after the head,
            // so the playing effect stays at index 0 until it is dismissed.
            queue.add(if (queueWasEmpty) 0 else 1, effect)
        } else {
            queue.add(effect)
        }
        if (!queueWasEmpty) {
            return
        }
        val minInterval = 2000L
        // Delay is 2000 minus the ms elapsed since lastPlayTime. For example, 500 ms elapsed gives
        // a 1500 ms wait, and anything over 2000 gives a negative delay, which runs at once.
        // lastPlayTime is set at construction and whenever the playing head is removed.
        val waitTime = minInterval - Math.max(0L, System.currentTimeMillis() - lastPlayTime)
        handler.postDelayed(
            {
                playQueueHead()
            }, waitTime
        )
    }

    private fun playQueueHead() {
        if (queue.isEmpty()) {
            return
        }
        playEffect(queue[0])
    }

    @MainThread
    private fun removeHeadAndPlayNext() {
        if (!queue.isEmpty()) {
            queue.removeAt(0)
            lastPlayTime = System.currentTimeMillis()
            if (!queue.isEmpty()) {
                playEffect(queue[0])
            }
        }
    }

    /**
     * Callable from any thread. Player, download and executor callbacks all end up here, and the
     * queue change is kept on the main thread.
     */
    fun dismissCurrent() {
        if (Looper.getMainLooper().isCurrentThread) {
            removeHeadAndPlayNext()
        } else {
            handler.post(Runnable {
                removeHeadAndPlayNext()
            })
        }
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
        dismissCurrent()
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        dismissCurrent()
    }

    fun onEnterRoomEffect(effect: EnterRoomEffect) {
        Log.d(TAG, "onEnterRoomEffect: $effect")
        // With no view left, the effect is dropped rather than queued. Otherwise the mute state
        // follows the current voice-effect setting and stays for every later playback until the
        // next arrival sets it again.
        val view = viewRef?.get() ?: return
        if (AppInfoSpManager.getInstance().isVoiceEffectOn(1)) {
            view.setMute(false)
        } else {
            view.setMute(true)
        }
        if (Looper.getMainLooper().isCurrentThread) {
            enqueueEffect(effect)
        } else {
            handler.post(Runnable {
                enqueueEffect(effect)
            })
        }
    }

    @MainThread
    fun playEffect(effect: EnterRoomEffect?) {
        if (effect == null) {
            dismissCurrent()
            return
        }
        if (SooFunManager.isOpened() && SooFunManager.isExpandedAndSynced) {
            dismissCurrent()
            return
        }
        val effectInfo = effect.getEffectInfo()
        Log.d(TAG, "effectInfo:  $effectInfo")
        when (effectInfo) {
            is CarEffectInfo -> handleCarEffectResources(effectInfo)
            else -> dismissCurrent()
        }
    }

    @MainThread
    private fun handleCarEffectResources(info: CarEffectInfo) {
        val resources = info.resources
        if (resources.isNullOrEmpty()) {
            dismissCurrent()
            return
        }
        val resource = resources[0]
        Log.d(TAG, "type:  " + resource.type + " , resourceUrl: " + resource.resourceUrl)
        if (resource.type == 4) {
            prepareVapResource(resource)
        } else {
            dismissCurrent()
        }
    }

    @MainThread
    private fun prepareVapResource(resource: EffectResource) {
        val resourceUrl = resource.resourceUrl
        if (TextUtils.isEmpty(resourceUrl)) {
            dismissCurrent()
            return
        }
        Log.d(TAG, "prepareVapResource resourceUrl: $resourceUrl")
        val vap_path = buildVapPath(resourceUrl!!)
        val localFile = File(vap_path)
        if (localFile.exists()) {
            submitVapPrepare(localFile, resource)
        } else {
            downloadVapResource(resourceUrl, resource)
        }
    }

    private fun buildVapPath(resourceUrl: String): String {
        // The extension runs from the last dot of the URL's last path segment to its end, and is
        // empty when that segment has no dot.
        val fileName = (Uri.parse(resourceUrl).path ?: "").substringAfterLast('/')
        // For a URL whose path is /a/b/car.mp4, the segment is car.mp4 and the extension is .mp4.
        // The file name is then the md5String of the whole URL, query included, followed by .mp4,
        // inside the DOWNLOAD svga directory.
        val extension: String = if (fileName.contains('.')) fileName.substring(fileName.lastIndexOf(".")) else ""
        return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "svga").getAbsolutePath()
            .toString() + File.separator + FileNameResolver.md5String(resourceUrl) + extension
    }

    /**
     * Downloads to the same path that prepareVapResource checks, so a later play of this URL finds
     * the file. The request sets forced re-download, no Wi-Fi requirement and 3 auto retries, and
     * the Accept-Encoding identity header asks the server for an unencoded body.
     */
    private fun downloadVapResource(resourceUrl: String, resource: EffectResource) {
        // DownloadManager reports a finished download through onStart (FileDownloader's completed)
        // and a failure through onError. Each must either start preparation or dismiss, or the
        // queue stalls.
        DownloadManager.getInstance().create(resourceUrl).setPath(buildVapPath(resourceUrl)).addHeader(
            "Accept-Encoding",
            "identity"
        ).setForceReDownload(true).setWifiRequired(false).setAutoRetryTimes(3).setListener(object : DownloadCallback() {
            override fun onStart(task: DownloadTask) {
                // Runs once the file is written. It plays only if a file exists at the path;
                // otherwise the effect is dismissed.
                val file = File(task.getPath())
                if (file.exists()) {
                    submitVapPrepare(file, resource)
                } else {
                    dismissCurrent()
                }
            }

            override fun onDownloadProgress(task: DownloadTask, percent: Int, speed: Int) = Unit

            override fun onDownloadResumed(
                task: DownloadTask,
                percent: Int,
                speed: Int
            ) = Unit

            override fun onDownloadPaused(
                task: DownloadTask,
                percent: Int,
                speed: Int
            ) = Unit

            override fun onComplete(task: DownloadTask) = Unit

            override fun onError(task: DownloadTask, ex: Throwable) {
                dismissCurrent()
            }
        }).start()
    }

    /**
     * Moves preparation off the main thread, because the Glide loads in loadVapResources block
     * until each image is ready.
     */
    private fun submitVapPrepare(file: File, resource: EffectResource) {
        ThreadNameFactory.getExecutor("vap").submit(Runnable {
            loadVapResources(file, resource)
        })
    }

    private fun loadVapResources(file: File, resource: EffectResource) {
        if (!file.exists()) {
            dismissCurrent()
            return
        }

        val bitmapMaps = HashMap<String, Bitmap>(2)
        val textAnchors = HashMap<String, TextAnchor>(2)

        // Each image anchor is loaded synchronously, circle-cropped and kept out of Glide's memory
        // cache. A load that fails is printed and its key is left out, so fetchImage later returns
        // null for that tag.
        for ((key, value) in resource.getImgAnchors()) {
            try {
                val bitmap = Glide.with(WBContext.getContext()).asBitmap()
                    .skipMemoryCache(true)
                    .transform(CropCircleTransformation())
                    .load(value)
                    .submit()
                    .get()
                bitmapMaps.put(key, bitmap)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        // 任一锚点自带文字或描边颜色时，关闭自动填充文字颜色
        var alpha = true
        val txtConf: TextConf
        val paints = HashMap<String, Paint>()
        txtConf = TextConf()
        for ((textAnchorKey, value) in resource.getTextAnchors()) {
            val anchor = value
            textAnchors[textAnchorKey] = anchor
            if (anchor.getStrokeWidthFloat() > 0f && !anchor.strokeColor.isNullOrEmpty()) {
                alpha = false
            }
            if (!anchor.textColor.isNullOrEmpty()) {
                alpha = false
            }
            // A paint is made only for an anchor with a positive text size. It is centred, filled
            // and drawn at twice that size, so 14 becomes 28, and a missing text color means
            // opaque white.
            if (anchor.textSize > 0) {
                val paint = TextPaint()
                val content = anchor.textColor ?: "#FFFFFFFF"
                paint.color = ServerColorParser.parseColor(content, Color.WHITE)
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = anchor.textSize * 2.toFloat()
                paint.style = Paint.Style.FILL
                paint.isAntiAlias = true
                paints[textAnchorKey] = paint
            }
        }
        txtConf.setPaints(paints)


        // The bitmaps and text config go back to the main thread, where the view is laid out and
        // played.
        handler.post(Runnable {
            startPlayVap(bitmapMaps, resource, txtConf, alpha, file, textAnchors)
        })
    }

    /**
     * Runs on the main thread. After release it only recycles the bitmaps and leaves the already
     * cleared queue alone. Without a view or ConstraintLayout params, it recycles them and moves
     * on to the next effect.
     */
    private fun startPlayVap(
        bitmapMaps: MutableMap<String, Bitmap>,
        resource: EffectResource,
        txtConf: TextConf,
        alpha: Boolean,
        file: File,
        textAnchors: MutableMap<String, TextAnchor>
    ) {
        if (released) {
            for (bitmap in bitmapMaps.values) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            return
        }
        val vapPlayer = viewRef?.get()
        val vapLayoutParams = vapPlayer?.getLayoutParams()
        if (vapPlayer == null || vapLayoutParams !is ConstraintLayout.LayoutParams) {
            Log.e(TAG, "startPlayVap: vapPlayer layoutParams is unavailable")
            for (bitmap in bitmapMaps.values) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            removeHeadAndPlayNext()
            return
        }
        // showType 2 pins the view's top to the parent and crops to fill. Any other value clears
        // both top constraints, applies the fixed ratio and fits the whole frame inside.
        if (resource.showType == 2) {
            vapLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            vapLayoutParams.dimensionRatio = null
            vapLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            vapLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            vapPlayer.setScaleType(ScaleType.CENTER_CROP)
        } else {
            vapLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            vapLayoutParams.dimensionRatio = "w,580:750"
            vapLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            vapLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            vapPlayer.setScaleType(ScaleType.FIT_CENTER)
        }
        vapPlayer.setLayoutParams(vapLayoutParams)

        // Setup and playback wait for the next global layout so the player starts at its new size.
        // The listener removes itself first so it runs only once, and it checks released again
        // because release may come before the layout pass.
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                vapPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                if (released) {
                    for (bitmap in bitmapMaps.values) {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                    return
                }
                vapPlayer.setTxtConf(txtConf);
                vapPlayer.enableAutoTxtColorFill(alpha)
                vapPlayer.setAnimListener(this@CarEffectManager)
                vapPlayer.setFetchResource(object : IFetchResource {
                    // Returns the preloaded bitmap for the anchor tag, or null when its load
                    // failed or the tag is unknown.
                    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                        val bitmap = bitmapMaps[resource.tag]
                        result.invoke(bitmap)
                    }

                    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                        // Applies the anchor's stroke before handing over its text. An unknown tag
                        // gets zero stroke width, a transparent stroke color and empty text.
                        val anchor = textAnchors[resource.tag]
                        resource.setStrokeWidth(anchor?.getStrokeWidthFloat() ?: 0.0f)
                        resource.setStrokeColor(
                            ServerColorParser.parseColor(
                                anchor?.strokeColor ?: "#00000000",
                                0
                            )
                        )
                        result.invoke(anchor?.content ?: "")
                    }

                    override fun releaseResource(resources: List<Resource>) {
                        if (resources.isEmpty()) {
                            return
                        }
                        for (resource in resources) {
                            val bitmap = resource.getBitmap()
                            bitmap?.recycle()
                        }
                    }
                })

                if (AppEnvConfig.debugEnabled) {
                    AppToastUtil.show("播放 vap 座驾/入场秀")
                }
                vapPlayer.startPlay(file)
            }
        }

        // The listener is added before requestLayout so the layout pass that call triggers is
        // caught.
        vapPlayer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener)
        vapPlayer.requestLayout()

    }

    private companion object {
        private const val TAG = "wb_CarEffect"
    }
}
