/*
 * Base item view model for the home page's outer containers that ties an item to two app-wide
 * event sources while its view is on screen. Attaching registers it with ExposerHomeGameManager
 * and AppEventObserveManager, and detaching removes both, so events reach only attached items. A
 * data change is passed on to the root view and every descendant implementing
 * OnDataChangeListener, and sets dataChanged, which isExposed then requires. Subclasses fill their
 * views in bindData after calling super.
 */
package com.zalvotec.who.main.adapter.homegame

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvotec.common.core.base.listener.EventInterfaceContract.OnDataChangeListener
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.manager.ExposerHomeGameManager
import com.zalvotec.common.core.base.manager.HomeGameLifeCycle
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.log.WBLogger

/**
 *首页外层容器的viewholder
 *@param  context ctx
 */
abstract class AbstractViewBinder<T, R : ViewDataBinding> : BaseMvvmItemViewModel<T, R>,
    HomeGameLifeCycle, OnDataChangeListener {

    /**
     * Set to true by onChange; isExposed treats null the same as false.
     */
    var dataChanged: Boolean? = false

    open fun enableLifeCycle(): Boolean {
        return true
    }

    /**
     * Not open, so subclasses cannot turn exposure off.
     */
    fun enableExpose(): Boolean {
        return true
    }

    override fun onResumeByBack(frontIndex: Int, isBack: Boolean) {}

    /** 页面销毁时释放资源，子类按需覆写 */
    open fun release() {}

    /** item 被回收时调用，子类按需覆写 */
    open fun onViewRecycled() {}

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        ExposerHomeGameManager.getInstance().registerListener(this)
        AppEventObserveManager.getInstance().addOnDataChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        ExposerHomeGameManager.getInstance().unregisterListener(this)
        AppEventObserveManager.getInstance().removeOnDataChangeListener(this)
    }

    /**
     * Only forwards context to the base class; mContext reads it back on each access.
     */
    constructor(context: Context) : super(context) {

    }

    /** 构造时传入的 context */
    protected val mContext: Context
        get() = context

    /**
     * Delegates to bindData, so subclass overrides of bindData also run for onBind.
     */
    override fun onBind(viewHolder: MvvmViewHolder<T>, data: T, position: Int) {
        bindData(viewHolder, data, position)
    }

    /**
     * 绑定数据：保存 data / position 并刷新 binding；子类覆写后先调用 super 再填充视图
     */
    override fun bindData(holder: MvvmViewHolder<T>, data: T?, position: Int) {
        super.bindData(holder, data, position)
    }

    /**
     * Notifies the root first, then descendants depth-first with each parent before its children;
     * a root that is not a ViewGroup is the only view notified.
     */
    override fun onChange() {
        if (binding.root is ViewGroup) {
            val viewGroup = binding.root as ViewGroup
            if (viewGroup is OnDataChangeListener) {
                (viewGroup as OnDataChangeListener).onChange()
            }
            dispatchChildrenChange(viewGroup)
        } else {
            if (binding.root is OnDataChangeListener) {
                (binding.root as OnDataChangeListener).onChange()
            }
        }
        // Set even when no view implements the listener.
        dataChanged = true
    }

    /**
     * Example: for index 0 a view with no on-screen part (getGlobalVisibleRect false) passes the
     * check, while for any other index it must be at least partly visible; in both cases it must
     * also be VISIBLE and dataChanged must be true.
     */
    open fun isExposed(view: View, index: Int): Boolean {
        val rect = Rect()
        var heightCheck: Boolean
        if (index == 0) {
            heightCheck = !view.getGlobalVisibleRect(rect)
            WBLogger.d("LKKKK ---BaseHomeItemViewBinder ON_RESUME_BY_TAB ----$rect,  $heightCheck")
        } else {
            heightCheck = view.getGlobalVisibleRect(rect)
            WBLogger.d("LKKKK ---BaseHomeItemViewBinder ON_RESUME_BY_PAGE----$rect,  $heightCheck")
        }
        return view.visibility == View.VISIBLE && heightCheck && dataChanged == true
    }

    /**
     * 分发onChange事件
     */
    private fun dispatchChildrenChange(viewGroup: ViewGroup) {
        // An empty group returns at once; null children are skipped and nested ViewGroups are
        // walked recursively, so recursion depth follows the depth of the view tree.
        val childCount = viewGroup.childCount
        if (childCount == 0) {
            return
        }

        for (i in 0 until childCount) {
            val childAt = viewGroup.getChildAt(i) ?: continue
            if (childAt is OnDataChangeListener) {
                (childAt as OnDataChangeListener).onChange()
            }
            if (childAt is ViewGroup) {
                dispatchChildrenChange(childAt)
            }
        }
    }

}
