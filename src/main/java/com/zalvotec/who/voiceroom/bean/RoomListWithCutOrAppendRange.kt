package com.zalvotec.who.voiceroom.bean

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

data class RoomListWithCutOrAppendRange(
    // 刷新导致列表长度减少的范围
    var cutByInvalidateRange:Pair<Int, Int> = -1 to -1,
    // 刷新或 loadMore导致列表长度增加的范围
    var appendRange:Pair<Int, Int> = -1 to -1,
    // 用于判断数据是否已经发生变化
    var dataTimeStamp:Long = System.currentTimeMillis(),

    // 实际的列表数据
    val list: MutableList<Room> = ArrayList()
){

    private fun notifyDataSetChangedInternal(adapter:RecyclerView.Adapter<*>){

        if(appendRange.isNegative()){
            // A negative range means the list shrank, so items are removed from its second index
            // with the negated size as count.
            adapter.notifyItemRangeRemoved(appendRange.second, -(appendRange.getSize()))
        }else{
            if(appendRange.isPositive()){
                adapter.notifyItemRangeInserted(appendRange.first, appendRange.getSize())
            }
        }

        // Positions that survived a shrinking refresh still hold new data, so they are rebinded as
        // changed.
        if(cutByInvalidateRange.isPositive()){
            adapter.notifyItemRangeChanged(cutByInvalidateRange.first, cutByInvalidateRange.getSize())
        }
    }

    /**
     * Does nothing when the pager or its adapter is null.
     */
    fun notifyDataSetChanged(pager: ViewPager2?) {
        pager?.adapter?.let { notifyDataSetChangedInternal(it) }
    }

    /**
     * Call after notifying, so the same ranges are not applied twice.
     */
    fun resetRange(){
        cutByInvalidateRange = -1 to -1
        appendRange = -1 to -1
    }
}

/** Items from first to second; negative when the range runs backwards (the list got shorter). */
private fun Pair<Int, Int>.getSize() = second - first

/** A real range (not the -1 to -1 "none") that adds items. */
private fun Pair<Int, Int>.isPositive() = first >= 0 && getSize() > 0

/** A real range that removes items. */
private fun Pair<Int, Int>.isNegative() = second >= 0 && getSize() < 0
