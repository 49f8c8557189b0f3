/*
 * Starts a QR code scan through QrCodeHelper when the router opens /message/scanQRCode with
 * parameters; showDialog and init do nothing.
 */
package com.zalvotec.who.friend;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.util.Map;

import unnamed.QrCodeHelper;
import unnamed.ScanCallback;

@Route(path = "/message/scanQRCode")
public class ScanQRCodeProvider implements DialogProvider {

    @Override
    public void showDialog(Activity activity, String routerName) {

    }

    @Override
    public void showDialogWithParams(Activity activity, Map<String, String> params) {

        // The scan starts only for a FragmentActivity, which QrCodeHelper takes. Other activities,
        // including null, are ignored, and params is never read.
        if (activity instanceof FragmentActivity) {

            QrCodeHelper.startScan(
                    (FragmentActivity) activity,
                    new ScanCallback() {

                            @Override
                            public void onSuccess(String resultStr) {
                            }
                    }
            );
        }
    }

    @Override
    public void init(Context context) {

    }
}
