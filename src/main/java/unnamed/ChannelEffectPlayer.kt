package unnamed

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zalvotec.core.soofun.bean.SooFunInteractionBeanEffect
import com.zalvotec.sdk.filestore.WBDirType
import com.zalvotec.sdk.filestore.WBFileStore
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Plays one SooFun interaction effect (its VAP file, fetched into the same cache as the car
 * effects) on the gift channel view. The callback runs once per effect: when it ends, fails, has
 * no file, or is reset; the effect queue waits for it.
 */
class ChannelEffectPlayer(private val animView: AnimView) : IAnimListener {
    private var callback: (() -> Unit)? = null
    private var generation = 0

    init {
        animView.setAnimListener(this)
    }

    /** Horizontal offset of the channel, e.g. the padding that centres it. */
    fun setTranslationOffset(offset: Float) {
        animView.translationX = offset
    }

    fun show(effectBean: SooFunInteractionBeanEffect, callback: (() -> Unit)?) {
        finish()
        val token = ++generation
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
        // Fetched with the plain client into a temporary file, renamed when complete, so a half
        // file is never taken for the cached effect (the car effects' DownloadManager is not in
        // the tree).
        val target = File(path)
        val request = Request.Builder().url(url).header("Accept-Encoding", "identity").build()
        HttpClientProvider.getBasicClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                animView.post { if (token == generation) finish() }
            }

            override fun onResponse(call: Call, response: Response) {
                val tmp = File("$path.tmp")
                val saved = try {
                    response.use {
                        val body = response.body()
                        if (response.isSuccessful && body != null && (target.parentFile?.let { it.isDirectory || it.mkdirs() } != false)) {
                            tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                            tmp.renameTo(target)
                        } else false
                    }
                } catch (e: IOException) {
                    tmp.delete()
                    false
                }
                animView.post { if (token == generation) { if (saved) animView.startPlay(target) else finish() } }
            }
        })
    }

    /** Stops the effect being played; its callback still runs so the queue moves on. */
    fun reset() {
        generation++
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
