/*
 * Declares the ARouter provider contract for starting a game or game-center screen from a launch
 * URI string.
 */
package com.zalvotec.core.gamestart.entrance;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONException;

import androidx.annotation.NonNull;

public interface JoinGameCenterService extends IProvider {

    void launchGame(@NonNull Context context, @NonNull String uriStr) throws JSONException;

}
