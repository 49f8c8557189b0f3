/*
 * Shows share scope options as a horizontal row of check boxes that behaves like a radio group,
 * with one option selected at a time. setData records the position of the first bean marked
 * checked; checking another row makes it the only checked bean, reports a click event and rebinds
 * all rows, while unchecking the selected row is undone. getSelectedIndex maps the stored position
 * back to the chosen bean's id.
 */
package com.zalvotec.who.voiceroom.feature.common.view

import android.annotation.SuppressLint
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
import unnamed.DensityUtils
import unnamed.TrackEventReporter

class RadioButtonSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter: InnerAdapter = InnerAdapter(context)
    /**
     * A position in adapter.dataSource, not an id; setData and the row listeners are the only
     * places that change it.
     */
    private var selectedIndex: Int = 0
    val itemRes: Int = R.layout.vr_select_share_scope_item

    /**
     * Returns the id of the selected bean, not its position; it falls back to 0 when the data set
     * is empty or shorter than selectedIndex.
     */
    fun getSelectedIndex(): Int {
        val item: ItemBean? = if (selectedIndex < adapter.dataSource.size) {
            adapter.dataSource[selectedIndex]
        } else {
            null
        }
        return item?.id ?: 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupLayout()
    }

    fun setData(list: List<ItemBean>) {
        // indexOfFirst returns -1 when no bean is checked, which is raised to 0, e.g. [false,
        // true, false] gives 1 and [false, false] gives 0.
        selectedIndex = list.indexOfFirst { it.isChecked }.coerceAtLeast(0)
        adapter.addFirstDataSet(list)
    }

    private fun setupLayout() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setLayoutManager(layoutManager)
        setAdapter(adapter)
    }

    inner class InnerAdapter(context: Context) : BaseAdapter<ItemBean>(context) {

        @SuppressLint("NotifyDataSetChanged")
        override fun bindDataToItemView(holder: BaseViewHolder, bean: ItemBean?, index: Int) {
            // A null bean leaves the row as it was last bound.
            if (bean == null) {
                return
            }
            val checkBox = holder.getView<View>(R.id.cb_radio_select_view) as CheckBox
            // Detaches any earlier listener first, so restoring isChecked from the bean does not
            // run the selection logic for a recycled row.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = bean.isChecked
            checkBox.text = bean.name

            val layoutParams = checkBox.layoutParams as FrameLayout.LayoutParams
            if (index == 0) {
                layoutParams.leftMargin = 0
            } else {
                layoutParams.leftMargin = DensityUtils.dpToPx(30)
            }
            // Assigning the params back requests a new layout, so the changed margin takes effect.
            checkBox.layoutParams = layoutParams

            // Checking a row makes it the single selection; the beans change here and the other
            // rows only show it after the posted refresh.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // index is the position captured at bind time; selectedIndex starts at the
                    // first bean checked in the data set, or 0 when none is.
                    selectedIndex = index

                    // Walks every bean so only the tapped position stays checked, and reports the
                    // click for that bean alone.
                    this@RadioButtonSelectorView.adapter.dataSource.forEachIndexed { i, item ->
                        if (i == index) {
                            item.isChecked = true
                            TrackEventReporter.reportGameClickType("click"
                            , item.name, "2000", "liveroom_party_set")
                        } else {
                            item.isChecked = false
                        }
                    }

                    // Posted so the full rebind runs after this check-change callback has
                    // returned; it redraws the previously checked row as unchecked.
                    this@RadioButtonSelectorView.post {
                        this@InnerAdapter.notifyDataSetChanged()
                    }
                } else if (index == selectedIndex) {
                    // The selected item cannot be unchecked directly
                    buttonView.isChecked = true
                }
            }
        }

        override fun getItemViewLayoutId(viewType: Int, data: ItemBean?): Int {
            return itemRes
        }
    }

    @Keep
    data class ItemBean(
        val id: Int,
        val name: String,
        var isChecked: Boolean
    )


    companion object {

        /**
         * Keeps the order of typeList and any repeats, e.g. typeList [2, 5, 0] with checkedIdList
         * [0] gives items for 2 and 0, only the second checked.
         */
        @JvmStatic
        fun buildItems(
            typeList: List<Int>,
            checkedIdList: List<Int>
        ): List<ItemBean> {
            // Only share scopes 0, 1 and 2 are shown
            return typeList
                .filter { it >= 0 && it < 3 }
                .map {
                    // Each kept scope gets its own fixed label; 2 takes the last branch because
                    // the filter removes every other value.
                    if (it == 0) {
                        ItemBean(it, "仅好友", checkedIdList.contains(it))
                    } else if (it == 1) {
                        ItemBean(it, "所有人", checkedIdList.contains(it))
                    } else {
                        ItemBean(it, "仅陌生人", checkedIdList.contains(it))
                    }
                }
        }
    }
}
