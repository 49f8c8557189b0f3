package com.zalvotec.who.voiceroom.refactor.module.letter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvotec.who.voiceroom.R
import unnamed.LetterManager

/**
 * The letter entry of the room's resource drawer (DrawerViewHelper, resource 5): LetterManager
 * shows it while a letter waits, and a tap opens the letter list from the drawer's icon.
 */
class LetterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.letter_view, this, true)
        setOnClickListener { LetterManager.INSTANCE.openLetterList("sendmessage_icon") }
    }
}
