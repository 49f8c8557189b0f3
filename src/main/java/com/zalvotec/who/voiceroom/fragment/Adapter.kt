/*
 * Shows a growing list of chat messages in a RecyclerView, with each row being a single TextView.
 * Callers append through addMessage, which adds to the shared list and announces only the new last
 * row. Binding colors the sender prefix translucent white and the message body solid white.
 */
package com.zalvotec.who.voiceroom.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.Msg

class Adapter(val data: MutableList<Msg>) : RecyclerView.Adapter<Adapter.VH>() {

    override fun getItemCount(): Int {
        return data.size

    }

    fun addMessage(msg: Msg) {
        data.add(msg)
        // Only the new last index is announced, so existing rows are not rebound; editing data
        // directly from outside skips any notification.
        notifyItemInserted(data.size - 1)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val msg = data[position]
        val spannableStringBuilder = SpannableStringBuilder()
        val tips = msg.username + "："
        spannableStringBuilder.append(tips)
        // The prefix span covers 0 until tips.length; for username "Al" the prefix is three
        // characters long, so the body span starts at 3.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#A6FFFFFF")),
            0,
            tips.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A null body renders as the bare prefix.
        val msgStr = msg.msg ?: ""
        spannableStringBuilder.append(msgStr)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.WHITE),
            tips.length,
            tips.length + msgStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This cast throws unless the inflated row layout's root is a TextView.
        val textView = holder.itemView as TextView
        textView.text = spannableStringBuilder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.wander_chat_item, parent, false)
        return VH(itemView)
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
