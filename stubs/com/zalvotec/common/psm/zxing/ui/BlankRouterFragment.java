package com.zalvotec.common.psm.zxing.ui;

import androidx.fragment.app.Fragment;

import unnamed.ScanCallback;

/**
 * STAND-IN: the QR scanner's headless router fragment. The scanner page it starts (the camera
 * capture of the zxing UI) is not in the tree, so start() opens nothing and the callback is never
 * called: a scan never yields a result.
 */
public class BlankRouterFragment extends Fragment {

    public void start(ScanCallback callback, int requestCode) {
    }
}
