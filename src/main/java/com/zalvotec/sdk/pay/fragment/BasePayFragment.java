/*
 * Base class for payment fragments. removeSelf commits its own removal while allowing state loss,
 * so it still works after the host activity has saved its state.
 */
package com.zalvotec.sdk.pay.fragment;

import androidx.fragment.app.Fragment;

/**
 * @Description 移除自己的fragment
 */
public abstract class BasePayFragment extends Fragment {

    public void removeSelf() {
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
