/*
 * Shows a flow of user title badges, each an SVGA animation with the title text drawn into it,
 * optionally led by a seal view at position 0. bindData rebuilds the flow only when the title list
 * or seal text differs from what is already shown, while setSealData can update the seal alone
 * through updateSeal. Decoded animations are cached per icon url. Views that ask for a url whose
 * decode is still running wait in pendingViews, with their text entity in viewDrawables, until
 * that decode completes. onPageVisible and onDestroyView then act on the views and cache built
 * here.
 */
package com.zalvotec.who.user.mvp.view.profile

import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvotec.common.psm.user.bean.Title
import com.zalvotec.core.hybrid.WebViewArgumentsManager
import com.zalvotec.core.widget.RevealSealView
import com.zalvotec.sdk.svga.SVGAImageView
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.who.user.R
import com.zalvotec.who.user.bean.TitleInfo
import com.zalvotec.who.user.databinding.ProfileTitleLayoutBinding
import unnamed.BaseProfileItem
import unnamed.TrackEventReporter
import unnamed.RouteNavigator
import unnamed.SVGADynamicEntity
import unnamed.dp2px
import unnamed.gone
import unnamed.click

class UserProfileUserTitleView : BaseProfileItem<ProfileTitleLayoutBinding, TitleInfo>() {

    private var titlePaint: TextPaint? = null
    private var titles: List<Title>? = null
    private var sealText: String? = null
    private var sealClickAction: (() -> Unit)? = null
    /**
     * Seal text the flow currently shows; bindData compares it with sealText to decide whether to
     * rebuild, and updateSeal clears it when the seal is removed.
     */
    private var lastSealText: String? = null
    private val sealView by lazy { RevealSealView(context) }

    override fun getLayoutId(): Int {
        return R.layout.profile_title_layout
    }

    override fun initViews() {
    }

    // Titles and the seal arrive through bindData and setSealData; there is nothing to load.
    override fun loadData() {
    }

    /**
     * SVGA views of the current titles, in the order they were added, so onPageVisible can resume
     * or restart them.
     */
    private var animViews: ArrayList<SVGAImageView>? = null
    override fun bindData(info: TitleInfo?) {
        // reset hides the root, so a hidden item ignores new data until it is shown again.
        if (binding.root.visibility == View.GONE) {
            return
        }
        val newTitles = info?.titleList
        val isTitleListEmpty = newTitles.isNullOrEmpty()
        val isSealEmpty = sealText.isNullOrEmpty()

        // With nothing to show, the flow is emptied and the remembered state cleared, so the next
        // non-empty data always triggers a rebuild.
        if (isTitleListEmpty && isSealEmpty) {
            binding.flowLayout.removeAllViews()
            lastSealText = null
            titles = null
            animViews?.clear()
            return
        }

        if (titles == null) {
            titles = mutableListOf()
        }
        // Lists compare by content here, so the same titles and seal arriving again leave the
        // existing animations running.
        if (titles == newTitles && lastSealText == sealText) return

        animViews?.clear()
        animViews = ArrayList(newTitles?.size ?: 0)

        // removeAllViews also detaches the seal, and updateSeal below sees it has no parent and
        // adds it back at index 0 before any title is appended after it.
        binding.flowLayout.removeAllViews()
        titles = newTitles
        lastSealText = sealText
        updateSeal()

        titles?.let {
            // The paint must exist before addTitleView runs, because that method dereferences it
            // with !!.
            initTitlePaint()
            for (item in it) {
                addTitleView(item, info?.opt ?: "")
            }
        }
    }


