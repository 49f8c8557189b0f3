/*
 * Adds nothing to BaseMvvmViewModel beyond an empty constructor.
 */
package com.zalvotec.who.friend.viewmodel;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;

public class PlayGroupViewModel extends BaseMvvmViewModel {

    public PlayGroupViewModel(){

    }

}
