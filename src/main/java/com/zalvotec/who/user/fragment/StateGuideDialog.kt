/*
 * Shows a full-width, top-anchored dialog with a transparent background that places an icon at
 * pixel offsets and closes on any tap. The companion show() stores the two offsets in the
 * arguments bundle under keyHorizontal and keyVertical, and onCreate reads them back into the
 * margin fields. onCreateDialog sets the window background and gravity, and onActivityCreated then
 * widens the window. onCreateView inflates the layout and applies the offsets as the icon's left
 * and top margins, so the fields must be set before the view is built.
 */
package com.zalvotec.who.user.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalvotec.who.user.R

class StateGuideDialog: DialogFragment() {

    /**
     * Left margin in pixels for iv_icon; it stays 0 when the fragment has no arguments.
     */
    var horizontalMargin: Int = 0
    var verticalMargin: Int = 0

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window!!.apply {
            // Makes the window span the full width while its height fits the content; a missing
            // dialog or window throws through the !! calls.
            setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // With no arguments both margins stay 0, and Bundle.getInt also yields 0 for a missing
        // key.
        if (null != args) {
            this.horizontalMargin = args.getInt(keyHorizontal)
            this.verticalMargin = args.getInt(keyVertical)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp = attributes
                // Anchors the window at the top of the screen instead of centering it.
                lp.gravity = Gravity.TOP
                attributes = lp
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.state_guide_dialog, container, false)
        // A tap anywhere on the root view closes the dialog.
        root.setOnClickListener { dismiss() }

        root.findViewById<View>(R.id.iv_icon)!!
                .apply {
                    // The cast requires iv_icon to sit directly in a ConstraintLayout, or it
                    // throws ClassCastException.
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    // For example, show(40, 120, fm) gives the icon a left margin of 40 px and a
                    // top margin of 120 px, with no right or bottom margin.
                    lp.setMargins(horizontalMargin, verticalMargin, 0, 0)
                    layoutParams = lp
                }

        return root
    }

    companion object {
        const val keyHorizontal = "key_horizontal"
        const val keyVertical = "key_vertical"

        fun show(horizontal: Int, vertical: Int, fm: FragmentManager) {
            val dialog = StateGuideDialog()
            val args = Bundle()
            args.putInt(keyHorizontal, horizontal)
            args.putInt(keyVertical, vertical)
            dialog.arguments = args

            dialog.show(fm, "state_guide_dialog")
        }
    }
}