    /**
     * Each title's text is set on the animation under the "title" key, so one decoded file can be
     * shared by titles with different text.
     */
    private fun addTitleView(item: Title, opt: String) {
        val renderItem = LayoutInflater.from(context).inflate(R.layout.item_shimmer, null, false)
        val iv = renderItem.findViewById<SVGAPlayerImageView>(R.id.svga_iv)!!
        animViews?.add(iv)
        val entity = SVGADynamicEntity()
        entity.setDynamicText(item.title,this.titlePaint!!,"title")
        iv.setDynamicEntity(entity)

        val parser = SVGAParser.shared()
        val url = item.vipLevelIconUrl!!

        // Example: two titles share a url in one bind; the first stores null and starts the
        // decode, the second finds null and queues its view, and onComplete then binds both.
        if (videoCache.containsKey(url)) {
            // A null entry means the animation is still loading
            val cached = videoCache[url]
            if (cached == null) {
                pendingViews.getOrPut(url) { arrayListOf() }.add(iv)
                viewDrawables[iv] = entity
            } else {
                bindVideo(iv, cached, entity)
            }
        } else {
            videoCache[url] = null
            parser.decode(
                SVGARequestBuilder().url(url).callback(
                    object : SVGAParser.ParseCompletion.Adapter() {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            videoCache[url] = videoItem
                            bindVideo(iv, videoItem, entity)
                            pendingViews[url]?.forEach { targetView ->
                                bindVideo(targetView, videoItem, viewDrawables[targetView])
                            }
                            pendingViews.remove(url)
                        }

                        override fun onError() {
                            // Dropping the entry on error lets a later bind of the same url start
                            // a new decode.
                            videoCache.remove(url)
                            pendingViews.remove(url)
                        }
                    }).build())
        }
        binding.flowLayout.addView(renderItem)
        renderItem.click {
            handleTitleClick(opt,item)
        }
    }

    /**
     * The uid is handed to the web view arguments before navigating, so a page opened by the route
     * can read it; the click is reported whether or not opt is empty.
     */
    private fun handleTitleClick(opt: String, item: Title) {
        if (!TextUtils.isEmpty(uid)) {
            val args = hashMapOf<String, Any>("uid" to uid!!)
            WebViewArgumentsManager.getInstance().setWebViewArgs(args)
        }
        if (!TextUtils.isEmpty(opt)) {
            RouteNavigator.navigate(context, opt)
        }
        val params = hashMapOf<String, Any>(
            "event_type" to "click",
            "event_name" to "onUserClick",
            "page_name" to "user_profile_detail",
            "button_name" to "profile_title",
            "module_name" to "personal_info",
            "button_detail" to (item.title ?: "")
        )

        // Like the check above, this line allows for an unset uid and reports it as empty.
        params["to_uid"] = uid ?: ""
        TrackEventReporter.reportRawClick(params)
    }

    private fun handleSealClick() {
        sealClickAction?.invoke()
    }

    private fun initTitlePaint() {
        this.titlePaint = TextPaint().apply {
            color = 0xFFFFFFFF.toInt()
            textAlign = Paint.Align.CENTER
            textSize = 78f
        }
    }

    fun setSealData(text: String?, click: (() -> Unit)?) {
        this.sealText = text
        this.sealClickAction = click
        updateSeal()
    }

    private fun updateSeal() {
        val text = sealText
        if (text.isNullOrEmpty()) {
            binding.flowLayout.removeView(sealView)
            lastSealText = null
            return
        }

        // Work is skipped only when the text is unchanged and the seal is already the flow's first
        // child.
        if (lastSealText != text || sealView.parent != binding.flowLayout || binding.flowLayout.indexOfChild(sealView) != 0) {
            sealView.setData(text)
            lastSealText = text

            // A detached seal gets a 32dp square and a click listener each time it is added; one
            // still in the flow but out of place is moved back to index 0.
            if (sealView.parent == null) {
                val sizePx = context.dp2px(32f)
                val params = ViewGroup.MarginLayoutParams(sizePx, sizePx)

                binding.flowLayout.addView(sealView, 0, params)
                sealView.click {
                    handleSealClick()
                }
            } else if (binding.flowLayout.indexOfChild(sealView) != 0) {
                binding.flowLayout.removeView(sealView)
                binding.flowLayout.addView(sealView, 0)
            }
        }
    }
    private val videoCache = hashMapOf<String, SVGAVideoEntity?>()
    private val pendingViews = hashMapOf<String, ArrayList<SVGAPlayerImageView>>()
    private val viewDrawables = hashMapOf<SVGAPlayerImageView, SVGADynamicEntity>()

    private fun bindVideo(view: SVGAPlayerImageView, videoItem: SVGAVideoEntity, dynamicEntity: SVGADynamicEntity?) {
        view.setDynamicEntity(dynamicEntity)
        view.setVideoItem(videoItem)
        val params = view.layoutParams
        val videoSize = videoItem.getVideoSize()
        // Shown at a fraction of the animation's own size
        val vH = (context.dp2px(videoSize.height.toFloat()) / 3.63).toInt()
        val vW = (context.dp2px(videoSize.width.toFloat()) / 3.63).toInt()
        // Example: a 300×100 animation at density 3 becomes 900 / 3.63 = 247 px wide and 300 /
        // 3.63 = 82 px high after truncation.
        params.height = vH
        params.width = vW
        view.layoutParams = params
        view.startAnimation()
    }

    /**
     * Decoded entities are released once here; null entries for decodes still running are skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendingViews.clear()
        videoCache.values.forEach { entity ->
            entity?.release()
        }
        videoCache.clear()
        viewDrawables.clear()
    }

    override fun reset() {
        binding.root.gone()
    }

    override fun onPageVisible(visible: Boolean) {
        if (binding.root.visibility == View.GONE) {
            return
        }
        // Nothing to do until bindData has built at least one title animation.
        if (!animViews.isNullOrEmpty()) {
            if (visible) {
                animViews?.forEach { it.resumeAnimation() }
            }else{
                animViews?.forEach {
                    // When the page is hidden, only views where isAnimating() is false get startAnimation().
                    if (!it.isAnimating()){
                        it.startAnimation()
                    }
                }
            }
        }
    }
}
