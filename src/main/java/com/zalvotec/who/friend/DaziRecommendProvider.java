/*
 * Shows a recommendation card dialog from advertised dialog data. The JSON payload is parsed with
 * the shared Gson into DaziRecommendInfo, wrapped in DaziRecommendCardDialog and shown on the top
 * activity. Missing or unparseable data resets DaziRecommendHelper state instead of showing
 * anything.
 */
package com.zalvotec.who.friend;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.dialog.IDialogProvider;
import com.zalvotec.who.friend.bean.DaziRecommendInfo;
import com.zalvotec.who.friend.dialog.daziRecommend.DaziRecommendCardDialog;
import com.zalvotec.who.friend.dialog.daziRecommend.DaziRecommendHelper;

import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.AdvDialogData;
import unnamed.FragmentDialogHelper;
import unnamed.GsonHolder;
import androidx.annotation.Nullable;

/**
 * Dazi推荐卡片弹窗Provider
 */
@StabilityInferred(parameters = 1)
@Route(path = "/daziLocal/recommend")
public final class DaziRecommendProvider implements IDialogProvider<AdvDialogData> {
    
    @Override
    public void init(@Nullable Context context) {
    }
    
    @Override
    public void show(@Nullable AdvDialogData dialogData) {
        // Both the wrapper and its JSON must be present; otherwise the helper state is cleared so
        // no recommendation stays pending.
        if (dialogData == null || dialogData.getJsonData() == null) {
            DaziRecommendHelper.clearState();
            return;
        }
        
        JSONObject dialogJson = dialogData.getJsonData();
        DaziRecommendInfo info = null;
        
        // Converting to a string lets Gson map the org.json object; any parse exception takes the
        // same clear-and-return path.
        try {
            info = GsonHolder.getGson().fromJson(
                dialogJson.toString(),
                DaziRecommendInfo.class);
        } catch (Exception e) {
            DaziRecommendHelper.clearState();
            return;
        }
        
        DaziRecommendCardDialog dialog = DaziRecommendCardDialog.Companion.newInstance(info);
        
        // The dialog is shown only when the top activity is an AppCompatActivity; otherwise the
        // built dialog is dropped and helper state is left unchanged.
        Activity act = ActivityUtils.getTopActivity();
        if (act instanceof AppCompatActivity) {
            FragmentDialogHelper.showFragment(dialog, act, "daziRecommendCardDialog");
        }
    }
}
