/*
 * Lets the user choose a profile avatar either from preset icons or from the gallery, previewing
 * the choice and storing it on the activity-scoped view model. Preset URLs come from
 * viewModel.avatarIcons into AvatarAdapter. A gallery pick goes through CyrabexPickerImage and is
 * uploaded with ImageUrlUtil, and the resulting URL is fed back into the adapter and the preview.
 * Next and skip both hide this fragment and add the nickname fragment on a back-stack entry, so
 * pressing back reveals this page again. Exposure and click events are reported under the head_set
 * page name throughout.
 */
package com.zalvotec.who.login.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.qiniu.android.http.ResponseInfo
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage
import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.login.R
import com.zalvotec.who.login.databinding.FragmentCompleteAvatarBinding
import com.zalvotec.who.login.viewmodel.CompleteUserInfoViewModel

import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.ImageUrlUtil
import unnamed.LogHelper
import unnamed.SkinManager
import unnamed.ViewClickBinder

class CompleteAvatarFragment : BaseMvvmFragment<FragmentCompleteAvatarBinding, CompleteUserInfoViewModel>() {
    companion object {
        /**
         * Shared by the grid layout manager and the spacing decoration, so both must use the same
         * column count.
         */
        const val SPAN_COUNT = 3
        const val HEAD_SET_SOURCE = "head_set"

        fun newInstance() = CompleteAvatarFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_complete_avatar
    }

    /**
     * Lazy because requireContext() only works once attached; it is first touched in setupView.
     */
    val avatarAdapter by lazy {
        AvatarAdapter(requireContext())
    }

    override fun initViewObservable() {
    }

    override fun initViewModel(): CompleteUserInfoViewModel {
        // Scoped to the activity, so avatar choice and nickname are shared with the other
        // completion fragments.
        return ViewModelProvider(requireActivity()).get(CompleteUserInfoViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposure is also reported in onHiddenChanged, because leaving this page hides it rather
        // than destroying it, so coming back does not run onCreate again.
        TrackEventReporter.reportPageExposure(HEAD_SET_SOURCE)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            TrackEventReporter.reportPageExposure(HEAD_SET_SOURCE)
        }
    }

