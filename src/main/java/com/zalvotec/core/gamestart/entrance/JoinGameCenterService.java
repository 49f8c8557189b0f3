package com.zalvotec.core.gamestart.entrance;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONException;

import unnamed.NonNull2;

/**
 * Routing provider that starts a game flow from a URI string.
 */
public interface JoinGameCenterService extends IProvider {

    /**
     * An empty uriStr is ignored.
     */
    void launchGame(@NonNull2 Context context, @NonNull2 String uriStr) throws JSONException;

}
