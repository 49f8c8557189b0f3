/*
 * Keeps the prize list and the dismiss callback in plain fields set by chained calls, then shows
 * itself through the fragment manager given to create. onCreateView reads the list once to choose
 * between the empty image and a list with a single row type, and onDismiss runs the callback after
 * the base dismissal.
 */
package com.zalvotec.who.voiceroom.feature.spirit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.who.voiceroom.bean.FloaterDropEndBean
import com.zalvotec.who.voiceroom.databinding.DialogSpiritPrizeBinding
import com.zalvotec.who.voiceroom.item.SpiritPrizeItem
import unnamed.ItemViewFactory

/**
 * The meteor-shower prize dialog shown when a drop round ends: the prizes caught (SpiritPrizeItem rows), or the empty
 * image when there are none. SpiritComponent builds it: create(..).setDismissListener {}.setPrizeList(list).show().
 */
class SpiritPrizeDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun create(context: Context, fragmentManager: FragmentManager): SpiritPrizeDialogFragment {
            val dialog = SpiritPrizeDialogFragment()
            dialog.fragmentManager2 = fragmentManager
            return dialog
        }
    }

    private var fragmentManager2: FragmentManager? = null
    private var dismissListener: (() -> Unit)? = null
    private var prizeList: List<FloaterDropEndBean.PrizeBean>? = null

    fun setDismissListener(listener: () -> Unit): SpiritPrizeDialogFragment {
        dismissListener = listener
        return this
    }

    /**
     * Call this before show, because the list is read only when the view is created; setting it on
     * a dialog already shown does not change its rows.
     */
    fun setPrizeList(list: List<FloaterDropEndBean.PrizeBean>?): SpiritPrizeDialogFragment {
        prizeList = list
        return this
    }

    fun show(): SpiritPrizeDialogFragment {
        // If the fragment was built without create, fragmentManager2 is null and nothing is shown;
        // the tag names the dialog in that manager.
        fragmentManager2?.let { show(it, "SpiritPrizeDialogFragment") }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSpiritPrizeBinding.inflate(inflater, container, false)
        binding.setFragment(this)
        val list = prizeList
        // A null list and an empty list both show the empty image and hide the list, as for a
        // round where no prize was caught.
        binding.emptyIv.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.prizeRv.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!list.isNullOrEmpty()) {
            val adapter = MVVMAdapter<FloaterDropEndBean.PrizeBean>(requireContext())
            adapter.setItemFactory(object : ItemViewFactory<FloaterDropEndBean.PrizeBean> {
                override fun createViewModel(context: Context?, parent: ViewGroup?, viewType: Int): BaseItemViewModel<*> =
                    SpiritPrizeItem(context!!)

                // Every prize uses view type 0, so each row is a SpiritPrizeItem.
                override fun getItemViewType(position: Int, item: FloaterDropEndBean.PrizeBean?): Int = 0
            })
            binding.prizeRv.layoutManager = LinearLayoutManager(requireContext())
            binding.prizeRv.adapter = adapter
            adapter.addFirstDataSet(list)
        }
        return binding.root
    }

    /** The title view's click (DialogSpiritPrizeBindingImpl). */
    fun close() {
        // Dismissing with state loss allowed lets the close tap work even after the host has saved
        // its state; onDismiss still runs the listener.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, for the close tap and for other dismissals of the dialog;
        // with no listener set, nothing runs.
        dismissListener?.invoke()
    }
}