    override fun setupView(view: View) {
        SkinManager.getInstance().applySkinView(view)
        if (SkinManager.getInstance().isLightMode()) {
            binding.next.setTextColor(requireContext().getColor(com.zalvotec.business.base.R.color.black_30bg))
        } else {
            binding.next.setTextColor(requireContext().getColor(com.zalvotec.business.base.R.color.white_30bg))
        }

        // Pads back and skip below the top system inset and returns the insets unconsumed, so
        // other views can still use them.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.back.setPaddingRelative(0, insets.systemWindowInsetTop, 0, 0)
            binding.skip.setPaddingRelative(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
        ViewClickBinder.bindClick(binding.back) { parentFragmentManager.popBackStack() }
        // Navigates first and then reports the click, with detail built from the selected
        // position; for example, position 2 gives "head2".
        ViewClickBinder.bindClick(binding.next) {
            navigateToNameFragment()
            TrackEventReporter.EventBuilder()
                .clickType()
                .pageName(HEAD_SET_SOURCE)
                .buttonName("next")
                .putParam("detail", "head${avatarAdapter.getSelectedPosition()}")
                .send()
        }
        ViewClickBinder.bindClick(binding.skip) {
            TrackEventReporter.reportPageClick(HEAD_SET_SOURCE, "skip")
            navigateToNameFragment()
        }
        binding.avatarList.apply {
            adapter = avatarAdapter
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            addItemDecoration(
                GridSpacingItemDecoration(
                    GridSpacingItemDecoration.defaultOrientation,
                    SPAN_COUNT,
                    DensityUtils.dp2px(23),
                    0,
                    0,
                    false
                )
            )
        }
        // The adapter gets whatever avatarIcons holds at view setup; nothing here refreshes it
        // later.
        avatarAdapter.addAvatars(viewModel.avatarIcons)
        avatarAdapter.setOnChooseAvatarListener(object :
            AvatarAdapter.OnChooseAvatarListener {
            override fun onAvatarChosen(position: Int, data: String) {
                TrackEventReporter.reportPageClick(HEAD_SET_SOURCE, "head$position")
                // Selection is marked in the adapter before the preview and view model are
                // updated.
                avatarAdapter.setSelectedPosition(position)
                showAvatar(data)
            }

            override fun onPickFromGallery() {
                openImagePicker()
                TrackEventReporter.reportPageClick(HEAD_SET_SOURCE, "add_head")
            }
        })
    }

    fun navigateToNameFragment() {
        // Guards against clicks or callbacks that arrive after this fragment has been detached,
        // when parentFragmentManager would throw.
        if (!isAdded) return
        // hide plus add keeps this fragment's view and chosen avatar alive under the nickname
        // page, and commitAllowingStateLoss lets the commit go through even after state was saved,
        // at the cost of losing that transaction on restore.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.complete_b_enter,
                R.anim.complete_a_exit
            )
            .hide(this)
            .add(
                R.id.fragmentContainer, CompleteUserNameFragment.newInstance()
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun loadData(forceRefresh: Boolean) {
    }

    override fun initLoading() {
    }

    fun showAvatar(uri: String?) {
        // Null or empty input leaves the current avatar, preview and button state untouched.
        if (uri.isNullOrEmpty()) return
        // The avatar uri is kept as is.
        viewModel.avatar = uri
        ImageLoader.loadUrl(context, uri, binding.avatarPreview)
        // Restyles next only on the first valid avatar; nothing in this class disables it again.
        if (!binding.next.isEnabled) {
            binding.next.isEnabled = true
            binding.next.setBackgroundResource(com.zalvotec.who.login.R.drawable.bg_one_key_login_btn_yellow)
            binding.next.setTextColor(Color.BLACK)
        }
    }

    fun openImagePicker() {
        // Single selection with at most one image and no camera entry; the picked file is
        // compressed before it is returned.
        CyrabexPickerImage.withFragment(this)
            .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1)
            .setCropOptions(false, 1, 4)
            .setShowCamera(false)
            .setCompress(true)
            .setResultListener(object : CyrabexPickerImage.ResultListener {
                override fun onAlbumResult(paths: MutableList<String>?) {
                    // The page is reported as exposed again when the picker returns to it.
                    TrackEventReporter.reportPageExposure(HEAD_SET_SOURCE)
                    // Only the first path is uploaded; a null or empty list is ignored.
                    paths?.takeIf { it.isNotEmpty() }?.let {
                        uploadAvatar(it.first())
                    }
                }

                override fun onCameraResult(path: String?) {
                    TrackEventReporter.reportPageExposure(HEAD_SET_SOURCE)
                    path?.let { uploadAvatar(it) }
                }
            })
            .build()
            .start()
    }

    private fun uploadAvatar(filePath: String) {
        ImageUrlUtil.uploadImage(
            filePath,
            object : ImageUrlUtil.UploadCallback {
                // The uploaded key becomes a URL that is marked selected in the adapter and then
                // shown, so viewModel.avatar holds the remote URL and not the local path.
                override fun success(key: String) {
                    val url = ImageUrlUtil.getImageUrl(key)
                    avatarAdapter.setSelectedUrl(url)
                    showAvatar(url)
                    TrackEventReporter.reportPageClick(HEAD_SET_SOURCE, "head0")
                }

                override fun fail(response: ResponseInfo?) {
                    // A failure is only logged, leaving preview and next as they were so the user
                    // can pick again; the message falls back to fixed text when the response or
                    // its error is null.
                    LogHelper.logError(
                        "CompleteAvatarFragment",
                        "上传头像失败: ${response?.error ?: "userUploadPhoto fail"}", "CompleteAvatarFragment"
                    )
                }
            }
        )
    }
}
