/*
 * Dialog that lists relation types for a user in a two-column grid and submits the chosen one as
 * soon as it is tapped. Builder fills an IntimacyApproveInfoBean with the list, user id and icon,
 * and createContentView reads it to fill the adapter. submitApprove sends the user id and the
 * tapped position. It then hands the outcome to the hosting ChatFragment or TempGroupChatActivity,
 * whichever applies, and dismisses on success or on server failure.
 */
package com.zalvotec.who.friend.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.zalvotec.common.psm.common.bean.IntimacyApproveBean
import com.zalvotec.common.psm.common.bean.IntimacyApproveInfoBean
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.activity.TempGroupChatActivity
import com.zalvotec.who.friend.adapter.IntimacyApproveItem
import java.util.concurrent.TimeUnit
import unnamed.FriendChatApiClient
import unnamed.DensityUtils
import unnamed.HttpResultCallback
import unnamed.ItemViewFactory
import unnamed.SchedulerProvider2
import unnamed.SkinManager
import unnamed.AppToastUtil
import com.jakewharton.rxbinding.view.RxView

/**
 * 关系认证界面
 */
class IntimacyApproveDialogFragment : BaseDialogFragment<IntimacyApproveInfoBean>() {

    /**
     * Set in initRecyclerView during createContentView; touching it before the content view exists
     * throws.
     */
    private lateinit var mIntimacyAdapter: MVVMAdapter<IntimacyApproveBean>
    
    /**
     * Adapter position of the last tapped item. submitApprove sends it and also passes it on for
     * the 28506 follow-up.
     */
    var selectedPosition = 0

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_intimacy_approve, viewGroup)
        SkinManager.getInstance().applySkin(view)
        initRecyclerView(view!!)
        initCloseButton(view)
        return view
    }

    private fun initRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)!!
        mIntimacyAdapter = MVVMAdapter(context)
        mIntimacyAdapter.setCloseDefaultGridLayoutManager(true)//关闭默认布局管理器
        mIntimacyAdapter.setItemFactory(object : ItemViewFactory<IntimacyApproveBean> {
            override fun createViewModel(context: Context?, raw: ViewGroup?, viewType: Int): BaseItemViewModel<*> {
                // Each item gets its own callback that records the position and submits right
                // away, so there is no separate confirm step.
                return IntimacyApproveItem(context, object : IntimacyApproveItem.RelationCallback {
                    override fun onRelationSelected(position: Int) {
                        selectedPosition = position
                        submitApprove()
                    }
                })
            }

            override fun getItemViewType(position: Int, item: IntimacyApproveBean?): Int {
                return 0//此处不需要传值
            }
        })
        recyclerView.adapter = mIntimacyAdapter

        //设置网格布局
        val size = params?.relationCertificationInfoList?.size ?: 0
        // size is captured once from params, so the span rule reflects the initial list and not
        // later adapter changes.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With an odd count, the first item takes both columns so the rest pair up evenly.
                // For example, 5 items give one full-width row and then two rows of two, while 4
                // items give two rows of two.
                return if (size % 2 == 1 && position == 0) {
                    2
                } else {
                    1
                }
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // If the fragment has lost its context, the offsets are left unchanged.
                val context = context ?: return
                // Each item gets 2 dp on both sides, which makes 4 dp between neighbours, and 26
                // dp below as row spacing.
                outRect.left = DensityUtils.dip2px(context, 2f)
                outRect.right = DensityUtils.dip2px(context, 2f)
                outRect.bottom = DensityUtils.dip2px(context, 26f)
                outRect.top = 0
            }
        })

        // A missing list shows an empty grid rather than failing.
        val dataList = params?.relationCertificationInfoList ?: emptyList()
        mIntimacyAdapter.addFirstDataSet(dataList)

    }

    private fun initCloseButton(view: View?) {
        val iv_close_button = view?.findViewById<ImageView>(R.id.iv_close)
        if (iv_close_button != null) {
            // Only the first click in each 500 ms window dismisses, so rapid taps don't call
            // dismiss repeatedly.
            RxView.clicks(iv_close_button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                dismiss()
            }
        }

    }

    fun submitApprove() {
        // The position is sent as a decimal string, so 3 becomes "3". This requires params to have
        // been set by the builder.
        FriendChatApiClient.getApi().sendPartnerCertification(params.userId, selectedPosition.toString())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(object : HttpResultCallback<JsonElement?>() {
                    // Network exceptions show a toast only while attached and leave the dialog
                    // open, unlike onSuccess and onFail, which dismiss.
                    override fun onException(throwable: Throwable) {
                        if (context != null) {
                            AppToastUtil.show(getString(com.zalvotec.sdk.pay.R.string.network_connect_error))
                        }
                    }

                    override fun onSuccess(data: JsonElement?, msg: String?) {
                        // The parent fragment takes precedence, and the activity is checked only
                        // when the dialog is not hosted in a ChatFragment. If neither matches, the
                        // dialog just closes.
                        if (parentFragment is ChatFragment) {
                            (parentFragment as ChatFragment).showIntimacyDialog()
                        } else if (context is TempGroupChatActivity) {
                            (context as TempGroupChatActivity).dismissRelationPanel()
                        }
                        dismiss()
                    }

                    override fun onFail(errorCode: Int, msg: String?, obj: JsonElement?) {
                        when (errorCode) {
                            // 28506 carries a payload that the host uses to show a follow-up
                            // dialog for the same user and position. A null payload skips that
                            // step and only dismisses.
                            28506 -> {
                                if (obj != null) {
                                    // fails when the payload is not a JSON object
                                    obj.asJsonObject
                                    if (parentFragment is ChatFragment) {
                                        (parentFragment as ChatFragment).showApproveDialog(params.userId, obj, selectedPosition)
                                    } else if (context is TempGroupChatActivity) {
                                        (context as TempGroupChatActivity).showIntimacyDialog(params.userId, obj, selectedPosition)
                                    }
                                }
                            }
                            else -> {
                                if (context != null) {
                                    // Falls back to the generic network error text when the server
                                    // sends no message.
                                    val showMsg = msg ?: getString(com.zalvotec.sdk.pay.R.string.network_connect_error)
                                    AppToastUtil.show(showMsg)

                                }
                            }
                        }
                        // Every failure code, including 28506, closes this dialog.
                        dismiss()
                    }
                })
    }


    /**
     * Each builder starts from a fresh IntimacyApproveInfoBean. The setters write into it and
     * return the builder for chaining.
     */
    class Builder(context: Context?, manager: FragmentManager?) : DialogBuilder<IntimacyApproveDialogFragment, Builder, IntimacyApproveInfoBean>(context, manager) {

        override fun createParams(): IntimacyApproveInfoBean {
            return IntimacyApproveInfoBean()
        }

        override fun createFragment(): IntimacyApproveDialogFragment {
            return IntimacyApproveDialogFragment()
        }

        override fun self(): Builder {
            return this
        }

        fun setCertificationList(certificationList: List<IntimacyApproveBean>?): Builder {
            params.relationCertificationInfoList = certificationList
            return this
        }

        fun setUserId(userId: String): Builder {
            params.userId = userId
            return this
        }

        fun setUserIcon(userIcon: String): Builder {
            params.userIcon = userIcon
            return this
        }
    }

    companion object Factory {
        /**
         * Entry point for callers; it returns a new Builder bound to the given context and
         * fragment manager.
         */
        fun builder(context: Context?, manager: FragmentManager?): Builder {
            return Builder(context, manager)
        }
    }


}
