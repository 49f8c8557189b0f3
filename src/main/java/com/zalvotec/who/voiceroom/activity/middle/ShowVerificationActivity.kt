package com.zalvotec.who.voiceroom.activity.middle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalvotec.who.voiceroom.bean.auction.VerificationTip
import com.zalvotec.who.voiceroom.refactor.module.pendingCallback
import com.zalvotec.who.voiceroom.refactor.module.showVerificationDialog

/**
 * Asks an admin-action verification when the page that needs it is not in the foreground
 * (SpecialOperations opens this page then and keeps the answer's callback in pendingCallback):
 * the same dialog over this page; the answer goes to the kept callback and the page closes.
 */
class ShowVerificationActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tip = intent.getSerializableExtra(EXTRA_TIP) as? VerificationTip
        if (tip == null) {
            finish()
            return
        }
        showVerificationDialog(this, tip) { canAction ->
            val callback = pendingCallback
            pendingCallback = null
            callback?.invoke(canAction)
            finish()
        }
    }

    companion object {
        private const val EXTRA_TIP = "verificationTip"

        @JvmStatic
        fun start(context: Context, tip: VerificationTip) {
            val intent = Intent(context, ShowVerificationActivity::class.java).putExtra(EXTRA_TIP, tip)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
