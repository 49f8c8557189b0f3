/*
 * Shows interaction filters as a single-choice list and reports the chosen one through
 * onItemSelected. setFiltersAndSelect replaces the filters and picks the starting row by type. A
 * tap on a row moves selectedIndex there, redraws every row and then calls the callback. The
 * selected row gets a bold title and a visible checkbox.
 */
package com.zalvotec.who.friend.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.InteractionFilter
import unnamed.SkinManager
import unnamed.setOnDebouncedClick
import unnamed.gone
import unnamed.visible

class InteractFilterAdapter : RecyclerView.Adapter<InteractFilterAdapter.InteractFilterHolder>() {
    private val filters: MutableList<InteractionFilter> = mutableListOf()
    /**
     * A position in filters, not a filter type.
     */
    private var selectedIndex = 0
    var onItemSelected: ((selectedIndex: Int, selected: InteractionFilter) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setFiltersAndSelect(filters: List<InteractionFilter>, selectedType: Int) {
        this.filters.clear()
        this.filters.addAll(filters)
        // indexOfFirst gives -1 when no filter has selectedType, so no row is drawn as selected
        // until a tap.
        selectedIndex = this.filters.indexOfFirst { it.type == selectedType }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: InteractFilterHolder, position: Int) {
        val filter = filters[position]
        // In light mode the selected title is dark and bold and the others grey and regular; in
        // dark mode every title gets the same colour and only the weight marks the selection.
        if (SkinManager.getInstance().isLightMode) {
            ImageLoader.loadUrl(holder.icon.context, filter.icon, holder.icon)
            if (selectedIndex == position) {
                holder.title.setTextColor(Color.parseColor("#000000"))
                holder.title.typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.title.setTextColor(Color.parseColor("#666660"))
                holder.title.typeface = Typeface.DEFAULT
            }
        } else {
            ImageLoader.loadUrl(holder.icon.context, filter.icon, holder.icon)
            holder.title.setTextColor(Color.parseColor("#FFFFFF"))
            if (selectedIndex == position) {
                holder.title.typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.title.typeface = Typeface.DEFAULT
            }
        }
        holder.title.text = filter.text
        if (selectedIndex == position) {
            holder.checkbox.visible()
        } else {
            holder.checkbox.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractFilterHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_interact_filter, parent, false)
        return InteractFilterHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class InteractFilterHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val icon: ImageView = itemView.findViewById(R.id.icon)!!
        val title: TextView = itemView.findViewById(R.id.title)!!
        val checkbox: ImageView = itemView.findViewById(R.id.checkbox)!!

        init {
            root.setOnDebouncedClick {
                // layoutPosition is the row as currently laid out; notifyDataSetChanged then
                // redraws both the old and the new selected rows before the callback gets the
                // index and its filter.
                selectedIndex = layoutPosition
                notifyDataSetChanged()
                onItemSelected?.invoke(selectedIndex, filters[selectedIndex])
            }
        }
    }
}
