/*
 * Shows a dialog with two volume sliders, one for H5 game music and one for sound effects. Each
 * slider starts at the value read from UserInfoSPManager, clamped to 0..10. A change is sent to
 * H5GameManager only when the user releases a thumb they have dragged. Listeners are attached in
 * onViewCreated and removed in onDestroyView before the binding is dropped.
 */
package com.zalvotec.core.soofun.h5game

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.zalvotec.core.dialog.BaseDialogFragment
import com.zalvotec.core.soofun.databinding.SoofunVolumeSettingDialogBinding
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment
import unnamed.DensityUtils
import unnamed.SkinManager

class H5GameVolumeDialogFragment : BaseDialogFragment() {
    private var binding: SoofunVolumeSettingDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A tap on the dimmed area outside the window dismisses the dialog.
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SoofunVolumeSettingDialogBinding.inflate(inflater, container, false)
        return binding.apply { this@H5GameVolumeDialogFragment.binding = this }.root
    }

    override fun onDestroyView() {
        binding?.apply {
            // The listeners are cleared while the binding still exists, so the bars stop calling
            // back once the fragment has released its view.
            seekBarMusic?.setOnSeekBarChangeListener(null)
            seekBarSound?.setOnSeekBarChangeListener(null)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 80% of the screen width, height wraps the content
            decorView.setPaddingRelative(0, 0, 0, 0)
            attributes = attributes.apply {
                // For example, a 1080 px wide screen gives a 864 px wide window.
                width = (DensityUtils.screenWidth(requireActivity()) * 0.8f).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.5f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SkinManager.getInstance().applySkinView(view)

        binding?.lifecycleOwner = viewLifecycleOwner
        val sp = UserInfoSPManager.getInstance()
        binding?.apply {
            seekBarMusic?.apply {
                // Out-of-range stored values are clamped before display, so 15 shows as 10 and -2
                // shows as 0.
                progress = sp.h5GameVolumeMusic.coerceIn(0, 10)
                bindSeekBarListener(this) { H5GameManager.setBgVolume(it) }
            }
            seekBarSound?.apply {
                progress = sp.h5GameVolumeSound.coerceIn(0, 10)
                bindSeekBarListener(this) { H5GameManager.setSoundVolume(it) }
            }
        }
    }

    override fun build(builder: AbsBaseDialogFragment.DialogViewBuilder?): AbsBaseDialogFragment.DialogViewBuilder? = null

    fun bindSeekBarListener(seekBar: SeekBar, onChanged: (Int) -> Unit) {
        seekBar.setOnSeekBarChangeListener(VolumeSeekListener(onChanged))
    }

    // Reports the progress only after the user has dragged the thumb and released it
    class VolumeSeekListener(private val onChanged: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        /**
         * Holds whether the latest progress change came from the user. A change made in code sets
         * it to false, so that change is never reported.
         */
        private var changed = false
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            changed = fromUser
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
        /**
         * For example, if the user drags from 3 to 7 and releases, onChanged gets 7 once and the
         * flag resets. Touching and releasing without moving the thumb reports nothing.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (changed) {
                // A null bar is reported as volume 0.
                onChanged.invoke(seekBar?.progress ?: 0)
                changed = false
            }
        }
    }
}
