/*
 * Volume dialog for SooFun games. The seek bars start at the saved levels clamped to 0..10. Each
 * change is saved to UserInfoSPManager and then pushed to the game through
 * SooFunManager.syncVolumes.
 */
package com.zalvotec.core.soofun.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvotec.core.dialog.BaseDialogFragment
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.soofun.databinding.SoofunVolumeSettingDialogBinding
import com.zalvotec.core.soofun.h5game.H5GameVolumeDialogFragment
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment
import unnamed.DensityUtils
import unnamed.SkinManager

/**
 * SooFun 游戏音量弹窗：与 H5 游戏音量弹窗同一布局，保存 SooFun 的音乐/音效音量并同步给游戏页面。
 */
class SooFunVolumeDialogFragment : BaseDialogFragment() {
    private var binding: SoofunVolumeSettingDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A tap outside the dialog closes it.
        return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SoofunVolumeSettingDialogBinding.inflate(inflater, container, false)
        // The binding is kept so onViewCreated can set up the seek bars and onDestroyView can
        // unhook them.
        return binding.apply { this@SooFunVolumeDialogFragment.binding = this }.root
    }

    override fun onDestroyView() {
        // Listeners are removed first, so no seek callback can save or sync volumes after the view
        // is gone.
        binding?.apply {
            seekBarMusic?.setOnSeekBarChangeListener(null)
            seekBarSound?.setOnSeekBarChangeListener(null)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            decorView.setPaddingRelative(0, 0, 0, 0)
            attributes = attributes.apply {
                // The dialog is 80% of the screen width, so a 1080 px wide screen gives an 864 px
                // dialog.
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
                // The stored value is clamped for display, so a saved 12 shows as 10 and a saved
                // -1 shows as 0.
                progress = sp.sooFunVolumeMusic.coerceIn(0, 10)
                // Each change saves one level and then syncs both levels to the game.
                setOnSeekBarChangeListener(H5GameVolumeDialogFragment.VolumeSeekListener {
                    sp.setSooFunVolumeMusic(it); SooFunManager.syncVolumes()
                })
            }
            seekBarSound?.apply {
                progress = sp.sooFunVolumeSound.coerceIn(0, 10)
                setOnSeekBarChangeListener(H5GameVolumeDialogFragment.VolumeSeekListener {
                    sp.setSooFunVolumeSound(it); SooFunManager.syncVolumes()
                })
            }
        }
    }

    /**
     * No builder is returned here; the content is the binding inflated in onCreateView.
     */
    override fun build(builder: AbsBaseDialogFragment.DialogViewBuilder?): AbsBaseDialogFragment.DialogViewBuilder? = null
}
