package com.zalvotec.common.psm.provider

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.psm.game.dialog.GameDownloadCompletedDialog
import com.zalvotec.common.psm.game.download.bean.GameInfoBean
import com.zalvotec.core.dialog.IDialogProvider
import unnamed.ActivityUtils

/**
 * 游戏下载完成弹窗的路由提供者
 */
@Route(path = "/commondialog/gamedownloadcompleted")
class GameDownloadCompletedDialogProvider : IDialogProvider<GameInfoBean.GameInfo> {
    override fun init(context: Context?) {}
    override fun show(bean: GameInfoBean.GameInfo?) {
        // Nothing is shown if the object returned by wm.d() is not a
        // FragmentActivity; when wm.e rejects the activity, nothing is shown.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (!ActivityUtils.isActivityAlive(activity)) return
        GameDownloadCompletedDialog.COMPANION.newInstance(bean)
            .show(activity.supportFragmentManager, "GameDownloadCompletedDialog")
    }
}
