package unnamed

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zalvotec.core.soofun.bean.SooFunInteractionBeanEffect
import com.zalvotec.sdk.filestore.WBDirType
import com.zalvotec.sdk.filestore.WBFileStore
import java.io.File

/**
 * Plays one SooFun interaction effect (its VAP file, fetched into the same cache as the car
 * effects) on the gift channel view. The callback runs once per effect: when it ends, fails, has
 * no file, or is reset; the effect queue waits for it.
 */
class ChannelEffectPlayer(private val animView: AnimView) : IAnimListener {
    private var callback: (() -> Unit)? = null

    init {
        animView.setAnimListener(this)
    }

    /** Horizontal offset of the channel, e.g. the padding that centres it. */
    fun setTranslationOffset(offset: Float) {
        animView.translationX = offset
    }

    fun show(effectBean: SooFunInteractionBeanEffect, callback: (() -> Unit)?) {
        finish()
        this.callback = callback
        val url = effectBean.effect?.effectUrl
        if (url.isNullOrEmpty() || url.lastIndexOf('.') < 0) {
            finish()
            return
        }
        val path = WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, "svga").absolutePath +
            File.separator + FileNameResolver.md5String(url) + url.substring(url.lastIndexOf('.'))
        if (File(path).exists()) {
            play(File(path))
            return
        }
        DownloadManager.getInstance().create(url).setPath(path).addHeader("Accept-Encoding", "identity")
            .setForceReDownload(false).setWifiRequired(false).setListener(object : DownloadCallback() {
                override fun onStart(task: DownloadTask) {
                    // As for the car effects, the file is played if it is there when the task starts.
                    val file = File(task.getPath())
                    if (file.exists()) play(file) else animView.post { finish() }
                }

                override fun onDownloadProgress(task: DownloadTask, currentBytes: Int, totalBytes: Int) = Unit
                override fun onDownloadPaused(task: DownloadTask, completedBytes: Int, totalBytes: Int) = Unit
                override fun onDownloadResumed(task: DownloadTask, completedBytes: Int, totalBytes: Int) = Unit
                override fun onComplete(task: DownloadTask) = Unit
                override fun onError(task: DownloadTask, t: Throwable) {
                    animView.post { finish() }
                }
            }).start()
    }

    /** Stops the effect being played; its callback still runs so the queue moves on. */
    fun reset() {
        if (animView.isRunning()) animView.stopPlay()
        finish()
    }

    private fun play(file: File) {
        animView.post { animView.startPlay(file) }
    }

    private fun finish() {
        val cb = callback ?: return
        callback = null
        cb.invoke()
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean = true
    override fun onVideoStart() = Unit
    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) = Unit
    override fun onVideoComplete() {
        animView.post { finish() }
    }

    override fun onVideoDestroy() = Unit
    override fun onFailed(errorType: Int, errorMsg: String?) {
        animView.post { finish() }
    }
}
