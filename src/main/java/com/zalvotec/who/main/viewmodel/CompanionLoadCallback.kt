/*
 * Forwards each result of a home-game HTTP request to the static handlers on HomeGameViewModel's
 * companion, passing the request start time on to the success handler.
 */
package com.zalvotec.who.main.viewmodel

import com.zalvotec.who.nativegame.bean.HomeGameModel
import unnamed.HttpResultCallback

class CompanionLoadCallback(private val startTime: Long) : HttpResultCallback<HomeGameModel?>() {

    override fun onFail(code: Int, msg: String?, model: HomeGameModel?) {
        HomeGameViewModel.handleRequestFail(code, msg)
    }

    override fun onException(throwable: Throwable) {
        HomeGameViewModel.handleRequestError(throwable)
    }

    override fun onSuccess(model: HomeGameModel?, msg: String?) {
        HomeGameViewModel.handleRequestSuccess(model, startTime)
    }
}
