/*
 * Shows one page of the photo browser. newInstance stores a FragmentConfig in the arguments, and
 * onViewCreated reads it back, builds a fit-centre ImageView inside mojitoView and starts a Glide
 * load. Each load takes a loading indicator from the activity's factory, keyed by the page
 * position, and the Glide listener hides or cancels it. The loaded flag is set by the first
 * successful image and gates canShowMore. onDestroyView removes the indicator before it drops the
 * view references.
 */
package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvotec.sdk.photopreview.databinding.FragmentImageBinding
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.FragmentConfig
import unnamed.PhotoPageLoadingView
import unnamed.FragmentHost

/**
 * 图片浏览的单页: 显示一张图片, 点击关闭, 长按交给页面的长按回调
 */
class ImageBrowserFragment : Fragment(), FragmentHost {

    companion object {
        private const val KEY_CONFIG = "FragmentConfig"

        @JvmStatic
        fun newInstance(config: FragmentConfig): ImageBrowserFragment {
            val fragment = ImageBrowserFragment()
            // The config travels as a Parcelable in the arguments, so the page can be rebuilt from
            // them.
            fragment.arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
            return fragment
        }
    }

    private var binding: FragmentImageBinding? = null
    private var config: FragmentConfig? = null
    private var imageView: ImageView? = null
    private var loading: PhotoPageLoadingView? = null

    // 图片显示出来之后才能点更多
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        @Suppress("DEPRECATION")
        config = arguments?.getParcelable(KEY_CONFIG)

        val image = ImageView(requireContext())
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setOnClickListener { onBackPressed() }
        // Returning true consumes the long press, so the tap listener does not also close the
        // page.
        image.setOnLongClickListener {
            (activity as? ImagePhotoBrowserActivity)?.handleLongClick()
            true
        }
        binding.mojitoView.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        imageView = image

        // 自定义的图片上层视图
        ImagePhotoBrowserActivity.sLoaderFactory?.get()?.createTargetView(this, false)?.let {
            binding.imageCoverLayout.addView(it)
        }

        val config = config ?: return
        // The target loads only when autoLoadTarget is true and targetUrl is non-empty; otherwise
        // originUrl is used. For example, with autoLoadTarget false, target "b" and origin "a",
        // "a" loads.
        val url = if (config.autoLoadTarget && !config.targetUrl.isNullOrEmpty()) config.targetUrl else config.originUrl
        load(url)
    }

    private fun load(url: String?) {
        val binding = binding ?: return
        val image = imageView ?: return
        val position = config?.position ?: 0
        // Removing the previous indicator first keeps a reload from stacking a second one in
        // loadingLayout.
        loading?.removeLoading(position, binding.loadingLayout)
        loading = ImagePhotoBrowserActivity.sPhotoBrowserFactory?.get()
        loading?.showLoading(position, binding.loadingLayout)
        Glide.with(this)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        loading?.cancelLoading(position)
                        // Returning false lets Glide go on with its own handling, so the ImageView
                        // still receives the error or the image.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // The flag is not cleared by a later failed reload.
                        loaded = true
                        loading?.hideLoading(position)
                        return false
                    }
                })
                .into(image)
    }

    fun canShowMore(): Boolean = loaded

    /**
     * 返回键和点击图片: 关闭浏览页
     */
    fun onBackPressed() {
        // A detached fragment has no activity, and then nothing happens.
        val host = activity ?: return
        if (host is ImagePhotoBrowserActivity) {
            host.releaseAndFinish()
        } else {
            host.finish()
        }
    }

    // 加载原图
    override fun onReload() {
        // Unlike onViewCreated, this ignores autoLoadTarget. Only a null targetUrl falls back to
        // originUrl; an empty one is passed to Glide as it is.
        load(config?.targetUrl ?: config?.originUrl)
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun getFragment(): Fragment = this

    override fun onDestroyView() {
        super.onDestroyView()
        // The indicator is removed while the binding still exists, because removal needs its
        // loadingLayout.
        binding?.let { loading?.removeLoading(config?.position ?: 0, it.loadingLayout) }
        binding = null
        imageView = null
    }
}
