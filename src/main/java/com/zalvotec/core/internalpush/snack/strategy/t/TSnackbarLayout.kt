/*
 * Snackbar layout that supplies its layout resource through getLayoutId. Once inflation finishes,
 * it caches references to its child views so callers can fill them in. Every reference stays null
 * until onFinishInflate runs, and only contentLayout can be reassigned from outside.
 */
package com.zalvotec.core.internalpush.snack.strategy.t

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.core.internalpush.R
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBarLayout
import com.zalvotec.core.widget.RippleView

class TSnackbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseSnackBarLayout(context, attrs) {
    var contentLayout: ConstraintLayout? = null
    var messageView: TextView? = null
        private set
    var actionView: TextView? = null
        private set
    var titleTextView: TextView? = null
        private set
    var userIconView: ImageView? = null
        private set
    var pushRippleBackgroundView: RippleView? = null
        private set
    var rootBg: CardView? = null
        private set
    override fun getLayoutId(): Int {
        return R.layout.tsnackbar_layout_include
    }

    /**
     * super runs first, so the children from getLayoutId's layout are in place before the lookups
     * below.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each cast is to a non-null type, so a missing id, or a view of another type, throws here
        // during inflation instead of leaving the field null.
        contentLayout = findViewById<View>(R.id.content_layout) as ConstraintLayout
        messageView = findViewById<View>(R.id.snackbar_text) as TextView
        actionView = findViewById<View>(R.id.snackbar_action) as TextView
        titleTextView = findViewById<View>(R.id.snackbar_title) as TextView
        rootBg = findViewById<View>(R.id.root_bg) as CardView
        userIconView = findViewById<View>(R.id.snackbar_user_icon) as ImageView
        pushRippleBackgroundView = findViewById<View>(R.id.ripple_layout) as RippleView
    }
}
