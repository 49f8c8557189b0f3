/*
 * Binds one row of a PK opponent search result, setting the reserve button state, the gender icon
 * and the name and room ID with the search text highlighted. bindData highlights every
 * case-insensitive match in the name through the KMP routine highlightMatches, but only the first
 * match in the room ID. The row can open the user's detail screen or send a PK reservation for the
 * bound uid. After a successful reservation the row updates its button and calls the
 * DismissListener given at construction.
 */
package com.zalvotec.who.voiceroom.item

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.CustomMatchBean
import com.zalvotec.who.voiceroom.bean.RoomPkSearchBean
import com.zalvotec.who.voiceroom.databinding.PkStartItemBinding

import java.util.Locale

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.HttpResultCallback
import unnamed.LiveServiceLocator
import unnamed.SchedulerProvider
import unnamed.UserSession

class PkStartItem(context: Context,val callback: DismissListener):
        BaseMvvmItemViewModel<RoomPkSearchBean, PkStartItemBinding>(
                context) {

    /**
     * Called after a successful reservation so the owner can close whatever shows this list.
     */
    interface DismissListener{
        fun dismiss()
    }

    val highlightColor = Color.parseColor("#21DB9E")

    /**
     * Hands this item to the layout binding so the layout can use its members.
     */
    override fun onBindingCreated() {
        binding.setItem(this)
    }

    override fun bindData(holder: MvvmViewHolder<RoomPkSearchBean>?,bean: RoomPkSearchBean?,position: Int) {
        super.bindData(holder, bean, position)
        if(bean != null){

            // The button is enabled only for state 1; state 2 shows "not live yet" and hides the
            // ripple, and any other state shows the reserve label but stays disabled.
            binding.joinBtn.isEnabled = bean.reserveBtnState == 1
            if(bean.reserveBtnState == 2){
                binding.joinBtn.text = "暂未开播"
            }else {
                binding.joinBtn.text = "预约PK"
            }
            if(bean.reserveBtnState ==2){
                binding.rippleView.visibility = View.GONE
            }else{
                binding.rippleView.visibility = View.VISIBLE
            }
            // The name is lowercased too, so name matching ignores case, while the room ID is
            // matched as is against the lowercased search text.
            val lowerCaseSearch = bean.searchText.lowercase(Locale.ROOT)
            if(bean.userName!!.lowercase(Locale.ROOT).contains(lowerCaseSearch)){
                val spannableStringBuilder = SpannableStringBuilder(bean.userName)
                val matchBackgroundColor = ForegroundColorSpan(highlightColor)
                // Match offsets come from the lowercased copy but are applied to the builder that
                // holds the name in its original case.
                val lowerCaseName = bean.userName!!.lowercase(Locale.ROOT)
                highlightMatches(lowerCaseName,lowerCaseSearch,spannableStringBuilder,matchBackgroundColor)
                binding.nameTv.text = spannableStringBuilder
            }else{
                binding.nameTv.text= bean.userName
            }
            if(bean.roomId?.contains(lowerCaseSearch) == true){
                val spannableStringBuilder = SpannableStringBuilder(bean.roomId)
                val matchBackgroundColor = ForegroundColorSpan(highlightColor)
                // Only the first occurrence is highlighted. The span is set before the prefix is
                // inserted, so the insert shifts it; roomId "12345" with search "34" gets span
                // [2,4), which becomes [7,9) after the 5-character prefix.
                val startIndex = bean.roomId!!.indexOf(lowerCaseSearch)
                spannableStringBuilder.setSpan(matchBackgroundColor,startIndex,
                        startIndex+lowerCaseSearch.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.insert(0,"房间ID：")
                binding.numTv.text = spannableStringBuilder
            }else{
                binding.numTv.text = "房间ID：${bean.roomId}"
            }
            // Any gender other than "f", null included, shows the male icon.
            if (bean.gender == "f") {
                binding.sexIv.setImageResource(com.zalvotec.business.base.R.drawable.female_icon)
            } else { binding.sexIv.setImageResource(com.zalvotec.business.base.R.drawable.male_icon) }
        }

    }

    // KMP search: highlights every non-overlapping occurrence of pattern in text
    fun highlightMatches(text: String, pattern: String,
                                 spannableStringBuilder: SpannableStringBuilder,
                                 matchBackgroundColor: ForegroundColorSpan) {
        val textLength = text.length
        val patternLength = pattern.length
        // lps[k] is the length of the longest proper prefix of pattern[0..k] that is also its
        // suffix; "abab" gives [0,0,1,2].
        val lps = IntArray(patternLength)

        var prevLpsLength = 0
        var index = 1

        while (index < patternLength) {
            while (prevLpsLength > 0 && pattern[prevLpsLength] != pattern[index]) {
                prevLpsLength = lps[prevLpsLength - 1]
            }

            if (pattern[prevLpsLength] == pattern[index]) {
                prevLpsLength++
            }

            lps[index] = prevLpsLength
            index++
        }

        var i = 0
        var j = 0

        // On a mismatch j falls back through lps instead of restarting, so i never moves backward.
        // For text "abcab" and pattern "ab", spans land on [0,2) and [3,5).
        while (i < textLength) {
            while (j > 0 && text[i] != pattern[j]) {
                j = lps[j - 1]
            }

            if (text[i] == pattern[j]) {
                j++
            }

            if (j == patternLength) {
                // Found a match, highlight it
                spannableStringBuilder.setSpan(
                        CharacterStyle.wrap(matchBackgroundColor),
                        i - patternLength + 1,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Resetting to 0 instead of lps[j-1] keeps matches from overlapping: "aaaa" with
                // "aa" gives [0,2) and [2,4).
                j = 0
            }

            i++
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pk_start_item
    }

    fun openUserDetail(){
        // The context must be an Activity, and 1000 is the request code that the result comes back
        // under.
        ARouter.getInstance().build("/user/showUserDetail")
                .withString("uid", data.uid).navigation(context as Activity,1000)
    }

    fun reserveMatch(){
        // Reserves a PK between the signed-in user and this row's uid.
        LiveServiceLocator.getLiveService().reservePk(UserSession.getUid(),data.uid).compose(SchedulerProvider.applySchedulers())
                .subscribe(object : HttpResultCallback<CustomMatchBean>(){
                    // Exceptions and failures leave the button and dialog as they are.
                    override fun onException(throwable: Throwable) {

                    }

                    override fun onFail(code: Int, message: String?, customMatchBean: CustomMatchBean?) {
                    }

                    override fun onSuccess(data: CustomMatchBean?, message: String?) {
                        // The button is disabled only when the reply reports reserveState 1, and
                        // enabled for any other state or a null body.
                        binding.joinBtn.isEnabled = !(data != null && data.reserveState == 1)
                        callback.dismiss()
                    }

                })
    }
}
