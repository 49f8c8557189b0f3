/*
 * Shows a horizontal row of check boxes in which any number of currency items can be checked at
 * once, and reports the ids of every checked item each time one is toggled. Items reach the
 * adapter through setData, usually built by buildItems from money config entries and a list of
 * already chosen ids. The ItemBean objects themselves hold the checked state: each row's listener
 * writes into its bean, and checkedIdList reads the beans back.
 */
package com.zalvotec.who.voiceroom.feature.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.core.adpter.BaseAdapter
import com.zalvotec.sdk.core.adpter.BaseViewHolder
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.PkConfigBean
import unnamed.DensityUtils
import unnamed.SkinManager

class CurrencySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyle) {

    private val adapter: ItemAdapter = ItemAdapter(context)

    private var onCheckedListener: ((typeList: List<Int>) -> Unit)? = null
    /**
     * Layout used for every row. It must contain a CheckBox with id cb_view whose parent is a
     * FrameLayout, because bindDataToItemView casts both.
     */
    var itemRes: Int = R.layout.vr_currency_selector_item

    /**
     * Built fresh on each read in data source order, e.g. beans (1, checked), (2, unchecked), (3,
     * checked) give [1, 3]; an empty data set gives an empty list.
     */
    val checkedIdList: List<Int>
        get() = adapter.dataSource.filter { it.isChecked }.map { it.id }

    /**
     * The layout manager and adapter are only attached here, so the view has to be inflated from
     * XML before rows can show.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupLayout()
    }

    fun setData(list: List<ItemBean>) {
        adapter.addFirstDataSet(list)
    }

    fun setOnCheckedListener(listener: ((typeList: List<Int>) -> Unit)?) {
        onCheckedListener = listener
    }

    private fun setupLayout() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setLayoutManager(layoutManager)
        setAdapter(adapter)
    }

    inner class ItemAdapter(context: Context) : BaseAdapter<ItemBean>(context) {

        override fun bindDataToItemView(holder: BaseViewHolder, data: ItemBean, position: Int) {
            SkinManager.getInstance().applySkinView(holder.itemView)

            val checkBox = holder.getView<View>(R.id.cb_view) as CheckBox
            checkBox.text = data.text
            // Clears the listener left by a recycled holder, so setting isChecked below does not
            // write into another row's bean or fire onCheckedListener.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = data.isChecked

            val lp = checkBox.layoutParams as FrameLayout.LayoutParams
            // The first row sits 18dp from the start and every later row 76dp after the previous
            // one.
            lp.leftMargin = if (position == 0) DensityUtils.dpToPx(18) else DensityUtils.dpToPx(76)

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                data.isChecked = isChecked

                // Runs after the bean is updated, so the list passed on already includes this
                // toggle.
                onCheckedListener?.invoke(this@CurrencySelectorView.checkedIdList)
            }
        }

        override fun getItemViewLayoutId(viewType: Int, data: ItemBean?): Int {
            return itemRes
        }
    }


    @Keep
    data class ItemBean(
        val id: Int,
        val text: String,
        var isChecked: Boolean
    )


    companion object {

        @JvmStatic
        fun buildItems(
            source: List<PkConfigBean.Money>,
            checkedIdList: List<Int>
        ): List<ItemBean> {
            // Each money type becomes the item id and its desc the label; an item starts checked
            // only if its type is in checkedIdList, e.g. types 1 and 2 with checkedIdList [2]
            // check only the second.
            return source.map {
                ItemBean(
                    it.type,
                    it.desc,
                    checkedIdList.contains(it.type)
                )
            }
        }
    }
}
