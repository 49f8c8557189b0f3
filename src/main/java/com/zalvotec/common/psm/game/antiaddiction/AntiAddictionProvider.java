/*
 * Turns an anti-addiction result sent as JSON into a real-name dialog. The JSON is parsed with the
 * shared Gson instance, and the game-check manager shows the dialog with the result's alert data.
 * init does no setup.
 */
package com.zalvotec.common.psm.game.antiaddiction;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddicitionResult;
import com.zalvotec.core.dialog.IDialogProvider;

import unnamed.GameCheckManager;
import unnamed.GsonHolder;

@Route(path = "/antiAddiction/provider")
public class AntiAddictionProvider implements IDialogProvider<String> {

    @Override
    public void init(Context context) {

    }

    @Override
    public void show(String json) {
        AntiAddicitionResult result = GsonHolder.getGson().fromJson(json, AntiAddicitionResult.class);
        // Gson returns null for empty or null JSON input, and in that case no dialog is shown.
        if (result != null) {
            GameCheckManager.getInstance().showRealNameDialog(result.getAlterData(),null);
        }
    }
}
