/*
 * A RecyclerView that shows a list of ItemBean texts in a four-column grid with vertical spacing
 * around each cell, and passes taps on a cell to an outside listener. Its layout manager, spacing
 * decoration and adapter are attached only in onFinishInflate, so the view expects to be inflated
 * from XML. Data goes from setData into the adapter, and each cell's text is set from its bean.
 */
package com.zalvotec.who.voiceroom.feature.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.core.adpter.BaseAdapter
import com.zalvotec.sdk.core.adpter.BaseViewHolder
import com.zalvotec.who.voiceroom.R
import unnamed.DensityUtils

@StabilityInferred(parameters = 0)
class ThemeIntroDescRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Read on every tap, so it can be set before or after setup; taps are ignored while it is
     * null.
     */
    private var itemClickListener: ItemClickListener<ItemBean>? = null

    private val adapter = ItemAdapter(context)

    /**
     * ItemAdapter reads this for every cell it inflates, so change it before data is bound.
     */
    var itemRes = R.layout.theme_intro_desc_item_view

    private fun setupRecyclerView() {
        layoutManager = GridLayoutManager(context, 4)
        // Each cell gets 6dp above and 6dp below, so two rows sit 12dp apart.
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = DensityUtils.dp2px(context, 6f)
                outRect.bottom = DensityUtils.dp2px(context, 6f)
            }
        })
        setAdapter(adapter)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<ItemBean> {
            override fun onClick(view: View, bean: ItemBean?, position: Int) {
                // A tap on a null bean is dropped instead of being passed on.
                bean?.let {
                    itemClickListener?.onItemClick(it, position)
                }
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // All wiring is done here, after the view's children are inflated.
        setupRecyclerView()
    }

    fun setData(data: List<ItemBean>) {
        adapter.addFirstDataSet(data)
    }

    fun setItemClickListener(listener: ItemClickListener<ItemBean>) {
        itemClickListener = listener
    }

    interface ItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    inner class ItemAdapter(context: Context) : BaseAdapter<ItemBean>(context) {
        override fun bindDataToItemView(holder: BaseViewHolder?, bean: ItemBean?, i: Int) {
            // Binding stops if the holder is null or the layout has no tv_desc.
            val view = holder?.getView<TextView>(R.id.tv_desc) ?: return
            // A null bean clears the cell, because TextView shows null text as empty.
            view.text = bean?.text
        }

        override fun getItemViewLayoutId(viewType: Int, data: ItemBean?): Int {
            return itemRes
        }

    }

    @Keep
    @StabilityInferred(parameters = 1)
    data class ItemBean(val text: String)
}
