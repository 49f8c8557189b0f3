/*
 * Declares an empty view model; all behavior comes from BaseMvvmViewModel.
 */
package com.zalvotec.who.feed.viewmodel;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;

public class ExploreViewModel extends BaseMvvmViewModel {
}
