/*
 * Shows EquityConfig benefits in a three-column grid, where tapping any item reports a click event
 * and opens one route. setupView gives the adapter its layout, item factory and spacing.
 * showBenefits then supplies the data and the click listener. While the fragment is not yet added,
 * showBenefits reposts itself every 50 ms on the main thread and counts those attempts in
 * retryCount.
 */
package com.zalvotec.who.friend.fragment

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.EquityConfig
import com.zalvotec.who.friend.databinding.FragmentDaziBenefitsBinding
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import unnamed.ListUtils
import unnamed.RouteNavigator

/**
 * 权益列表Fragment
 */
class DaZiBenefitsFragment: BaseMvvmFragment<FragmentDaziBenefitsBinding, CommonViewModel>() {
    private val benefitsAdapter by lazy { MVVMAdapter<EquityConfig>(this.context) }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * All delayed retries share this count, and it is reset only when a call finds the fragment
     * added. Once it reaches MAX_RETRY_COUNT, later calls made while detached post nothing.
     */
    private var retryCount = 0
    private var lastSource: String? = ""

    override fun getContentViewId(): Int {
        return R.layout.fragment_dazi_benefits
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initViewObservable() {
    }

    override fun initLoading() {
    }

    override fun setupView(view: View) {
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
        recyclerView.layoutManager = layoutManager
        benefitsAdapter.setItemFactory(BenefitsItemProvider())
        recyclerView.adapter = benefitsAdapter
        // Leaves a 14 dp gap between columns, which SpaceBetweenDecoration splits in half between
        // the two neighbouring edges.
        recyclerView.addItemDecoration(SpaceBetweenDecoration(SPAN_COUNT, DensityUtils.dpToPx(14)))
    }

    fun showBenefits(benefits: List<EquityConfig>?, route: String?, source: String?) {
        lastSource = source
        // 尚未添加到页面时，延迟重试，最多重试MAX_RETRY_COUNT次
        if(!this.isAdded) {
            if(retryCount < MAX_RETRY_COUNT) {
                mainHandler.postDelayed({ showBenefits(benefits, route, source) }, 50)
                ++retryCount
            }
            return
        } else {
            retryCount = 0
        }

        // A null or empty list gives the adapter an empty data set and returns before the click
        // listener is set.
        if((benefits == null) || benefits.isEmpty()) {
            benefitsAdapter.addFirstDataSet(ListUtils.emptyList<EquityConfig>())
            return
        }
        benefitsAdapter.addFirstDataSet(benefits)

        // The clicked config and position are ignored, so every item reports the same event and
        // opens the same route.
        benefitsAdapter.setItemClickListener { v, config, position ->
            TrackEventReporter.reportDaziPopClick("权益按钮", source, "")
            RouteNavigator.navigate(this@DaZiBenefitsFragment.context, route)
        }
    }

    companion object {
        fun newInstance(): DaZiBenefitsFragment {
            return DaZiBenefitsFragment()
        }
        const val SPAN_COUNT = 3
        const val MAX_RETRY_COUNT = 10
    }

    class SpaceBetweenDecoration(private val spanCount: Int, private val spacing: Int): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // The column comes from the adapter position, which assumes each item takes one span.
            // With spacing 42 px, column 0 gets left 0 and right 21, column 1 gets 21 and 21, and
            // column 2 gets 21 and 0.
            val column = position % spanCount
            outRect.left = if(column == 0) 0 else spacing/2
            outRect.right = if(column == spanCount-1) 0 else spacing/2
        }
    }
}
