/*
 * Handles the reply to FansBoardSettingViewModel.savePlate. On success it stamps the returned
 * plate with a position and refresh mode taken from the rules and plate that were saved, then
 * posts it to the view model's plateSaveResultLiveData. Failures and exceptions only show a toast,
 * and nothing is posted.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.viewmodel;

import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.who.voiceroom.bean.HighLevelPlateBean;
import com.zalvotec.who.voiceroom.bean.RulesBean;

import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public final class RulesSaveCallback extends HttpResultCallback<HighLevelPlateBean> {
    public final RulesBean rulesBean;
    public final HighLevelPlateBean plateBean;
    public final FansBoardSettingViewModel viewModel;

    public RulesSaveCallback(RulesBean rulesBean, HighLevelPlateBean plateBean, FansBoardSettingViewModel viewModel) {
        this.rulesBean = rulesBean;
        this.plateBean = plateBean;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(HighLevelPlateBean bean, String message) {
        // A null reply is replaced with an empty plate, so observers always receive a bean to read
        // the position and refresh mode from.
        if (bean == null) {
            bean = new HighLevelPlateBean();
        }

        RulesBean rules = rulesBean;
        // Position prefers the rules, then the plate, and is otherwise -1. For example, with null
        // rules and a plate at position 3, pos is 3 and refreshMode below is 1.
        int pos = rules != null ? rules.getPosition() : (plateBean != null ? plateBean.getPosition() : -1);
        bean.setPosition(pos);
        // 0 when saved from rules, 1 when saved from a plate, -1 otherwise
        int refreshMode = -1;
        if (rulesBean != null) {
            refreshMode = 0;
        } else if (plateBean != null) {
            refreshMode = 1;
        }

        bean.setRefreshMode(refreshMode);
        viewModel.getPlateSaveResultLiveData().setValue((new HttpSimpleData()).onSuccess(bean, message));
    }

    @Override
    public void onFail(int code, String message, HighLevelPlateBean bean) {
        if (message != null) {
            ToastUtil.showToast(message);
        }

    }

    @Override
    public void onException(Throwable throwable) {
        // A toast is shown only when a message exists, so an exception without one passes
        // silently.
        if (throwable != null && throwable.getMessage() != null) {
            ToastUtil.showToast(throwable.getMessage());
        }
    }
}
