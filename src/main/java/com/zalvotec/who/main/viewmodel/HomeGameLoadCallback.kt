/*
 * Handles the home-game HTTP request for one HomeGameViewModel instance. On success it records the
 * elapsed load time in the analytics object and then applies the model. Failures and exceptions go
 * to that view model's own handlers.
 */
package com.zalvotec.who.main.viewmodel

import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.who.nativegame.bean.HomeGameModel
import unnamed.HttpResultCallback

class HomeGameLoadCallback(
    private val startTime: Long,
    private val viewModel: HomeGameViewModel
) : HttpResultCallback<HomeGameModel?>() {

    override fun onSuccess(model: HomeGameModel?, msg: String?) {
        // startTime must come from System.currentTimeMillis(). For example, a request started at
        // 1000 and completed at 1350 records 350 ms.
        val loadLastTime = System.currentTimeMillis() - startTime
        BaseApplication.analysis.homePageLoadTime = loadLastTime
        viewModel.applyHomeModel(model)
    }

    override fun onFail(code: Int, msg: String?, model: HomeGameModel?) {
        viewModel.handleHomeFail(code, msg)
    }

    override fun onException(throwable: Throwable) {
        viewModel.handleHomeError(throwable)
    }
}
