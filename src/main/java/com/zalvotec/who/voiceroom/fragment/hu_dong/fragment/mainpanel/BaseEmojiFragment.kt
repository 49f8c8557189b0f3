/*
 * Shows one category of emoji items as swipeable pages in a bottom sheet. It observes liveBean on
 * the parent fragment's InteractionBaseViewModel. On each emission, a subclass's extractItems
 * picks its list out of the bean, populatePages cuts that list into pages of PAGE_SIZE and
 * createSubFragment builds one child fragment per page. A pager with an indicator then shows those
 * fragments.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean
import com.zalvotec.who.voiceroom.databinding.AudioEmojiFragmentLayoutBinding
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel.BaseEmojiSubFragment
import com.zalvotec.who.voiceroom.fragment.hu_dong.viewmodel.InteractionBaseViewModel
import unnamed.ViewVisibility

abstract class BaseEmojiFragment<T : AudioEmojiBean.BaseEmojiItem> : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Items per page; a list of 19 items yields pages of 8, 8 and 3.
         */
        const val PAGE_SIZE = 8

    }

    var binding: AudioEmojiFragmentLayoutBinding? = null
    private val subFragments = ArrayList<BaseEmojiSubFragment<*>>()
    /**
     * Resolved on first use against the parent fragment, so this fragment must be attached as a
     * child, and the parent and its other children share one instance.
     */
    private val parentViewModel: InteractionBaseViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(InteractionBaseViewModel::class.java)
    }
    abstract fun extractItems(bean: AudioEmojiBean?): List<T>?
    abstract  fun createSubFragment(list: ArrayList<T>) : BaseEmojiSubFragment<*>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AudioEmojiFragmentLayoutBinding.inflateView(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so pages are rebuilt on every emission, including null
        // after a failed request.
        parentViewModel
            .liveBean
            .observe(viewLifecycleOwner) { bean ->
                populatePages(extractItems(bean))
            }
    }

    private fun populatePages(list: List<T>?) {
        // Null or empty input returns here, so subFragments and the pager keep what an earlier
        // emission built.
        if (list.isNullOrEmpty()) {
            binding?.run { ViewVisibility.show(contentGroup) }
            return
        }
        subFragments.clear()
        var pageList = ArrayList<T>()
        list
            .forEachIndexed { index, item ->
                if (item != null) {
                    pageList.add(item)
                    // Closes a page when it reaches PAGE_SIZE or at the last index; pageList is
                    // replaced afterwards, so the size check only passes at 8.
                    if (pageList.size % PAGE_SIZE == 0 || index == list.size -1) {
                        subFragments.add(createSubFragment(pageList))
                        pageList = ArrayList()
                    }
                }
            }
        binding?.run {
            val pagerAdapter = EmojiViewPagerAdapter(childFragmentManager)
            emojiPager.adapter = pagerAdapter
            pageIndicator.setViewPager(emojiPager)
            // The indicator is shown only with two or more pages.
            val visibleFun :(View)->Unit = if (subFragments.size > 1) ViewVisibility::show else ViewVisibility::hide
            visibleFun(pageIndicator)
        }
    }

    private inner class EmojiViewPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return subFragments.size
        }

        override fun getItem(i: Int): Fragment {
            // Returns the instances built in populatePages instead of creating new ones.
            return subFragments[i]
        }
    }
}
