/*
 * Abstract fragment whose subclasses load a prepare image. It also defines a listener for the
 * prepare state being cleared or changed.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import com.zalvotec.common.core.base.fragment.BaseFragment;

public abstract class BasePrepareFragment extends BaseFragment {


    abstract public void loadPrepareImg();

    public interface PrepareListener{
        void onPrepareCleared();
        /**
         * isPrepare carries the new prepare state after the change.
         */
        void onPrepareChanged(boolean isPrepare);
    }
}
