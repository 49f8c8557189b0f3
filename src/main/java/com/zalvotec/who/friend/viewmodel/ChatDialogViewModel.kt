/*
 * Supplies the chat panel's quick messages and emoji list. Quick messages come from a stored JSON
 * string when one exists and otherwise from a string-array resource, and both lazy values are
 * computed once per ViewModel instance.
 */
package com.zalvotec.who.friend.viewmodel

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel
import com.zalvotec.common.core.base.vm.repository.BaseRepository
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.emoji.data.EmojiBean
import com.zalvotec.who.friend.R
import unnamed.EmojiRegistry
import unnamed.GsonProvider

class ChatDialogViewModel : BaseMvvmViewModel<BaseRepository>() {

    private val defaultQuickMsgList: List<String> by lazy {
        WBContext.getContext().resources.getStringArray(R.array.str_array_chat_dialog_quick_msg).toList()
    }

    // Saved quick messages override the bundled defaults
    val quickMsgList: List<String> by lazy {
        val json = UserInfoSPManager.getInstance().bubbleChatQuickMsg
        // An empty stored string falls back to the defaults; otherwise the JSON is parsed as a
        // string list, and the !! throws if parsing yields null.
        if (TextUtils.isEmpty(json)) defaultQuickMsgList else GsonProvider.getGson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)!!
    }

    /**
     * Each read copies the registry's emojis into a new list.
     */
    val emojiList: List<EmojiBean>
        get() = EmojiRegistry.v3Emojis.toList()
}
