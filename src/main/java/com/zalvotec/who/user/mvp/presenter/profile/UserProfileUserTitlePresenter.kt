/*
 * Presenter for the profile title section: it creates a UserProfileUserTitleView, forwards
 * TitleInfo to it, and passes it a seal icon URL with a click callback, and both calls do nothing
 * while contentView is null.
 */
package com.zalvotec.who.user.mvp.presenter.profile

import android.content.Context
import android.view.ViewGroup
import com.zalvotec.who.user.bean.TitleInfo
import com.zalvotec.who.user.mvp.view.profile.UserProfileUserTitleView
import unnamed.ViewPresenter

/**
 * 用户主页-称号
 */
class UserProfileUserTitlePresenter(context: Context, parent: ViewGroup) :
    ViewPresenter<UserProfileUserTitleView, TitleInfo>(context, parent) {
    override fun getLayoutId() = 2

    override fun createView() = UserProfileUserTitleView()

    override fun bindData(t: TitleInfo?) {
        contentView?.bindData(t)
    }

    fun setRevealSealIcon(sealIconUrl: String?, onSealClickListener: Runnable?) {
        // A null listener still installs the click block, but tapping the seal then does nothing.
        contentView?.setSealData(sealIconUrl) {
            onSealClickListener?.run()
        }
    }
}
