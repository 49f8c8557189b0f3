/*
 * Gives the MVVM base view model a concrete class that is typed to BaseRepository.
 */
package com.zalvotec.common.core.base.vm;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;

public class CommonViewModel extends BaseMvvmViewModel<BaseRepository> {


}
