/*
 * Base helper whose init and clear take the view model and do nothing, so subclasses override only
 * what they need.
 */
package com.zalvotec.common.core.base.vm.repository;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;

/**
 * @description ：通知ViewModel初始化
 */
public class RepositoryHelper<VM extends BaseMvvmViewModel> {

    public void init(VM viewModel) {

    }

    public void clear(VM viewModel) {

    }

}
